/*
 * Builds the navigation action to the program detail screen, which carries a required Program and
 * an isUnderCooperation flag. The arguments are kept in a map keyed by argument name and turned
 * into a Bundle on request. Equality, hashing and toString all work on the map values plus the
 * fixed action id.
 */
package jp.quadatec.app.ui.program;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.R;
import jp.quadatec.app.network.model.Program;

public class ProgramFragmentDirections {
    private ProgramFragmentDirections() {
    }

    public static ShowProgramDetailFragment showProgramDetailFragment(Program program, boolean isUnderCooperation) {
        return new ShowProgramDetailFragment(program, isUnderCooperation);
    }

    public static class ShowProgramDetailFragment implements NavDirections {
        /**
         * The constructor sets both keys, so both are present on every instance.
         */
        private final HashMap arguments = new HashMap();

        private ShowProgramDetailFragment(Program program, boolean isUnderCooperation) {
            // A null program is rejected here and in setProgram, so the map never holds a null
            // program.
            if (program == null) {
                throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("program", program);
            this.arguments.put("isUnderCooperation", isUnderCooperation);
        }

        public ShowProgramDetailFragment setProgram(Program program) {
            if (program == null) {
                throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("program", program);
            return this;
        }

        public ShowProgramDetailFragment setIsUnderCooperation(boolean isUnderCooperation) {
            this.arguments.put("isUnderCooperation", isUnderCooperation);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("program")) {
                Program program = (Program) this.arguments.get("program");
                // The storage format is chosen from the Program class rather than the instance:
                // Parcelable first, then Serializable, otherwise an exception.
                if (Parcelable.class.isAssignableFrom(Program.class) || program == null) {
                    __outBundle.putParcelable("program", Parcelable.class.cast(program));
                } else if (Serializable.class.isAssignableFrom(Program.class)) {
                    __outBundle.putSerializable("program", Serializable.class.cast(program));
                } else {
                    throw new UnsupportedOperationException(Program.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("isUnderCooperation")) {
                // Unboxes the stored Boolean; the key is always present because the constructor
                // puts it.
                boolean isUnderCooperation = (Boolean) this.arguments.get("isUnderCooperation");
                __outBundle.putBoolean("isUnderCooperation", isUnderCooperation);
            }
            return __outBundle;
        }

        public Program getProgram() {
            return (Program) arguments.get("program");
        }

        public boolean getIsUnderCooperation() {
            return (Boolean) arguments.get("isUnderCooperation");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Needs an exact class match, so an instance of a subclass is never equal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ShowProgramDetailFragment that = (ShowProgramDetailFragment) object;
            if (arguments.containsKey("program") != that.arguments.containsKey("program")) {
                return false;
            }
            // Programs are compared with equals, with null handled on either side.
            if (getProgram() != null ? !getProgram().equals(that.getProgram()) : that.getProgram() != null) {
                return false;
            }
            if (arguments.containsKey("isUnderCooperation") != that.arguments.containsKey("isUnderCooperation")) {
                return false;
            }
            if (getIsUnderCooperation() != that.getIsUnderCooperation()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Mixes the same fields as equals with a factor of 31; for example, a null program,
            // true and action id A give 31*(31*1+0)+1 = 962, then 31*962+A = 29822+A.
            result = 31 * result + (getProgram() != null ? getProgram().hashCode() : 0);
            result = 31 * result + (getIsUnderCooperation() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ShowProgramDetailFragment(actionId=" + getActionId() + "){"
                    + "program=" + getProgram()
                    + ", isUnderCooperation=" + getIsUnderCooperation()
                    + "}";
        }

        @Override
        public int getActionId() {
            // The action id is fixed, so two instances differ only in their program and flag.
            return R.id.show_program_detail_fragment;
        }
    }
}
