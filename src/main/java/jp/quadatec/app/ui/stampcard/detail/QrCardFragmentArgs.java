/*
 * Carries the single required cardId argument for the QR card screen and converts it between a
 * Bundle, a SavedStateHandle and a holder object. fromBundle and fromSavedStateHandle read the id
 * and reject a missing or null value. toBundle and toSavedStateHandle write it back under the same
 * "cardId" key. The Builder either copies another instance's map or starts from a given id, and
 * build() copies that map into a new instance. All state lives in one HashMap keyed by argument
 * name, so every reader and writer must use the exact key string.
 */
package jp.quadatec.app.ui.stampcard.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class QrCardFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value and holds at most the "cardId" entry; getCardId casts that value
   * back to String.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map themselves after checking the input.
   */
  private QrCardFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private QrCardFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later setCardId calls on the builder do not change this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QrCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QrCardFragmentArgs __result = new QrCardFragmentArgs();
    // Sets the class loader before reading, so values in the bundle resolve against this app's
    // classes.
    bundle.setClassLoader(QrCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cardId")) {
      String cardId;
      // String implements Serializable, so this test is always true for this argument and the else
      // branch is never taken.
      if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
        cardId = (String) bundle.get("cardId");
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected separately from a missing key, and each
      // case gets its own IllegalArgumentException message.
      if (cardId == null) {
        throw new IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardId", cardId);
    } else {
      throw new IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static QrCardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    QrCardFragmentArgs __result = new QrCardFragmentArgs();
    // Follows the same rules as fromBundle: a missing key and a null value both throw. No class
    // loader step is needed here.
    if (savedStateHandle.contains("cardId")) {
      String cardId;
      cardId = savedStateHandle.get("cardId");
      if (cardId == null) {
        throw new IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardId", cardId);
    } else {
      throw new IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getCardId() {
    // Returns null only if the map lacks the key, which the factories and the cardId Builder
    // constructor prevent.
    return (String) arguments.get("cardId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cardId")) {
      String cardId = (String) arguments.get("cardId");
      // String is not Parcelable, so a non-null id skips this branch and is stored by
      // putSerializable below; only a null id would land here.
      if (Parcelable.class.isAssignableFrom(String.class) || cardId == null) {
        __result.putParcelable("cardId", Parcelable.class.cast(cardId));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.putSerializable("cardId", Serializable.class.cast(cardId));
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
    if (arguments.containsKey("cardId")) {
      String cardId = (String) arguments.get("cardId");
      // Uses the same type dispatch as toBundle, so the result can be passed to
      // fromSavedStateHandle to get back an equal instance.
      if (Parcelable.class.isAssignableFrom(String.class) || cardId == null) {
        __result.set("cardId", Parcelable.class.cast(cardId));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.set("cardId", Serializable.class.cast(cardId));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    QrCardFragmentArgs that = (QrCardFragmentArgs) object;
    // Compares presence of the key first, so an instance without cardId never equals one that
    // holds a value.
    if (arguments.containsKey("cardId") != that.arguments.containsKey("cardId")) {
      return false;
    }
    if (getCardId() != null ? !getCardId().equals(that.getCardId()) : that.getCardId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash uses only cardId, matching equals; for id "A", whose String hash is 65, the result
    // is 31 * 1 + 65 = 96.
    result = 31 * result + (getCardId() != null ? getCardId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QrCardFragmentArgs{"
        + "cardId=" + getCardId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@SuppressWarnings("unused") @NonNull QrCardFragmentArgs original) {
      // Starts from a copy of another instance's map, so editing the builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * The id is mandatory, so this constructor rejects null before storing it.
     */
    public Builder(@NonNull String cardId) {
      if (cardId == null) {
        throw new IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardId", cardId);
    }

    @NonNull
    public QrCardFragmentArgs build() {
      QrCardFragmentArgs result = new QrCardFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCardId(@NonNull String cardId) {
      if (cardId == null) {
        throw new IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardId", cardId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCardId() {
      return (String) arguments.get("cardId");
    }
  }
}
