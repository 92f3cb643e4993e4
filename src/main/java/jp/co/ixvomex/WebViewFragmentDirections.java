/*
 * Builds the navigation actions for leaving the web view screens: each static factory returns a
 * NavDirections object that pairs a fixed action id with a Bundle of arguments. Argument values
 * are kept in a raw HashMap at construction, and each getArguments call copies them into a fresh
 * Bundle.
 */
package jp.co.ixvomex;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.R;
import jp.quadatec.app.network.model.User;

/**
 * Actions leaving the web view screens (and the app's web screens that share them).
 */
public class WebViewFragmentDirections {
  /**
   * No instances; only the static factories are used.
   */
  private WebViewFragmentDirections() {
  }

  @NonNull
  public static ShowMyPageFragment showMyPageFragment(boolean isPrevScreen) {
    return new ShowMyPageFragment(isPrevScreen);
  }

  @NonNull
  public static ShowEditLoginProfileFragment showEditLoginProfileFragment(@NonNull User profile) {
    return new ShowEditLoginProfileFragment(profile);
  }

  @NonNull
  public static ShowRegisterInput showRegisterInput() {
    return new ShowRegisterInput();
  }

  public static class ShowMyPageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowMyPageFragment(boolean isPrevScreen) {
      // The flag is always stored, so every Bundle from getArguments carries isPrevScreen.
      this.arguments.put("isPrevScreen", isPrevScreen);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isPrevScreen")) {
        // The cast unboxes the stored Boolean back to the primitive.
        __result.putBoolean("isPrevScreen", (boolean) arguments.get("isPrevScreen"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.show_my_page_fragment;
    }
  }

  public static class ShowEditLoginProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowEditLoginProfileFragment(@NonNull User profile) {
      // A null profile fails here, not later when the Bundle is built.
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profile")) {
        User profile = (User) arguments.get("profile");
        // Chooses the Bundle call by User's type at run time, Parcelable first and then
        // Serializable; a User with neither throws when getArguments runs, not at construction.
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

    @Override
    public int getActionId() {
      return R.id.show_edit_login_profile_fragment;
    }
  }

  public static class ShowRegisterInput implements NavDirections {
    private ShowRegisterInput() {
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Takes no arguments, so each call returns a new empty Bundle.
      return new Bundle();
    }

    @Override
    public int getActionId() {
      return R.id.show_register_input;
    }
  }
}
