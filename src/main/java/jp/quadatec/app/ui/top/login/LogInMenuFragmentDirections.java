/*
 * Defines the navigation actions that leave the login menu. Four of them carry no arguments and
 * wrap only an action id. ShowTerms also carries a User argument that is written into the
 * destination's Bundle and compared in equals and hashCode.
 */
package jp.quadatec.app.ui.top.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.R;
import jp.quadatec.app.network.model.User;

public class LogInMenuFragmentDirections {
  private LogInMenuFragmentDirections() {
  }

  public static NavDirections showLogInInput() {
    return new ActionOnlyNavDirections(R.id.show_log_in_input);
  }

  public static NavDirections showTermsOfService() {
    return new ActionOnlyNavDirections(R.id.show_terms_of_service);
  }

  public static NavDirections showGuestLogIn() {
    return new ActionOnlyNavDirections(R.id.show_guest_log_in);
  }

  /**
   * The user may be null, and it is stored under the "user" key either way.
   */
  public static ShowTerms showTerms(User user) {
    return new ShowTerms(user);
  }

  public static NavDirections showPrivacyPolicyFragment() {
    return new ActionOnlyNavDirections(R.id.show_privacy_policy_fragment);
  }

  public static class ShowTerms implements NavDirections {
    /**
     * The constructor always puts "user", so containsKey("user") is true for every instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowTerms(User user) {
      this.arguments.put("user", user);
    }

    @SuppressWarnings("unchecked")
    public ShowTerms setUser(User user) {
      this.arguments.put("user", user);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.show_terms;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The type test is made on the User class, not on the value. A null user is written with
      // putParcelable, and a non-Parcelable, non-Serializable User class throws here.
      Bundle __result = new Bundle();
      if (arguments.containsKey("user")) {
        User user = (User) arguments.get("user");
        if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
          __result.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
        } else if (Serializable.class.isAssignableFrom(User.class)) {
          __result.putSerializable("user", (Serializable) Serializable.class.cast(user));
        } else {
          throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public User getUser() {
      return (User) arguments.get("user");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ShowTerms that = (ShowTerms) object;
      // Two actions are equal only if both have or both lack the key, their users are equal or
      // both null, and their action ids match.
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
      int result = 1;
      // The usual 31-multiplier hash is used, with a null user contributing 0, which keeps it
      // consistent with equals.
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowTerms(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + "}";
    }
  }
}
