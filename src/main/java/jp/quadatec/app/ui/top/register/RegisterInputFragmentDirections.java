/*
 * Builds the navigation actions that leave the registration input screen. Two of them carry no
 * arguments. The register-confirm action holds a User in a private map under the key "user" and
 * only writes it into a Bundle when the navigation component asks for arguments. Equality and
 * hashing combine the stored user with the action id, so two confirm actions built from equal
 * users compare equal.
 */
package jp.quadatec.app.ui.top.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.R;
import jp.quadatec.app.network.model.User;

public class RegisterInputFragmentDirections {
    /**
     * Private constructor: the class is reached only through its static factories.
     */
    private RegisterInputFragmentDirections() {
    }

    public static NavDirections showGuide() {
        return new ActionOnlyNavDirections(R.id.show_guide);
    }

    /**
     * A null user throws IllegalArgumentException here, when the action is built, rather than
     * later during navigation.
     */
    public static ShowRegisterConfirm showRegisterConfirm(@NonNull User user) {
        return new ShowRegisterConfirm(user);
    }

    public static NavDirections showLogInInput() {
        return new ActionOnlyNavDirections(R.id.show_log_in_input);
    }

    /**
     * Action toward the confirm screen. setUser returns the same instance, so the carried user can
     * be swapped in a chained call before navigating.
     */
    public static class ShowRegisterConfirm implements NavDirections {
        /**
         * Raw map whose only key is "user". The constructor and setUser both reject null, so after
         * construction the key is always present with a non-null value.
         */
        private final HashMap arguments = new HashMap();

        private ShowRegisterConfirm(@NonNull User user) {
            if (user == null) {
                throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("user", user);
        }

        @NonNull
        public ShowRegisterConfirm setUser(@NonNull User user) {
            if (user == null) {
                throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("user", user);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("user")) {
                User user = (User) arguments.get("user");
                // The branch is chosen from User's declared class, not from the instance. If User
                // implements Parcelable, every user goes in as a parcelable. The null test cannot
                // fire, given the checks in the constructor and setter.
                if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
                    __outBundle.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
                } else if (Serializable.class.isAssignableFrom(User.class)) {
                    // Serializable fallback, taken only when User is not Parcelable.
                    __outBundle.putSerializable("user", (Serializable) Serializable.class.cast(user));
                } else {
                    // Reached only if User implements neither interface, in which case every call
                    // to getArguments throws.
                    throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public User getUser() {
            // Unchecked cast from the raw map; the result is non-null because the constructor
            // always stores a user.
            return (User) arguments.get("user");
        }

        @Override
        public int getActionId() {
            return R.id.show_register_confirm;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ShowRegisterConfirm that = (ShowRegisterConfirm) o;
            if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
                return false;
            }
            if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = 1;
            // Uses the 31-multiplier hash. For a user hash of 7 and an action id of 100: 31*1+7 =
            // 38, then 38*31+100 = 1278.
            hashCode = 31 * hashCode + (getUser() != null ? getUser().hashCode() : 0);
            hashCode = 31 * hashCode + getActionId();
            return hashCode;
        }

        @Override
        public String toString() {
            return "ShowRegisterConfirm(actionId=" + getActionId() + "){"
                    + "user=" + getUser()
                    + "}";
        }
    }
}
