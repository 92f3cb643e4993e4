/*
 * Holds the terms screen's single navigation argument, a User under the key "user", in a map, and
 * converts it to and from a Bundle or a SavedStateHandle. Both readers require the key to be
 * present but accept a null value. The writers store whatever the map holds, choosing Parcelable
 * or Serializable storage by User's declared type. Builder seeds or copies the map, and build
 * passes it to the private constructor; equals and hashCode look only at the user, apart from the
 * key's presence in equals.
 */
package jp.quadatec.app.ui.top;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.network.model.User;

/**
 * Arguments of the terms screen: the user to register under "user", or null when only agreeing.
 */
public class TermsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "user" is the only key ever put.
   */
  private final HashMap arguments = new HashMap();

  private TermsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TermsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TermsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TermsFragmentArgs __result = new TermsFragmentArgs();
    // Gives the bundle this app's class loader so the stored User can be unmarshalled.
    bundle.setClassLoader(TermsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user")) {
      User user;
      // The type of User is checked before anything is read; if User is neither Parcelable nor
      // Serializable, an exception is thrown and no value is read.
      if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
        user = (User) bundle.get("user");
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("user", user);
    } else {
      // A missing key is an error, but a key that is present with a null value passes and yields a
      // null user.
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TermsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    TermsFragmentArgs __result = new TermsFragmentArgs();
    if (savedStateHandle.contains("user")) {
      User user;
      // No type check happens on this path; the stored object is returned as it is.
      user = savedStateHandle.get("user");
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public User getUser() {
    // Returns null both when "user" was set to null and when the key was never put.
    return (User) arguments.get("user");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("user")) {
      User user = (User) arguments.get("user");
      // A null user takes the Parcelable branch, because casting null succeeds, so the key is
      // still written and survives a round trip through fromBundle.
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
    TermsFragmentArgs that = (TermsFragmentArgs) object;
    // Key presence is compared on its own: args holding "user" mapped to null differ from args
    // without the key, even though getUser returns null for both.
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
    // For a user whose hashCode is h, the result is 31 + h, and for a null user it is 31; the two
    // cases that equals tells apart therefore share a hash, which equality still allows.
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TermsFragmentArgs{"
        + "user=" + getUser()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TermsFragmentArgs original) {
      // The entries are copied, so later setUser calls on the builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable User user) {
      // The key is always created here, even for a null user, so args built this way pass the
      // presence check after toBundle and fromBundle.
      this.arguments.put("user", user);
    }

    @NonNull
    public TermsFragmentArgs build() {
      TermsFragmentArgs result = new TermsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUser(@Nullable User user) {
      this.arguments.put("user", user);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public User getUser() {
      return (User) arguments.get("user");
    }
  }
}
