/*
 * Builds the navigation actions that lead out of the present screen. Each action pairs a fixed
 * action id with its arguments in a Bundle. The two actions that carry arguments keep them in a
 * private map under their argument names. That map feeds getArguments, the getters, equals,
 * hashCode and toString, so changing a key name means changing it in all of them. The other two
 * actions carry no arguments.
 */
package jp.quadatec.app.util;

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
 * Only the static factories create instances, because both the class and its nested action
 * constructors are private.
 */
public class PresentFragmentDirections {
  private PresentFragmentDirections() {
  }

  public static ShowEditLoginProfileFragment showEditLoginProfileFragment(
      @NonNull User profile) {
    return new ShowEditLoginProfileFragment(profile);
  }

  public static NavDirections showRegisterInput() {
    return new ActionOnlyNavDirections(R.id.show_register_input);
  }

  public static NavDirections showGuestMenuFragment() {
    return new ActionOnlyNavDirections(R.id.show_guest_menu_fragment);
  }

  public static ShowMyPageFragment showMyPageFragment(boolean isPrevScreen) {
    return new ShowMyPageFragment(isPrevScreen);
  }

  /**
   * The profile is required: both the constructor and setProfile reject null with
   * IllegalArgumentException, so the entry is always present.
   */
  public static class ShowEditLoginProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ShowEditLoginProfileFragment(@NonNull User profile) {
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
    }

    @NonNull
    public ShowEditLoginProfileFragment setProfile(@NonNull User profile) {
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profile")) {
        User profile = (User) arguments.get("profile");
        // The type check decides how the profile is stored. Parcelable is preferred, then
        // Serializable, and any other User type fails at the moment getArguments is called.
        if (Parcelable.class.isAssignableFrom(User.class) || profile == null) {
          __result.putParcelable("profile", Parcelable.class.cast(profile));
        } else if (Serializable.class.isAssignableFrom(User.class)) {
          __result.putSerializable("profile", Serializable.class.cast(profile));
        } else {
          throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public User getProfile() {
      return (User) arguments.get("profile");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowEditLoginProfileFragment that = (ShowEditLoginProfileFragment) object;
      if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
        return false;
      }
      // Profiles are compared with User.equals, treating two nulls as equal, and then the action
      // ids are compared.
      if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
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
      // The usual 31-multiplier hash over profile and action id. It agrees with equals, since both
      // use the same two values.
      result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowEditLoginProfileFragment(actionId=" + getActionId() + "){"
          + "profile=" + getProfile()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.show_edit_login_profile_fragment;
    }
  }

  /**
   * The flag is stored boxed in the map and is put there by the constructor, so every getter finds
   * it.
   */
  public static class ShowMyPageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ShowMyPageFragment(boolean isPrevScreen) {
      this.arguments.put("isPrevScreen", isPrevScreen);
    }

    @NonNull
    public ShowMyPageFragment setIsPrevScreen(boolean isPrevScreen) {
      this.arguments.put("isPrevScreen", isPrevScreen);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isPrevScreen")) {
        // Unboxing a missing or null value would throw, but the constructor always stores the key.
        boolean isPrevScreen = (boolean) arguments.get("isPrevScreen");
        __result.putBoolean("isPrevScreen", isPrevScreen);
      }
      return __result;
    }

    public boolean getIsPrevScreen() {
      return (boolean) arguments.get("isPrevScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowMyPageFragment that = (ShowMyPageFragment) object;
      if (arguments.containsKey("isPrevScreen") != that.arguments.containsKey("isPrevScreen")) {
        return false;
      }
      if (getIsPrevScreen() != that.getIsPrevScreen()) {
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
      // For example, true gives 31*1+1 = 32, then 32*31 plus the action id, that is 992 plus the
      // id.
      result = 31 * result + (getIsPrevScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowMyPageFragment(actionId=" + getActionId() + "){"
          + "isPrevScreen=" + getIsPrevScreen()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.show_my_page_fragment;
    }
  }
}
