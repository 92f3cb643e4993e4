/*
 * Builds the navigation directions that lead away from the login-profile edit screen. Three
 * factories return argument-free ActionOnlyNavDirections for fixed action ids. The other two
 * return small NavDirections classes that carry a required User under the key "profile". Those
 * classes keep the value in a map, reject null both on construction and on replacement, and turn
 * it into a Bundle only when getArguments is called. Both classes share the same layout and differ
 * only in their type name and action id.
 */
package jp.quadatec.app.ui.mypage.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.R;
import jp.quadatec.app.network.model.User;

public class EditLoginProfileFragmentDirections {
  /**
   * Private constructor, because the class only holds static factories and is never instantiated.
   */
  private EditLoginProfileFragmentDirections() {
  }

  @NonNull
  public static ShowEditMailAddressFragment showEditMailAddressFragment(@NonNull User profile) {
    // The profile goes straight to the private constructor, which throws IllegalArgumentException
    // on null, so the annotation is enforced at run time.
    return new ShowEditMailAddressFragment(profile);
  }

  @NonNull
  public static ShowEditPassword showEditPassword(@NonNull User profile) {
    return new ShowEditPassword(profile);
  }

  @NonNull
  public static NavDirections backToMyPage() {
    // Argument-free action, so the resulting bundle is empty and the target screen gets no profile
    // from here.
    return new ActionOnlyNavDirections(R.id.back_to_my_page);
  }

  @NonNull
  public static NavDirections showLogOutFragment() {
    return new ActionOnlyNavDirections(R.id.show_log_out_fragment);
  }

  @NonNull
  public static NavDirections showUnsubscribeFragment() {
    return new ActionOnlyNavDirections(R.id.show_unsubscribe_fragment);
  }

  /**
   * Directions to the mail address edit screen, carrying the profile under the key "profile", the
   * same key getArguments writes.
   */
  public static class ShowEditMailAddressFragment implements NavDirections {
    /**
     * Raw map holding the single "profile" entry; since the constructor always puts a non-null
     * User, the key is present from creation on.
     */
    private final HashMap arguments = new HashMap();

    private ShowEditMailAddressFragment(@NonNull User profile) {
      if (profile  == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
    }

    @NonNull
    public ShowEditMailAddressFragment setProfile(@NonNull User profile) {
      if (profile  == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so a later setProfile is reflected the next time
      // the arguments are read.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("profile")) {
        User profile = (User) arguments.get("profile");
        // The branch depends on the User class, not the instance. If User implements Parcelable,
        // the value is stored with putParcelable. Otherwise it is stored with putSerializable if
        // User is Serializable, and if it is neither, every call throws
        // UnsupportedOperationException. A null value would take the Parcelable path, but the
        // constructor and setter never store one.
        if (Parcelable.class.isAssignableFrom(User.class) || profile == null) {
          __outBundle.putParcelable("profile", Parcelable.class.cast(profile));
        } else
        if (Serializable.class.isAssignableFrom(User.class)) {
          __outBundle.putSerializable("profile", Serializable.class.cast(profile));
        } else {
          throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public User getProfile() {
      // Unchecked cast from the raw map; the result is never null after construction because both
      // writers reject null.
      return (User) arguments.get("profile");
    }

    @Override
    public int getActionId() {
      return R.id.show_edit_mail_address_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowEditMailAddressFragment that = (ShowEditMailAddressFragment) object;
      // Equality needs the same key presence, profiles equal by User.equals and the same action
      // id.
      if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
        return false;
      }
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
      // Hash built with the 31 multiplier over the profile and the action id, the same fields
      // equals compares, so equal directions hash alike.
      result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowEditMailAddressFragment(actionId=" + getActionId() + "){"
          + "profile=" + getProfile()
          + "}";
    }
  }

  /**
   * Same structure as ShowEditMailAddressFragment, but navigates through the show_edit_password
   * action.
   */
  public static class ShowEditPassword implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ShowEditPassword(@NonNull User profile) {
      if (profile  == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
    }

    @NonNull
    public ShowEditPassword setProfile(@NonNull User profile) {
      if (profile  == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("profile")) {
        User profile = (User) arguments.get("profile");
        // Same class-based choice between Parcelable and Serializable storage as in the mail
        // address directions.
        if (Parcelable.class.isAssignableFrom(User.class) || profile == null) {
          __outBundle.putParcelable("profile", Parcelable.class.cast(profile));
        } else
        if (Serializable.class.isAssignableFrom(User.class)) {
          __outBundle.putSerializable("profile", Serializable.class.cast(profile));
        } else {
          throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public User getProfile() {
      return (User) arguments.get("profile");
    }

    @Override
    public int getActionId() {
      return R.id.show_edit_password;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowEditPassword that = (ShowEditPassword) object;
      if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
        return false;
      }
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
      result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowEditPassword(actionId=" + getActionId() + "){"
          + "profile=" + getProfile()
          + "}";
    }
  }
}
