/*
 * Holds the single navigation argument enquete, a required non-null EnqueteInformation, and
 * converts it between a Bundle or SavedStateHandle and a typed object. The two from methods read
 * and check the value, throwing IllegalArgumentException when it is missing or null. The two to
 * methods write it back under the same key, choosing the Parcelable or Serializable put according
 * to the class's type. The Builder creates or copies instances and rejects null on every set, so
 * every stored enquete is non-null.
 */
package jp.quadatec.app.ui.program.detail.live.enquete;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.ixvomex.retsta.data.EnqueteInformation;

public class ProgramDetailEnqueteResultFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; it holds at most the one key enquete.
     */
    private final HashMap arguments = new HashMap();

    private ProgramDetailEnqueteResultFragmentArgs() {
    }

    /**
     * Copies the builder's map, so later builder changes do not reach the built instance. The
     * EnqueteInformation object itself is shared, not copied.
     */
    private ProgramDetailEnqueteResultFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static ProgramDetailEnqueteResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProgramDetailEnqueteResultFragmentArgs __result = new ProgramDetailEnqueteResultFragmentArgs();
        // The class loader must be set before get, so an EnqueteInformation stored in the bundle
        // can be rebuilt from its parcelled or serialized form.
        bundle.setClassLoader(ProgramDetailEnqueteResultFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("enquete")) {
            EnqueteInformation enquete;
            // Throws UnsupportedOperationException, before the value is even read, when
            // EnqueteInformation is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(EnqueteInformation.class)
                    || Serializable.class.isAssignableFrom(EnqueteInformation.class)) {
                enquete = (EnqueteInformation) bundle.get("enquete");
            } else {
                throw new UnsupportedOperationException(EnqueteInformation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present with a null value is rejected like a missing key.
            if (enquete == null) {
                throw new IllegalArgumentException("Argument \"enquete\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("enquete", enquete);
        } else {
            throw new IllegalArgumentException("Required argument \"enquete\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static ProgramDetailEnqueteResultFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ProgramDetailEnqueteResultFragmentArgs __result = new ProgramDetailEnqueteResultFragmentArgs();
        if (savedStateHandle.contains("enquete")) {
            EnqueteInformation enquete;
            // Unlike fromBundle, there is no type check here; a value of another class fails the
            // implicit cast with ClassCastException.
            enquete = savedStateHandle.get("enquete");
            if (enquete == null) {
                throw new IllegalArgumentException("Argument \"enquete\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("enquete", enquete);
        } else {
            throw new IllegalArgumentException("Required argument \"enquete\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public EnqueteInformation getEnquete() {
        return (EnqueteInformation) arguments.get("enquete");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("enquete")) {
            EnqueteInformation enquete = (EnqueteInformation) arguments.get("enquete");
            // Since enquete is never null here, the put depends only on the class: Parcelable is
            // preferred, then Serializable. The null test would only route a null value to
            // putParcelable.
            if (Parcelable.class.isAssignableFrom(EnqueteInformation.class) || enquete == null) {
                __result.putParcelable("enquete", Parcelable.class.cast(enquete));
            } else if (Serializable.class.isAssignableFrom(EnqueteInformation.class)) {
                __result.putSerializable("enquete", Serializable.class.cast(enquete));
            } else {
                throw new UnsupportedOperationException(EnqueteInformation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("enquete")) {
            EnqueteInformation enquete = (EnqueteInformation) arguments.get("enquete");
            // Uses the same dispatch as toBundle, applied to SavedStateHandle.set.
            if (Parcelable.class.isAssignableFrom(EnqueteInformation.class) || enquete == null) {
                __result.set("enquete", Parcelable.class.cast(enquete));
            } else if (Serializable.class.isAssignableFrom(EnqueteInformation.class)) {
                __result.set("enquete", Serializable.class.cast(enquete));
            } else {
                throw new UnsupportedOperationException(EnqueteInformation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProgramDetailEnqueteResultFragmentArgs that = (ProgramDetailEnqueteResultFragmentArgs) object;
        // Compares key presence first, then the values through EnqueteInformation.equals, so
        // whether two instances are equal depends on how that class defines equals.
        if (arguments.containsKey("enquete") != that.arguments.containsKey("enquete")) {
            return false;
        }
        if (getEnquete() != null ? !getEnquete().equals(that.getEnquete()) : that.getEnquete() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only enquete is hashed, matching equals. An enquete hash of 5 gives 31 * 1 + 5 = 36, and
        // a null enquete gives 31.
        result = 31 * result + (getEnquete() != null ? getEnquete().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The enquete appears through its own toString.
        return "ProgramDetailEnqueteResultFragmentArgs{"
                + "enquete=" + getEnquete()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(ProgramDetailEnqueteResultFragmentArgs original) {
            // Copies the entries, so setEnquete on this builder leaves the original instance
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull EnqueteInformation enquete) {
            // Checked at runtime because @NonNull alone does not stop a null argument.
            if (enquete == null) {
                throw new IllegalArgumentException("Argument \"enquete\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("enquete", enquete);
        }

        @NonNull
        public ProgramDetailEnqueteResultFragmentArgs build() {
            ProgramDetailEnqueteResultFragmentArgs result = new ProgramDetailEnqueteResultFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setEnquete(@NonNull EnqueteInformation enquete) {
            if (enquete == null) {
                throw new IllegalArgumentException("Argument \"enquete\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("enquete", enquete);
            return this;
        }

        @NonNull
        public EnqueteInformation getEnquete() {
            return (EnqueteInformation) arguments.get("enquete");
        }
    }
}
