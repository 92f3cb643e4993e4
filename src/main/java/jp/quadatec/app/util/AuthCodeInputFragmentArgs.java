/*
 * Holds the three required arguments of the auth code input screen (a User, an auth type and a
 * code) in one map keyed by argument name. The screen rebuilds them from a Bundle or a
 * SavedStateHandle, and each factory fails with IllegalArgumentException when a key is missing or
 * its value is null. An instance returned by fromBundle or fromSavedStateHandle therefore always
 * holds all three values. toBundle and toSavedStateHandle write the values back under the same
 * keys, and Builder copies or assembles a map before handing it to the private map constructor.
 */
package jp.quadatec.app.util;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.network.model.User;

/**
 * Arguments of the auth code input screen: the user, the auth type and the code that was sent.
 */
public class AuthCodeInputFragmentArgs implements NavArgs {
  /**
   * The getters, equals, hashCode and both export methods read this map. The static factories fill
   * it directly through the empty constructor.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which then put each checked value into the map.
   */
  private AuthCodeInputFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later changes to the passed map do not
   * reach it. The values themselves are shared, not copied.
   */
  @SuppressWarnings("unchecked")
  private AuthCodeInputFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads "user", then "authType", then "code", and stops at the first one that is absent or null.
   * For example, a Bundle lacking both "user" and "code" reports "user".
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthCodeInputFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AuthCodeInputFragmentArgs __result = new AuthCodeInputFragmentArgs();
    // Bundle.get unparcels with the bundle's class loader. Setting it to the app's loader lets the
    // User class be found when the bundle came from a parcel.
    bundle.setClassLoader(AuthCodeInputFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user")) {
      User user;
      // The check is on the User class; a type that is neither Parcelable nor Serializable cannot
      // be read and raises UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
        user = (User) bundle.get("user");
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user", user);
    } else {
      // No default exists for any argument, so a missing key is an error rather than a fallback
      // value.
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("authType")) {
      String authType;
      authType = bundle.getString("authType");
      if (authType == null) {
        throw new IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authType", authType);
    } else {
      throw new IllegalArgumentException("Required argument \"authType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("code")) {
      String code;
      code = bundle.getString("code");
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("code", code);
    } else {
      throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Reads the keys in the same order as fromBundle, with the same missing and null rules, but
   * without the Parcelable or Serializable check.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthCodeInputFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    AuthCodeInputFragmentArgs __result = new AuthCodeInputFragmentArgs();
    if (savedStateHandle.contains("user")) {
      User user;
      // The generic get is cast on assignment, so a value of another type under "user" surfaces as
      // ClassCastException here.
      user = savedStateHandle.get("user");
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("authType")) {
      String authType;
      authType = savedStateHandle.get("authType");
      if (authType == null) {
        throw new IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authType", authType);
    } else {
      throw new IllegalArgumentException("Required argument \"authType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("code")) {
      String code;
      code = savedStateHandle.get("code");
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("code", code);
    } else {
      throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
   * Writes every key present in the map into a new Bundle, in the format fromBundle reads. Passing
   * the result to fromBundle yields arguments equal to these.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("user")) {
      User user = (User) arguments.get("user");
      // A Parcelable User is stored with putParcelable, otherwise a Serializable one with
      // putSerializable. A null user is also sent down the Parcelable path.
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

  /**
   * Mirrors toBundle but sets the values into a new SavedStateHandle, which fromSavedStateHandle
   * reads back under the same keys.
   */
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
    if (arguments.containsKey("authType")) {
      String authType = (String) arguments.get("authType");
      __result.set("authType", authType);
    }
    if (arguments.containsKey("code")) {
      String code = (String) arguments.get("code");
      __result.set("code", code);
    }
    return __result;
  }

  /**
   * Equal when each key is present in both maps or in neither and the values under each key are
   * equal, null matching only null. Unlike the navigation action class, no action id is compared.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AuthCodeInputFragmentArgs that = (AuthCodeInputFragmentArgs) object;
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
    return true;
  }

  /**
   * Folds the three values with multiplier 31, counting null as 0. If all three hashed to 0, the
   * result is 31^3 = 29791.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    result = 31 * result + (getAuthType() != null ? getAuthType().hashCode() : 0);
    result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AuthCodeInputFragmentArgs{"
        + "user=" + getUser()
        + ", authType=" + getAuthType()
        + ", code=" + getCode()
        + "}";
  }

  /**
   * Assembles a map and builds arguments from it. The setters null-check and overwrite their key,
   * and each returns the builder so calls chain.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so the setters change only the builder and never the original.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull AuthCodeInputFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull User user, @NonNull String authType, @NonNull String code) {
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

    @NonNull
    public AuthCodeInputFragmentArgs build() {
      // The map constructor copies the builder's map, so further setter calls do not change
      // arguments that were already built.
      AuthCodeInputFragmentArgs result = new AuthCodeInputFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUser(@NonNull User user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAuthType(@NonNull String authType) {
      if (authType == null) {
        throw new IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authType", authType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCode(@NonNull String code) {
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      return this;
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
  }
}
