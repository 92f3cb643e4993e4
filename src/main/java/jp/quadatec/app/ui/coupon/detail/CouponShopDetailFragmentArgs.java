/*
 * Holds the two navigation arguments of the coupon shop detail screen, couponData and shopKey, in
 * a map keyed by argument name. fromBundle and fromSavedStateHandle read both values and throw
 * when either key is missing; toBundle and toSavedStateHandle write them back under the same keys.
 * Builder fills the same kind of map, and build copies it into a new instance. equals and hashCode
 * compare both values, with two nulls counted as equal.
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

public class CouponShopDetailFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the getters cast on read and return null for an absent
   * key.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CouponShopDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CouponShopDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CouponShopDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CouponShopDetailFragmentArgs __result = new CouponShopDetailFragmentArgs();
    // Lets the bundle unparcel CouponData with this app's class loader.
    bundle.setClassLoader(CouponShopDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("couponData")) {
      CouponData couponData;
      // A type-level check: it throws UnsupportedOperationException when CouponData implements
      // neither interface, even if the key is present.
      if (Parcelable.class.isAssignableFrom(CouponData.class) || Serializable.class.isAssignableFrom(CouponData.class)) {
        couponData = (CouponData) bundle.get("couponData");
      } else {
        throw new UnsupportedOperationException(CouponData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("couponData", couponData);
    } else {
      // Neither argument has a default, so a bundle missing either key cannot be read.
      throw new IllegalArgumentException("Required argument \"couponData\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("shopKey")) {
      String shopKey;
      // String implements Serializable, so this check is always true and the value is simply cast.
      if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
        shopKey = (String) bundle.get("shopKey");
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("shopKey", shopKey);
    } else {
      throw new IllegalArgumentException("Required argument \"shopKey\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CouponShopDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CouponShopDetailFragmentArgs __result = new CouponShopDetailFragmentArgs();
    // Unlike fromBundle, there is no interface check here; a stored value of another type fails at
    // the cast with ClassCastException.
    if (savedStateHandle.contains("couponData")) {
      CouponData couponData;
      couponData = (CouponData) savedStateHandle.get("couponData");
      __result.arguments.put("couponData", couponData);
    } else {
      throw new IllegalArgumentException("Required argument \"couponData\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("shopKey")) {
      String shopKey;
      shopKey = (String) savedStateHandle.get("shopKey");
      __result.arguments.put("shopKey", shopKey);
    } else {
      throw new IllegalArgumentException("Required argument \"shopKey\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CouponData getCouponData() {
    return (CouponData) arguments.get("couponData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getShopKey() {
    return (String) arguments.get("shopKey");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("couponData")) {
      CouponData couponData = (CouponData) arguments.get("couponData");
      // A null value takes this branch, because Parcelable.class.cast(null) returns null; it is
      // stored as a null Parcelable whatever the declared type.
      if (Parcelable.class.isAssignableFrom(CouponData.class) || couponData == null) {
        __result.putParcelable("couponData", (Parcelable) Parcelable.class.cast(couponData));
      } else if (Serializable.class.isAssignableFrom(CouponData.class)) {
        __result.putSerializable("couponData", (Serializable) Serializable.class.cast(couponData));
      } else {
        throw new UnsupportedOperationException(CouponData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("shopKey")) {
      String shopKey = (String) arguments.get("shopKey");
      // String is not Parcelable, so a non-null shopKey goes to putSerializable, and only null
      // goes to putParcelable.
      if (Parcelable.class.isAssignableFrom(String.class) || shopKey == null) {
        __result.putParcelable("shopKey", (Parcelable) Parcelable.class.cast(shopKey));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.putSerializable("shopKey", (Serializable) Serializable.class.cast(shopKey));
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
    if (arguments.containsKey("couponData")) {
      CouponData couponData = (CouponData) arguments.get("couponData");
      // Same branching as toBundle, with set on the handle in place of the put methods.
      if (Parcelable.class.isAssignableFrom(CouponData.class) || couponData == null) {
        __result.set("couponData", (Parcelable) Parcelable.class.cast(couponData));
      } else if (Serializable.class.isAssignableFrom(CouponData.class)) {
        __result.set("couponData", (Serializable) Serializable.class.cast(couponData));
      } else {
        throw new UnsupportedOperationException(CouponData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("shopKey")) {
      String shopKey = (String) arguments.get("shopKey");
      if (Parcelable.class.isAssignableFrom(String.class) || shopKey == null) {
        __result.set("shopKey", (Parcelable) Parcelable.class.cast(shopKey));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.set("shopKey", (Serializable) Serializable.class.cast(shopKey));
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
    CouponShopDetailFragmentArgs that = (CouponShopDetailFragmentArgs) object;
    // For each argument, both objects must agree on whether the key is present and on its value.
    if (arguments.containsKey("couponData") != that.arguments.containsKey("couponData")) {
      return false;
    }
    if (getCouponData() != null ? !getCouponData().equals(that.getCouponData()) : that.getCouponData() != null) {
      return false;
    }
    if (arguments.containsKey("shopKey") != that.arguments.containsKey("shopKey")) {
      return false;
    }
    if (getShopKey() != null ? !getShopKey().equals(that.getShopKey()) : that.getShopKey() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Combines both values with multiplier 31, a null counting as 0; two nulls give 31 * (31 * 1 +
    // 0) + 0 = 961, which matches equals treating them as equal.
    result = 31 * result + (getCouponData() != null ? getCouponData().hashCode() : 0);
    result = 31 * result + (getShopKey() != null ? getShopKey().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "CouponShopDetailFragmentArgs{"
        + "couponData=" + getCouponData()
        + ", shopKey=" + getShopKey()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull CouponData couponData, @NonNull String shopKey) {
      this.arguments.put("couponData", couponData);
      this.arguments.put("shopKey", shopKey);
    }

    public Builder(@NonNull CouponShopDetailFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CouponShopDetailFragmentArgs build() {
      // Each build copies the map, so setter calls after build do not change an instance already
      // built.
      CouponShopDetailFragmentArgs result = new CouponShopDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCouponData(@NonNull CouponData couponData) {
      this.arguments.put("couponData", couponData);
      return this;
    }

    @NonNull
    public Builder setShopKey(@NonNull String shopKey) {
      this.arguments.put("shopKey", shopKey);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CouponData getCouponData() {
      return (CouponData) arguments.get("couponData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShopKey() {
      return (String) arguments.get("shopKey");
    }
  }
}
