/*
 * Holds the single required stampCardJson string argument for the stamp-card detail screen in a
 * HashMap keyed by that name. fromBundle and fromSavedStateHandle read and check the value, and
 * toBundle and toSavedStateHandle write it back under the same key. The Builder creates new
 * instances or copies existing ones. Each path that fills the map rejects a missing key or a null
 * value with IllegalArgumentException, so a finished instance carries a non-null string.
 */
package jp.quadatec.app.ui.stampcard.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class StampCardFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values, and stampCardJson is the only key used. It is filled once by a
   * factory method or the Builder, and the class has no setters to change it afterwards.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which either fill the map before returning or throw.
   */
  private StampCardFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private StampCardFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries into this instance's own map, so later setter calls on that
    // Builder do not change the built args.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StampCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Starts with an empty map that is filled only if the key passes both checks below.
    StampCardFragmentArgs __result = new StampCardFragmentArgs();
    // Setting the class loader before the first read lets the bundle resolve app classes when it
    // unparcels its contents.
    bundle.setClassLoader(StampCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("stampCardJson")) {
      String stampCardJson;
      // String implements Serializable, so the value is read with a plain get and cast.
      if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
        stampCardJson = (String) bundle.get("stampCardJson");
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but mapped to null is rejected like a missing key, which keeps
      // getStampCardJson non-null.
      if (stampCardJson == null) {
        throw new IllegalArgumentException("Argument \"stampCardJson\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("stampCardJson", stampCardJson);
    } else {
      throw new IllegalArgumentException("Required argument \"stampCardJson\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StampCardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StampCardFragmentArgs __result = new StampCardFragmentArgs();
    // Same contract as fromBundle: a missing key or a null value throws IllegalArgumentException.
    if (savedStateHandle.contains("stampCardJson")) {
      String stampCardJson ;
      if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
        stampCardJson = (String) savedStateHandle.get("stampCardJson");
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (stampCardJson == null) {
        throw new IllegalArgumentException("Argument \"stampCardJson\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("stampCardJson", stampCardJson);
    } else {
      throw new IllegalArgumentException("Required argument \"stampCardJson\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getStampCardJson() {
    // Returns whatever the map holds, and the factories and Builder ensure it is a non-null
    // String.
    return (String) arguments.get("stampCardJson");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // String is Serializable rather than Parcelable, so a non-null value takes the putSerializable
    // branch and round-trips through fromBundle under the same key.
    if (arguments.containsKey("stampCardJson")) {
      String stampCardJson = (String) arguments.get("stampCardJson");
      if (Parcelable.class.isAssignableFrom(String.class) || stampCardJson == null) {
        __result.putParcelable("stampCardJson", (Parcelable) Parcelable.class.cast(stampCardJson));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.putSerializable("stampCardJson", (Serializable) Serializable.class.cast(stampCardJson));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, so fromSavedStateHandle can read the result back.
    if (arguments.containsKey("stampCardJson")) {
      String stampCardJson = (String) arguments.get("stampCardJson");
      if (Parcelable.class.isAssignableFrom(String.class) || stampCardJson == null) {
        __result.set("stampCardJson", (Parcelable) Parcelable.class.cast(stampCardJson));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.set("stampCardJson", (Serializable) Serializable.class.cast(stampCardJson));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    StampCardFragmentArgs that = (StampCardFragmentArgs) object;
    // Two instances are equal only when both have the key or both lack it and the stored strings
    // match by equals, so args built from identical JSON text compare equal.
    if (arguments.containsKey("stampCardJson") != that.arguments.containsKey("stampCardJson")) {
      return false;
    }
    if (getStampCardJson() != null ? !getStampCardJson().equals(that.getStampCardJson()) : that.getStampCardJson() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the string's hash into a seed of 1. For example, the string "a" (hash 97) gives 31 +
    // 97 = 128, and a null value gives 31.
    result = 31 * result + (getStampCardJson() != null ? getStampCardJson().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StampCardFragmentArgs{"
        + "stampCardJson=" + getStampCardJson()
        + "}";
  }

  /**
   * Mutable counterpart used to create or adjust arguments before build(). It keeps its own map,
   * separate from any StampCardFragmentArgs.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StampCardFragmentArgs original) {
      // putAll copies the entries, so later setters on this Builder leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String stampCardJson) {
      // Rejects null at construction, so build() never produces args without the value.
      if (stampCardJson == null) {
        throw new IllegalArgumentException("Argument \"stampCardJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stampCardJson", stampCardJson);
    }

    @NonNull
    public StampCardFragmentArgs build() {
      StampCardFragmentArgs result = new StampCardFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStampCardJson(@NonNull String stampCardJson) {
      if (stampCardJson == null) {
        throw new IllegalArgumentException("Argument \"stampCardJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stampCardJson", stampCardJson);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStampCardJson() {
      // Returns the Builder's current value, including any change made by setStampCardJson.
      return (String) arguments.get("stampCardJson");
    }
  }
}
