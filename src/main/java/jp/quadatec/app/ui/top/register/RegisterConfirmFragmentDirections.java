/*
 * Builds the navigation actions that leave the registration confirm screen. One is a bare action
 * back to registration input. The other goes to the auth code input screen and carries a User, an
 * auth type and a code in a map keyed by argument name. getArguments copies that map into a Bundle
 * under the same keys, and the auth code screen's argument class reads it back by those names, so
 * the key strings must match on both sides.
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

/**
 * Navigation actions from the registration confirm screen.
 */
public class RegisterConfirmFragmentDirections {
    /**
     * Private, so the class is used only through its static factory methods.
     */
    private RegisterConfirmFragmentDirections() {
    }

    /**
     * The returned action carries only the id show_register_input and no arguments.
     */
    @NonNull
    public static NavDirections showRegisterInput() {
        return new ActionOnlyNavDirections(R.id.show_register_input);
    }

    /**
     * Requires all three values up front; any of them can be replaced afterwards through the
     * chained setters of the returned object.
     */
    @NonNull
    public static ShowAuthCodeInputFragment showAuthCodeInputFragment(@NonNull User user, @NonNull String authType, @NonNull String code) {
        return new ShowAuthCodeInputFragment(user, authType, code);
    }

    public static class ShowAuthCodeInputFragment implements NavDirections {
        /**
         * Holds the values under "user", "authType" and "code". The constructor fills every key,
         * and getArguments, the getters, equals and hashCode all read this one map.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ShowAuthCodeInputFragment(@NonNull User user, @NonNull String authType, @NonNull String code) {
            if (user == null) {
                throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("user", user);
            if (authType == null) {
                throw new IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("authType", authType);
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("code", code);
        }

        /**
         * The setters apply the same null check, overwrite the value under its key and return
         * this, so calls chain, e.g. showAuthCodeInputFragment(u, t, c).setCode(other).
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ShowAuthCodeInputFragment setUser(@NonNull User user) {
            if (user == null) {
                throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("user", user);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ShowAuthCodeInputFragment setAuthType(@NonNull String authType) {
            if (authType == null) {
                throw new IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("authType", authType);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ShowAuthCodeInputFragment setCode(@NonNull String code) {
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("code", code);
            return this;
        }

        /**
         * Builds a fresh Bundle on each call, so editing the returned Bundle leaves this action's
         * stored values unchanged.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("user")) {
                User user = (User) arguments.get("user");
                // The test is on the User class, not the instance. A Parcelable User goes in
                // through putParcelable, a Serializable one through putSerializable, and any other
                // type raises UnsupportedOperationException. A null user also takes the Parcelable
                // path.
                if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
                    __result.putParcelable("user", Parcelable.class.cast(user));
                } else if (Serializable.class.isAssignableFrom(User.class)) {
                    __result.putSerializable("user", Serializable.class.cast(user));
                } else {
                    throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("authType")) {
                String authType = (String) arguments.get("authType");
                __result.putString("authType", authType);
            }
            if (arguments.containsKey("code")) {
                String code = (String) arguments.get("code");
                __result.putString("code", code);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.show_auth_code_input_fragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public User getUser() {
            return (User) arguments.get("user");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAuthType() {
            return (String) arguments.get("authType");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCode() {
            return (String) arguments.get("code");
        }

        /**
         * Equal when each key is present in both maps or in neither, the values under each key are
         * equal (null only to null), and the action ids match.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                    return true;
            }
            if (object == null || getClass() != object.getClass()) {
                    return false;
            }
            ShowAuthCodeInputFragment that = (ShowAuthCodeInputFragment) object;
            if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
                return false;
            }
            if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
                return false;
            }
            if (arguments.containsKey("authType") != that.arguments.containsKey("authType")) {
                return false;
            }
            if (getAuthType() != null ? !getAuthType().equals(that.getAuthType()) : that.getAuthType() != null) {
                return false;
            }
            if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
                return false;
            }
            if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds the values and the action id with multiplier 31, counting a null value as 0. If
         * all three values hashed to 0, the result is 31^4 + actionId = 923521 + actionId; larger
         * values wrap on int overflow.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
            result = 31 * result + (getAuthType() != null ? getAuthType().hashCode() : 0);
            result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ShowAuthCodeInputFragment(actionId=" + getActionId() + "){"
                    + "user=" + getUser()
                    + ", authType=" + getAuthType()
                    + ", code=" + getCode()
                    + "}";
        }
    }
}
