/*
 * Holds two navigation arguments in a HashMap keyed by name: a Program under "program" and an ID
 * string under "programId". fromBundle and fromSavedStateHandle read both keys and throw
 * IllegalArgumentException if either is absent. toBundle and toSavedStateHandle write back
 * whichever keys are present. Builder copies or creates a map, and build passes it to the private
 * constructor. equals, hashCode and toString all read values through the getters.
 */
package jp.quadatec.app.ui.program.detail.live.sns;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.network.model.Program;

public class ProgramDedicatedSnsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; values are cast on every read, so each key must hold the type
   * its getter expects.
   */
  private final HashMap arguments = new HashMap();

  private ProgramDedicatedSnsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProgramDedicatedSnsFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so later Builder changes do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProgramDedicatedSnsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProgramDedicatedSnsFragmentArgs __result = new ProgramDedicatedSnsFragmentArgs();
    // Sets the class loader before any read so the Program value can be unparcelled from the
    // bundle.
    bundle.setClassLoader(ProgramDedicatedSnsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("program")) {
      // Checks that Program can be stored in a bundle at all, throwing before any value is read.
      if (!Parcelable.class.isAssignableFrom(Program.class) && !Serializable.class.isAssignableFrom(Program.class)) {
        throw new UnsupportedOperationException(Program.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key holding null is accepted, so getProgram can return null; ProgramDedicatedSnsFragment
      // checks for that.
      Program program = (Program) bundle.get("program");
      __result.arguments.put("program", program);
    } else {
      // Both keys are required: a bundle that has only programId fails here, before programId is
      // ever read.
      throw new IllegalArgumentException("Required argument \"program\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("programId")) {
      if (!Parcelable.class.isAssignableFrom(String.class) && !Serializable.class.isAssignableFrom(String.class)) {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      String programId = (String) bundle.get("programId");
      __result.arguments.put("programId", programId);
    } else {
      throw new IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProgramDedicatedSnsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProgramDedicatedSnsFragmentArgs __result = new ProgramDedicatedSnsFragmentArgs();
    // Same required-key rules as fromBundle, but without the class loader step or the type check.
    if (savedStateHandle.contains("program")) {
      Program program = (Program) savedStateHandle.get("program");
      __result.arguments.put("program", program);
    } else {
      throw new IllegalArgumentException("Required argument \"program\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("programId")) {
      String programId = (String) savedStateHandle.get("programId");
      __result.arguments.put("programId", programId);
    } else {
      throw new IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Program getProgram() {
    return (Program) arguments.get("program");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getProgramId() {
    return (String) arguments.get("programId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("program")) {
      Program program = (Program) arguments.get("program");
      // A null Program takes the putParcelable branch so the key is still written. A non-null one
      // is stored as Parcelable if Program implements it, otherwise as Serializable.
      if (Parcelable.class.isAssignableFrom(Program.class) || program == null) {
        __result.putParcelable("program", (Parcelable) Parcelable.class.cast(program));
      } else if (Serializable.class.isAssignableFrom(Program.class)) {
        __result.putSerializable("program", (Serializable) Serializable.class.cast(program));
      } else {
        throw new UnsupportedOperationException(Program.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("programId")) {
      String programId = (String) arguments.get("programId");
      // String is Serializable but not Parcelable, so a non-null ID is written with
      // putSerializable and only a null one takes the putParcelable branch.
      if (Parcelable.class.isAssignableFrom(String.class) || programId == null) {
        __result.putParcelable("programId", (Parcelable) Parcelable.class.cast(programId));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.putSerializable("programId", (Serializable) Serializable.class.cast(programId));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("program")) {
      Program program = (Program) arguments.get("program");
      // Mirrors toBundle, setting each present key in a new SavedStateHandle under the same name.
      if (Parcelable.class.isAssignableFrom(Program.class) || program == null) {
        __result.set("program", (Parcelable) Parcelable.class.cast(program));
      } else if (Serializable.class.isAssignableFrom(Program.class)) {
        __result.set("program", (Serializable) Serializable.class.cast(program));
      } else {
        throw new UnsupportedOperationException(Program.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("programId")) {
      String programId = (String) arguments.get("programId");
      if (Parcelable.class.isAssignableFrom(String.class) || programId == null) {
        __result.set("programId", (Parcelable) Parcelable.class.cast(programId));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.set("programId", (Serializable) Serializable.class.cast(programId));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProgramDedicatedSnsFragmentArgs that = (ProgramDedicatedSnsFragmentArgs) object;
    // Equal only when each key is present in both or absent in both and the values match, with two
    // nulls counting as a match.
    if (arguments.containsKey("program") != that.arguments.containsKey("program")) {
      return false;
    }
    if (getProgram() != null ? !getProgram().equals(that.getProgram()) : that.getProgram() != null) {
      return false;
    }
    if (arguments.containsKey("programId") != that.arguments.containsKey("programId")) {
      return false;
    }
    if (getProgramId() != null ? !getProgramId().equals(that.getProgramId()) : that.getProgramId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines both values with the usual 31 multiplier, counting null as 0, so instances that are
    // equal by equals hash alike.
    int result = 1;
    result = 31 * result + (getProgram() != null ? getProgram().hashCode() : 0);
    result = 31 * result + (getProgramId() != null ? getProgramId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProgramDedicatedSnsFragmentArgs{"
        + "program=" + getProgram()
        + ", programId=" + getProgramId()
        + "}";
  }

  /**
   * Mutable helper for creating or editing arguments; its map is copied into a new instance on
   * each build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProgramDedicatedSnsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Program program, @NonNull String programId) {
      this.arguments.put("program", program);
      this.arguments.put("programId", programId);
    }

    @NonNull
    public ProgramDedicatedSnsFragmentArgs build() {
      // Each call copies the current map, so one Builder can produce several independent
      // instances.
      ProgramDedicatedSnsFragmentArgs result = new ProgramDedicatedSnsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setProgram(@NonNull Program program) {
      this.arguments.put("program", program);
      return this;
    }

    @NonNull
    public Builder setProgramId(@NonNull String programId) {
      this.arguments.put("programId", programId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Program getProgram() {
      return (Program) arguments.get("program");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProgramId() {
      return (String) arguments.get("programId");
    }
  }
}
