/*
 * Carries the one required navigation argument, "profile", a User, into the edit-password screen.
 * It converts that argument between a Bundle, a SavedStateHandle and a typed object. fromBundle
 * and fromSavedStateHandle read the key and reject a missing or null value, getProfile reads it
 * back, and toBundle or toSavedStateHandle write it out again under the same key. Builder lets a
 * caller assemble or copy the arguments before build(). Every path uses the literal key "profile",
 * so changing it in one place but not the others breaks the round trip.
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

public class EditPasswordFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name and holds at most the "profile" entry. Every path that puts it
     * rejects null, so when the entry is present its value is non-null.
     */
    private final HashMap arguments = new HashMap();

    private EditPasswordFragmentArgs() {
    }

    /**
     * Used only by Builder.build(). The entries are copied into this object's own map, so a later
     * setProfile on the Builder does not reach the built instance.
     */
    private EditPasswordFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static EditPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EditPasswordFragmentArgs __result = new EditPasswordFragmentArgs();
        // The class loader is set before bundle.get so the Bundle can rebuild a User, an app
        // class, when the value has to be unparcelled.
        bundle.setClassLoader(EditPasswordFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("profile")) {
            // The check is made on the static User type, so the branch taken is the same for every
            // call; the else branch throws only if User is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
                User profile = (User) bundle.get("profile");
                if (profile == null) {
                    throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("profile", profile);
            } else {
                throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // No default exists, so a bundle without "profile" fails here rather than yielding
            // args whose getProfile returns null.
            throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static EditPasswordFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        EditPasswordFragmentArgs __result = new EditPasswordFragmentArgs();
        // Applies the same missing-key and null rules as fromBundle, without setting a class
        // loader or checking the User type.
        if (savedStateHandle.contains("profile")) {
            User profile = (User) savedStateHandle.get("profile");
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
    public User getProfile() {
        // Returns null only if the map lacks the key, which the factory methods and both Builder
        // constructors rule out.
        return (User) arguments.get("profile");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("profile")) {
            User profile = (User) arguments.get("profile");
            // Parcelable takes priority when User implements both interfaces; a null profile also
            // takes this branch and is stored as a null entry instead of reaching the Serializable
            // cast.
            if (Parcelable.class.isAssignableFrom(User.class) || profile == null) {
                __result.putParcelable("profile", (Parcelable) Parcelable.class.cast(profile));
            } else if (Serializable.class.isAssignableFrom(User.class)) {
                __result.putSerializable("profile", (Serializable) Serializable.class.cast(profile));
            } else {
                throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle with the same type preference, writing into a new SavedStateHandle
        // under the same key.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("profile")) {
            User profile = (User) arguments.get("profile");
            if (Parcelable.class.isAssignableFrom(User.class) || profile == null) {
                __result.set("profile", (Parcelable) Parcelable.class.cast(profile));
            } else if (Serializable.class.isAssignableFrom(User.class)) {
                __result.set("profile", (Serializable) Serializable.class.cast(profile));
            } else {
                throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        EditPasswordFragmentArgs that = (EditPasswordFragmentArgs) object;
        // Two instances are equal only when both or neither hold the key and their profiles are
        // equal by User.equals, or are both null.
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
        // Starting from 1, this gives 31 + profile.hashCode(), or 31 when no profile is set, which
        // keeps it consistent with equals.
        result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EditPasswordFragmentArgs{"
            + "profile=" + getProfile()
            + "}";
    }

    /**
     * Collects the argument before an args object is built. The User constructor and setProfile
     * both reject null, so build() never holds a null profile.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull User profile) {
            if (profile == null) {
                throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("profile", profile);
        }

        public Builder(@NonNull EditPasswordFragmentArgs original) {
            // Copies the original's entries into this Builder's own map, so setProfile here leaves
            // the original args unchanged.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public EditPasswordFragmentArgs build() {
            // Each call copies the Builder's current map, so repeated builds give independent
            // instances.
            EditPasswordFragmentArgs result = new EditPasswordFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setProfile(@NonNull User profile) {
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
