/*
 * Carries the registration confirm screen's single argument, a User under "user", and converts it
 * to and from a Bundle or a SavedStateHandle. Unlike the terms screen's arguments, the user is
 * required and must be non-null: both readers, the Builder constructor and setUser all throw
 * IllegalArgumentException on null. Args obtained through those paths therefore always hold a
 * user. build copies the builder's map into the private constructor, and equals and hashCode
 * depend on the user.
 */
package jp.quadatec.app.ui.top.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.network.model.User;

/**
 * Arguments of the registration confirm screen: the entered user under "user".
 */
public class RegisterConfirmFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; "user" is its only key.
     */
    private final HashMap arguments = new HashMap();

    private RegisterConfirmFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private RegisterConfirmFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RegisterConfirmFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RegisterConfirmFragmentArgs __result = new RegisterConfirmFragmentArgs();
        // Gives the bundle this app's class loader so the stored User can be unmarshalled.
        bundle.setClassLoader(RegisterConfirmFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("user")) {
            User user;
            // The type of User is checked before the value is read; a User that is neither
            // Parcelable nor Serializable causes an exception instead.
            if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
                user = (User) bundle.get("user");
            } else {
                throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but null fails with its own message, separate from the
            // missing-key message, so the two faults can be told apart.
            if (user == null) {
                throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("user", user);
        } else {
            throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RegisterConfirmFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        RegisterConfirmFragmentArgs __result = new RegisterConfirmFragmentArgs();
        if (savedStateHandle.contains("user")) {
            User user;
            // The stored object is taken without a type check; only the null check below follows.
            user = savedStateHandle.get("user");
            if (user == null) {
                throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("user", user);
        } else {
            throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public User getUser() {
        // Instances from fromBundle, fromSavedStateHandle or the Builder all reject null, so this
        // returns a user for each of them.
        return (User) arguments.get("user");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("user")) {
            User user = (User) arguments.get("user");
            // If User implements Parcelable it is written with putParcelable, otherwise with
            // putSerializable; fromBundle reads either form back through bundle.get.
            if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
                __result.putParcelable("user", Parcelable.class.cast(user));
            } else if (Serializable.class.isAssignableFrom(User.class)) {
                __result.putSerializable("user", Serializable.class.cast(user));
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
        if (arguments.containsKey("user")) {
            User user = (User) arguments.get("user");
            // Same choice as toBundle: a Parcelable User is stored as Parcelable, otherwise as
            // Serializable.
            if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
                __result.set("user", Parcelable.class.cast(user));
            } else if (Serializable.class.isAssignableFrom(User.class)) {
                __result.set("user", Serializable.class.cast(user));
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
        RegisterConfirmFragmentArgs that = (RegisterConfirmFragmentArgs) object;
        // Key presence is compared first, then the users by their own equals.
        if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
            return false;
        }
        if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For a user whose hashCode is h, the result is 31 * 1 + h = 31 + h.
        result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RegisterConfirmFragmentArgs{"
                + "user=" + getUser()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull RegisterConfirmFragmentArgs original) {
            // The entries are copied, so editing the builder does not change the original args.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull User user) {
            // @NonNull is only an annotation; this check enforces it at run time, so the builder
            // never starts without a user.
            if (user == null) {
                throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("user", user);
        }

        @NonNull
        public RegisterConfirmFragmentArgs build() {
            // The private constructor copies the map, so a later setUser on this builder does not
            // change args that were already built.
            RegisterConfirmFragmentArgs result = new RegisterConfirmFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setUser(@NonNull User user) {
            // The same run-time check as the constructor, so setUser can never put null into the
            // map.
            if (user == null) {
                throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("user", user);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public User getUser() {
            return (User) arguments.get("user");
        }
    }
}
