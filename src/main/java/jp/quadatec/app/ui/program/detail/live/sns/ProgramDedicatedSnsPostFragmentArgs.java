/*
 * Holds the post screen's navigation arguments in a map with one required key, "bbsId", whose
 * value is a non-null String. fromBundle and fromSavedStateHandle both reject a missing or null
 * value, and the Builder rejects null, so every instance built through them carries an id.
 * toBundle and toSavedStateHandle write the value back under the same key, and equals and hashCode
 * depend only on that key.
 */
package jp.quadatec.app.ui.program.detail.live.sns;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ProgramDedicatedSnsPostFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the getters cast values back to String.
   */
  private final HashMap arguments = new HashMap();

  private ProgramDedicatedSnsPostFragmentArgs() {
  }

  private ProgramDedicatedSnsPostFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setBbsId calls on the Builder that produced this map do not
    // change the built instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ProgramDedicatedSnsPostFragmentArgs fromBundle(Bundle bundle) {
    ProgramDedicatedSnsPostFragmentArgs __result = new ProgramDedicatedSnsPostFragmentArgs();
    // Sets the class loader before any read so stored values are unparcelled with this app's
    // classes.
    bundle.setClassLoader(ProgramDedicatedSnsPostFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bbsId")) {
      // String implements Serializable, so this check passes and the exception is not reached for
      // this argument.
      if (!Parcelable.class.isAssignableFrom(String.class) && !Serializable.class.isAssignableFrom(String.class)) {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      String bbsId;
      // Bundle.get returns Object, hence the cast; a non-String value under the key would throw
      // ClassCastException.
      bbsId = (String) bundle.get("bbsId");
      if (bbsId == null) {
        throw new IllegalArgumentException("Argument \"bbsId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bbsId", bbsId);
    } else {
      throw new IllegalArgumentException("Required argument \"bbsId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ProgramDedicatedSnsPostFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ProgramDedicatedSnsPostFragmentArgs __result = new ProgramDedicatedSnsPostFragmentArgs();
    if (savedStateHandle.contains("bbsId")) {
      String bbsId;
      // Unlike fromBundle, this path does no class-loader setup or type check before reading.
      bbsId = savedStateHandle.get("bbsId");
      if (bbsId == null) {
        throw new IllegalArgumentException("Argument \"bbsId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bbsId", bbsId);
    } else {
      throw new IllegalArgumentException("Required argument \"bbsId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getBbsId() {
    // Returns null only for a map without the key, which none of the factories or Builder
    // constructors produce.
    return (String) arguments.get("bbsId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("bbsId")) {
      String bbsId = (String) arguments.get("bbsId");
      // String is not Parcelable, so this branch runs only for a null value; a non-null id such as
      // "abc" is stored with putSerializable.
      if (Parcelable.class.isAssignableFrom(String.class) || bbsId == null) {
        __result.putParcelable("bbsId", (Parcelable) Parcelable.class.cast(bbsId));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.putSerializable("bbsId", (Serializable) Serializable.class.cast(bbsId));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bbsId")) {
      String bbsId = (String) arguments.get("bbsId");
      // Same branch choice as toBundle: null goes through the Parcelable cast, a real id through
      // Serializable.
      if (Parcelable.class.isAssignableFrom(String.class) || bbsId == null) {
        __result.set("bbsId", (Parcelable) Parcelable.class.cast(bbsId));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.set("bbsId", (Serializable) Serializable.class.cast(bbsId));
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
    ProgramDedicatedSnsPostFragmentArgs that = (ProgramDedicatedSnsPostFragmentArgs) object;
    // Presence is compared first, then values with a null-safe equals, so two instances without
    // the key are equal.
    if (arguments.containsKey("bbsId") != that.arguments.containsKey("bbsId")) {
      return false;
    }
    if (getBbsId() != null ? !getBbsId().equals(that.getBbsId()) : that.getBbsId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and multiplies by 31, so equal ids give equal hashes, in line with equals.
    result = 31 * result + (getBbsId() != null ? getBbsId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProgramDedicatedSnsPostFragmentArgs{"
        + "bbsId=" + getBbsId()
        + "}";
  }

  /**
   * Mutable builder for the arguments; each constructor path starts from a non-null id.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(String bbsId) {
      if (bbsId == null) {
        throw new IllegalArgumentException("Argument \"bbsId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bbsId", bbsId);
    }

    @SuppressWarnings("unchecked")
    public Builder(ProgramDedicatedSnsPostFragmentArgs original) {
      // Copies the original's entries, so setBbsId on this builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public ProgramDedicatedSnsPostFragmentArgs build() {
      ProgramDedicatedSnsPostFragmentArgs result = new ProgramDedicatedSnsPostFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBbsId(String bbsId) {
      // Applies the same non-null rule as the factories, so build never produces an instance with
      // a null id.
      if (bbsId == null) {
        throw new IllegalArgumentException("Argument \"bbsId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bbsId", bbsId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getBbsId() {
      return (String) arguments.get("bbsId");
    }
  }
}
