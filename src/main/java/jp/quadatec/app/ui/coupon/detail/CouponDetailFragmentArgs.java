/*
 * Holds the one required navigation argument for the coupon detail screen, a CouponData stored
 * under the key "couponData", and converts it between a Bundle, a SavedStateHandle and this
 * object. fromBundle and fromSavedStateHandle read the value and check it, throwing if it is
 * absent or null. toBundle and toSavedStateHandle write it back under the same key. Builder either
 * copies an existing instance's map or starts from a coupon, lets the coupon be replaced, and
 * build copies its map into a new instance, so later Builder changes do not alter instances
 * already built.
 */
package jp.quadatec.app.ui.coupon.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.ui.coupon.CouponData;

public class CouponDetailFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value. The only key used is "couponData", and equality and hashing look
   * only at that entry.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Creates an empty instance for the factory methods, which fill the map before returning it.
   */
  private CouponDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CouponDetailFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so the Builder's map can keep changing without altering this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CouponDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CouponDetailFragmentArgs __result = new CouponDetailFragmentArgs();
    // Sets the class loader so the Bundle can unparcel the app's CouponData class when it is read
    // below.
    bundle.setClassLoader(CouponDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("couponData")) {
      // The check is on the class, not the value: if CouponData is neither Parcelable nor
      // Serializable, reading is refused even when the key is present.
      if (Parcelable.class.isAssignableFrom(CouponData.class) || Serializable.class.isAssignableFrom(CouponData.class)) {
        // A key that is present but holds null still fails the non-null check below.
        CouponData couponData = (CouponData) bundle.get("couponData");
        if (couponData == null) {
          throw new IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("couponData", couponData);
      } else {
        throw new UnsupportedOperationException(CouponData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"couponData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CouponDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CouponDetailFragmentArgs __result = new CouponDetailFragmentArgs();
    // No class loader or type check is done here; the stored value is only cast.
    if (savedStateHandle.contains("couponData")) {
      CouponData couponData = (CouponData) savedStateHandle.get("couponData");
      if (couponData == null) {
        throw new IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("couponData", couponData);
    } else {
      throw new IllegalArgumentException("Required argument \"couponData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CouponData getCouponData() {
    // Returns null only if the map lacks the key, which the factory methods and the Builder
    // prevent by throwing.
    return (CouponData) arguments.get("couponData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("couponData")) {
      CouponData couponData = (CouponData) arguments.get("couponData");
      // The null test sends a null value through putParcelable. Otherwise Parcelable is preferred
      // over Serializable when CouponData is both.
      if (Parcelable.class.isAssignableFrom(CouponData.class) || couponData == null) {
        __result.putParcelable("couponData", Parcelable.class.cast(couponData));
      } else if (Serializable.class.isAssignableFrom(CouponData.class)) {
        __result.putSerializable("couponData", Serializable.class.cast(couponData));
      } else {
        throw new UnsupportedOperationException(CouponData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("couponData")) {
      CouponData couponData = (CouponData) arguments.get("couponData");
      // Uses the same Parcelable-first choice as toBundle, under the same key.
      if (Parcelable.class.isAssignableFrom(CouponData.class) || couponData == null) {
        __result.set("couponData", Parcelable.class.cast(couponData));
      } else if (Serializable.class.isAssignableFrom(CouponData.class)) {
        __result.set("couponData", Serializable.class.cast(couponData));
      } else {
        throw new UnsupportedOperationException(CouponData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    CouponDetailFragmentArgs that = (CouponDetailFragmentArgs) object;
    // Key presence is compared first, so an instance holding null and one missing the key are not
    // equal, even though both getters return null.
    if (arguments.containsKey("couponData") != that.arguments.containsKey("couponData")) {
      return false;
    }
    if (getCouponData() != null ? !getCouponData().equals(that.getCouponData()) : that.getCouponData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a coupon whose hashCode is 5 gives 31*1+5 = 36, and a missing or null coupon gives
    // 31.
    result = 31 * result + (getCouponData() != null ? getCouponData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CouponDetailFragmentArgs{"
        + "couponData=" + getCouponData()
        + "}";
  }

  /**
   * Mutable form used to create or change arguments before build; each build returns a separate
   * instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CouponDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CouponData couponData) {
      // Null is rejected at runtime because the @NonNull annotation is not enforced for callers.
      if (couponData == null) {
        throw new IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("couponData", couponData);
    }

    @NonNull
    public CouponDetailFragmentArgs build() {
      CouponDetailFragmentArgs result = new CouponDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCouponData(@NonNull CouponData couponData) {
      if (couponData == null) {
        throw new IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("couponData", couponData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CouponData getCouponData() {
      return (CouponData) arguments.get("couponData");
    }
  }
}
