/*
 * Typed holder for this screen's navigation arguments, which consist of one required String,
 * "stampCardJson". fromBundle and fromSavedStateHandle throw IllegalArgumentException when the key
 * is absent or its value is null. toBundle and toSavedStateHandle write the value back out, and
 * Builder creates new arguments or copies existing ones. Equality, hashing and toString depend
 * only on the JSON string.
 */
package jp.quadatec.app.ui.stampcard.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class StampCardPushFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. A built instance holds "stampCardJson", while the private
   * no-arg constructor starts with it empty.
   */
  private final HashMap arguments = new HashMap();
  private StampCardPushFragmentArgs() {
  }
  private StampCardPushFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
  @SuppressWarnings("unchecked")
  public static StampCardPushFragmentArgs fromBundle(Bundle bundle) {
    StampCardPushFragmentArgs __result = new StampCardPushFragmentArgs();
    // Sets the class loader so the bundle unmarshals its values with the app's loader before they
    // are read.
    bundle.setClassLoader(StampCardPushFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("stampCardJson")) {
      // String implements Serializable, so this check never throws.
      if (!Parcelable.class.isAssignableFrom(String.class) && !Serializable.class.isAssignableFrom(String.class)) {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      String stampCardJson;
      stampCardJson = (String) bundle.get("stampCardJson");
      if (stampCardJson == null) {
        throw new IllegalArgumentException("Argument \"stampCardJson\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("stampCardJson", stampCardJson);
    }  
    else {
      throw new IllegalArgumentException("Required argument \"stampCardJson\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static StampCardPushFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    StampCardPushFragmentArgs __result = new StampCardPushFragmentArgs();
    if (savedStateHandle.contains("stampCardJson")) {
      String stampCardJson;
      stampCardJson = savedStateHandle.get("stampCardJson");
      if (stampCardJson == null) {
        throw new IllegalArgumentException("Argument \"stampCardJson\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("stampCardJson", stampCardJson);
    }  
    else {
      throw new IllegalArgumentException("Required argument \"stampCardJson\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getStampCardJson() {
    return (String) arguments.get("stampCardJson");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("stampCardJson")) {
      String stampCardJson = (String) arguments.get("stampCardJson");
      // String is not Parcelable, so a non-null value goes through the Serializable branch and
      // only a null value is stored with putParcelable.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("stampCardJson")) {
      String stampCardJson = (String) arguments.get("stampCardJson");
      // Follows the same branch choice as toBundle, this time writing into a new SavedStateHandle.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StampCardPushFragmentArgs that = (StampCardPushFragmentArgs) object;
    // Two instances are equal only when both have or both lack the key and their JSON strings are
    // equal or both null.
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
    // The hash is 31 plus the JSON string's hash, so a missing or null value hashes to 31.
    result = 31 * result + (getStampCardJson() != null ? getStampCardJson().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StampCardPushFragmentArgs{"
        + "stampCardJson=" + getStampCardJson()
        + "}";
  }

  /**
   * Builds arguments from scratch or from a copy of existing ones. Every setter path rejects null.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so later setter calls leave the original instance unchanged.
     */
    public Builder(StampCardPushFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String stampCardJson) {
      if (stampCardJson == null) {
        throw new IllegalArgumentException("Argument \"stampCardJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stampCardJson", stampCardJson);
    }

    @NonNull
    public StampCardPushFragmentArgs build() {
      // The constructor copies the map, so changing the builder afterwards does not alter a
      // StampCardPushFragmentArgs that was already built.
      StampCardPushFragmentArgs result = new StampCardPushFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
      return (String) arguments.get("stampCardJson");
    }
  }
}
