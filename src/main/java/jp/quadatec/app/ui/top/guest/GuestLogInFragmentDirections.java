/*
 * Builds the navigation request that carries a User from the guest log-in screen to its confirm
 * screen. The static factory creates a ShowGuestLogInConfirmFragment that keeps the user in an
 * argument map. The navigation library then reads the request's action id and its argument Bundle.
 * A null user is refused by both the constructor and the setter with IllegalArgumentException, so
 * a built request always holds one.
 */
package jp.quadatec.app.ui.top.guest;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.R;
import jp.quadatec.app.network.model.User;

public class GuestLogInFragmentDirections {
  private GuestLogInFragmentDirections() {
  }

  public static ShowGuestLogInConfirmFragment showGuestLogInConfirmFragment(User user) {
    return new ShowGuestLogInConfirmFragment(user);
  }

  public static class ShowGuestLogInConfirmFragment implements NavDirections {
    /**
     * Keyed by argument name and only ever holding "user"; the map is untyped, so every read casts
     * back to User.
     */
    private final HashMap arguments = new HashMap();

    private ShowGuestLogInConfirmFragment(User user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
    }

    public ShowGuestLogInConfirmFragment setUser(User user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("user")) {
        User user = (User) arguments.get("user");
        // The Bundle write method is chosen by User's declared type: Parcelable first, then
        // Serializable, and any other type makes getArguments throw UnsupportedOperationException.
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

    public User getUser() {
      return (User) arguments.get("user");
    }

    @Override
    public int getActionId() {
      return R.id.show_guest_log_in_confirm_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowGuestLogInConfirmFragment that = (ShowGuestLogInConfirmFragment) object;
      // Key presence is compared before values, so a request with a stored user never equals one
      // without it.
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
      // Two null users count as equal; otherwise User.equals decides.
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
      // Hash of user and action id is kept consistent with equals; a null user adds 0, e.g. 31 *
      // (31 * 1 + 0) + actionId = 961 + actionId.
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowGuestLogInConfirmFragment(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + "}";
    }
  }
}
