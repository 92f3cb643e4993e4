/*
 * Builds the navigation actions that lead away from the coupon list: three action classes that
 * carry arguments and two actions without any. Each class keeps its arguments in a map under their
 * argument names, turns them into a Bundle in getArguments, and compares by those arguments and
 * its fixed action id. Only ShowCouponDetail rejects a null value; the other classes store
 * whatever they are given.
 */
package jp.quadatec.app.ui.coupon;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.quadatec.app.R;

public class CouponListFragmentDirections {
  /**
   * Private, so callers go through the static factory methods.
   */
  private CouponListFragmentDirections() {
  }

  /**
   * The constructor throws IllegalArgumentException for a null coupon.
   */
  public static ShowCouponDetail showCouponDetail(@NonNull CouponData couponData) {
    return new ShowCouponDetail(couponData);
  }

  /**
   * A null shopKey is allowed and ends up as a null entry in the Bundle.
   */
  public static ShowCouponShopDetail showCouponShopDetail(@NonNull CouponData couponData,
      @Nullable String shopKey) {
    return new ShowCouponShopDetail(couponData, shopKey);
  }

  /**
   * Carries no arguments; the destination is chosen by the action id alone.
   */
  public static NavDirections showCouponHistoryList() {
    return new ActionOnlyNavDirections(R.id.show_coupon_history_list);
  }

  public static NavDirections showCouponFavoriteList() {
    return new ActionOnlyNavDirections(R.id.show_coupon_favorite_list);
  }

  public static ShowCouponShopMapFragment showCouponShopMapFragment(@Nullable ShopMaster shopMaster) {
    return new ShowCouponShopMapFragment(shopMaster);
  }

  @SuppressWarnings("unchecked")
  public static class ShowCouponDetail implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor always puts "couponData", so
     * getArguments always emits it.
     */
    private final HashMap arguments = new HashMap();

    private ShowCouponDetail(@NonNull CouponData couponData) {
      // Null is rejected here and in setCouponData, so getCouponData cannot return null for this
      // class.
      if (couponData == null) {
        throw new IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("couponData", couponData);
    }

    @NonNull
    public ShowCouponDetail setCouponData(@NonNull CouponData couponData) {
      if (couponData == null) {
        throw new IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("couponData", couponData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("couponData")) {
        CouponData couponData = (CouponData) arguments.get("couponData");
        // Picks the Bundle method from CouponData's type: a Parcelable type uses putParcelable, a
        // Serializable one uses putSerializable, and anything else throws. A null value also goes
        // through putParcelable and is stored as null under the key.
        if (Parcelable.class.isAssignableFrom(CouponData.class) || couponData == null) {
          __result.putParcelable("couponData", (Parcelable) Parcelable.class.cast(couponData));
        } else if (Serializable.class.isAssignableFrom(CouponData.class)) {
          __result.putSerializable("couponData", (Serializable) Serializable.class.cast(couponData));
        } else {
          throw new UnsupportedOperationException(CouponData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public CouponData getCouponData() {
      return (CouponData) arguments.get("couponData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowCouponDetail that = (ShowCouponDetail) object;
      if (arguments.containsKey("couponData") != that.arguments.containsKey("couponData")) {
        return false;
      }
      // Compares the values with equals, treating two nulls as equal, after checking that both
      // objects hold the same keys.
      if (getCouponData() != null ? !getCouponData().equals(that.getCouponData()) : that.getCouponData() != null) {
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
      // Uses the usual factor of 31. With a null coupon the result is 961 plus the action id.
      result = 31 * result + (getCouponData() != null ? getCouponData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowCouponDetail(actionId=" + getActionId() + "){"
          + "couponData=" + getCouponData()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed id from the navigation resources; it also takes part in equals and hashCode.
      return R.id.show_coupon_detail;
    }
  }

  @SuppressWarnings("unchecked")
  public static class ShowCouponShopDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ShowCouponShopDetail(@NonNull CouponData couponData, @Nullable String shopKey) {
      // Both keys are stored even when the values are null, so getArguments always emits both
      // entries.
      this.arguments.put("couponData", couponData);
      this.arguments.put("shopKey", shopKey);
    }

    @NonNull
    public ShowCouponShopDetail setCouponData(@NonNull CouponData couponData) {
      this.arguments.put("couponData", couponData);
      return this;
    }

    @NonNull
    public ShowCouponShopDetail setShopKey(@Nullable String shopKey) {
      this.arguments.put("shopKey", shopKey);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("couponData")) {
        CouponData couponData = (CouponData) arguments.get("couponData");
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
        // String is not Parcelable, so a non-null key such as "s1" goes through putSerializable,
        // while a null key takes the putParcelable branch and is stored as null.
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

    @NonNull
    public CouponData getCouponData() {
      return (CouponData) arguments.get("couponData");
    }

    @Nullable
    public String getShopKey() {
      return (String) arguments.get("shopKey");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowCouponShopDetail that = (ShowCouponShopDetail) object;
      if (arguments.containsKey("couponData") != that.arguments.containsKey("couponData")) {
        return false;
      }
      if (getCouponData() != null ? !getCouponData().equals(that.getCouponData()) : that.getCouponData() != null) {
        return false;
      }
      if (arguments.containsKey("shopKey") != that.arguments.containsKey("shopKey")) {
        return false;
      }
      // Same null-safe comparison as for couponData, applied to shopKey.
      if (getShopKey() != null ? !getShopKey().equals(that.getShopKey()) : that.getShopKey() != null) {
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
      result = 31 * result + (getCouponData() != null ? getCouponData().hashCode() : 0);
      // With both values null this gives 29791 plus the action id, from 1 × 31 × 31 × 31.
      result = 31 * result + (getShopKey() != null ? getShopKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowCouponShopDetail(actionId=" + getActionId() + "){"
          + "couponData=" + getCouponData()
          + ", shopKey=" + getShopKey()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.show_coupon_shop_detail;
    }
  }

  @SuppressWarnings("unchecked")
  public static class ShowCouponShopMapFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ShowCouponShopMapFragment(@Nullable ShopMaster shopMaster) {
      // A null shop is stored as well, so the "shopMaster" entry is always present in the Bundle.
      this.arguments.put("shopMaster", shopMaster);
    }

    @NonNull
    public ShowCouponShopMapFragment setShopMaster(@Nullable ShopMaster shopMaster) {
      this.arguments.put("shopMaster", shopMaster);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("shopMaster")) {
        ShopMaster shopMaster = (ShopMaster) arguments.get("shopMaster");
        // The method is chosen from ShopMaster's class, as in the other actions; a null shop takes
        // the putParcelable branch.
        if (Parcelable.class.isAssignableFrom(ShopMaster.class) || shopMaster == null) {
          __result.putParcelable("shopMaster", (Parcelable) Parcelable.class.cast(shopMaster));
        } else if (Serializable.class.isAssignableFrom(ShopMaster.class)) {
          __result.putSerializable("shopMaster", (Serializable) Serializable.class.cast(shopMaster));
        } else {
          throw new UnsupportedOperationException(ShopMaster.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Nullable
    public ShopMaster getShopMaster() {
      return (ShopMaster) arguments.get("shopMaster");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowCouponShopMapFragment that = (ShowCouponShopMapFragment) object;
      if (arguments.containsKey("shopMaster") != that.arguments.containsKey("shopMaster")) {
        return false;
      }
      if (getShopMaster() != null ? !getShopMaster().equals(that.getShopMaster()) : that.getShopMaster() != null) {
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
      // With a null shop the hash is 961 plus the action id.
      result = 31 * result + (getShopMaster() != null ? getShopMaster().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowCouponShopMapFragment(actionId=" + getActionId() + "){"
          + "shopMaster=" + getShopMaster()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.show_coupon_shop_map_fragment;
    }
  }
}
