/*
 * Holds the screen's one required argument, a non-null User under "profile", in a raw map. It can
 * be read from a Bundle or a SavedStateHandle, and written back to either. When writing,
 * Parcelable is chosen over Serializable by checking what User implements at run time. A missing
 * key or a null value throws IllegalArgumentException, both when reading and in the Builder. So
 * every instance built through the public entry points holds a profile.
 */
package jp.quadatec.app.ui.mypage.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.network.model.User;

/**
 * Arguments of the login profile edit screen: the member's profile under "profile".
 */
public class EditLoginProfileFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; "profile" is the only key put here.
     */
    private final HashMap arguments = new HashMap();

    private EditLoginProfileFragmentArgs() {
    }

    /**
     * putAll copies the entries, so later changes to the builder's map do not reach an instance
     * already built.
     */
    @SuppressWarnings("unchecked")
    private EditLoginProfileFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static EditLoginProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EditLoginProfileFragmentArgs __result = new EditLoginProfileFragmentArgs();
        // The class loader is set before reading, so the Bundle can rebuild a User from its
        // parcel.
        bundle.setClassLoader(EditLoginProfileFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("profile")) {
            User profile;
            // Either interface lets bundle.get return the stored object, so a single cast covers
            // both. A User that implements neither fails here before any value is read.
            if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
                profile = (User) bundle.get("profile");
            } else {
                throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but mapped to null is rejected the same way as a missing key.
            if (profile == null) {
                throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("profile", profile);
        } else {
            throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static EditLoginProfileFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        EditLoginProfileFragmentArgs __result = new EditLoginProfileFragmentArgs();
        // Unlike fromBundle, this path needs no class loader and no interface check; it reads and
        // casts the value straight from the handle.
        if (savedStateHandle.contains("profile")) {
            User profile;
            profile = savedStateHandle.get("profile");
            if (profile == null) {
                throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("profile", profile);
        } else {
            throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public User getProfile() {
        // The value is non-null because the creating paths have already rejected null.
        return (User) arguments.get("profile");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("profile")) {
            User profile = (User) arguments.get("profile");
            // Parcelable is tried first. A null profile also takes this branch, because casting
            // null always succeeds, so a null is stored as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(User.class) || profile == null) {
                __result.putParcelable("profile", Parcelable.class.cast(profile));
            } else if (Serializable.class.isAssignableFrom(User.class)) {
                // Reached only when User is not Parcelable; the object is then stored by Java
                // serialization.
                __result.putSerializable("profile", Serializable.class.cast(profile));
            } else {
                throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("profile")) {
            User profile = (User) arguments.get("profile");
            if (Parcelable.class.isAssignableFrom(User.class) || profile == null) {
                // The handle gets the same Parcelable-then-Serializable choice as toBundle.
                __result.set("profile", Parcelable.class.cast(profile));
            } else if (Serializable.class.isAssignableFrom(User.class)) {
                __result.set("profile", Serializable.class.cast(profile));
            } else {
                throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        EditLoginProfileFragmentArgs that = (EditLoginProfileFragmentArgs) object;
        // Key presence is compared first, then the profiles with equals, and two null profiles
        // count as equal.
        if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
            return false;
        }
        if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, a profile with hash h gives 31 + h, and a null profile gives 31. This
        // matches equals.
        result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EditLoginProfileFragmentArgs{"
                + "profile=" + getProfile()
                + "}";
    }

    /**
     * Builds new arguments, either from a profile or by copying an existing instance, and lets the
     * profile be replaced before build.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull EditLoginProfileFragmentArgs original) {
            // Copying the entries lets the builder change the profile without changing the
            // original instance.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull User profile) {
            // @NonNull is not enforced at run time, so null is checked here explicitly.
            if (profile == null) {
                throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("profile", profile);
        }

        @NonNull
        public EditLoginProfileFragmentArgs build() {
            // Each build copies the current map, so one builder can produce several independent
            // instances.
            EditLoginProfileFragmentArgs result = new EditLoginProfileFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setProfile(@NonNull User profile) {
            // Replaces any earlier profile and returns the builder, so calls can be chained.
            if (profile == null) {
                throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("profile", profile);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public User getProfile() {
            return (User) arguments.get("profile");
        }
    }
}
