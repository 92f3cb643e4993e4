/*
 * Builds the navigation actions that leave the coupon detail screen. Each static factory returns a
 * NavDirections whose getActionId names the action and whose getArguments packs that action's
 * arguments into a Bundle. The guest-menu action carries no arguments, so it uses
 * ActionOnlyNavDirections. The other three keep their values in a per-object HashMap keyed by
 * argument name; the setters overwrite entries in it and getArguments reads them. equals and
 * hashCode cover both the argument values and the action ID, and because the objects are mutable
 * through their setters, a change after construction alters what getArguments later returns.
 */
package jp.quadatec.app.ui.coupon.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.quadatec.app.R;
import jp.quadatec.app.ui.coupon.CouponData;

public class CouponDetailFragmentDirections {
  /**
   * Not instantiable; only the static factories are used.
   */
  private CouponDetailFragmentDirections() {
  }

  @NonNull
  public static ShowCouponUseConfirmFragment showCouponUseConfirmFragment(
      @NonNull CouponData couponData) {
    return new ShowCouponUseConfirmFragment(couponData);
  }

  @NonNull
  public static ShowCouponShopMapFragment showCouponShopMapFragment(
      @NonNull ShopMaster shopMaster) {
    return new ShowCouponShopMapFragment(shopMaster);
  }

  @NonNull
  public static NavDirections showGuestMenuFragment() {
    // No arguments are attached, so the resulting Bundle is empty.
    return new ActionOnlyNavDirections(R.id.show_guest_menu_fragment);
  }

  @NonNull
  public static ShowMyPageFragment showMyPageFragment(boolean isPrevScreen) {
    // The flag is stored boxed in the map of the returned object.
    return new ShowMyPageFragment(isPrevScreen);
  }

  /**
   * Action to the coupon-use confirmation destination, carrying a CouponData under the key
   * "couponData".
   */
  public static class ShowCouponUseConfirmFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowCouponUseConfirmFragment(@NonNull CouponData couponData) {
      // Null is rejected both here and in the setter, so this class never holds a null coupon.
      if (couponData == null) {
        throw new IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("couponData", couponData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowCouponUseConfirmFragment setCouponData(@NonNull CouponData couponData) {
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
        // A Parcelable CouponData goes through putParcelable and a Serializable one through
        // putSerializable. The null branch is not reached from this class, because the constructor
        // and setter reject null.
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
    public CouponData getCouponData() {
      // Never null, because the constructor always stores a non-null coupon.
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
      ShowCouponUseConfirmFragment that = (ShowCouponUseConfirmFragment) object;
      if (arguments.containsKey("couponData") != that.arguments.containsKey("couponData")) {
        return false;
      }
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
      result = 31 * result + (getCouponData() != null ? getCouponData().hashCode() : 0);
      // Example: a coupon hash of 5 and action ID A give (31*1+5)*31 + A = 1116 + A.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowCouponUseConfirmFragment(actionId=" + getActionId() + "){"
          + "couponData=" + getCouponData()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.show_coupon_use_confirm_fragment;
    }
  }

  /**
   * Action to the coupon shop map destination with a ShopMaster argument.
   */
  public static class ShowCouponShopMapFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowCouponShopMapFragment(@NonNull ShopMaster shopMaster) {
      // Neither this constructor nor the setter checks for null. A null ShopMaster is stored, and
      // getArguments then takes the null branch and writes it with putParcelable.
      this.arguments.put("shopMaster", shopMaster);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowCouponShopMapFragment setShopMaster(@NonNull ShopMaster shopMaster) {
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
        // For a non-null value, Parcelable is preferred over Serializable. If ShopMaster is
        // neither, the exception is thrown here, not when the object is built.
        if (Parcelable.class.isAssignableFrom(ShopMaster.class) || shopMaster == null) {
          __result.putParcelable("shopMaster", Parcelable.class.cast(shopMaster));
        } else if (Serializable.class.isAssignableFrom(ShopMaster.class)) {
          __result.putSerializable("shopMaster", Serializable.class.cast(shopMaster));
        } else {
          throw new UnsupportedOperationException(ShopMaster.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShopMaster getShopMaster() {
      // Returns null if null was stored.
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
      // The comparison handles null, so two null ShopMasters count as equal.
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
      // A null ShopMaster contributes 0, giving 31*31 + action ID = 961 + action ID.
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

  /**
   * Action to the my-page destination, carrying one boolean flag.
   */
  public static class ShowMyPageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ShowMyPageFragment(boolean isPrevScreen) {
      // The boolean is autoboxed into the map, then unboxed by getIsPrevScreen and getArguments.
      this.arguments.put("isPrevScreen", isPrevScreen);
    }

    @NonNull
    public ShowMyPageFragment setIsPrevScreen(boolean isPrevScreen) {
      this.arguments.put("isPrevScreen", isPrevScreen);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isPrevScreen")) {
        boolean isPrevScreen = (boolean) arguments.get("isPrevScreen");
        // Written as a primitive boolean, so no Parcelable or Serializable choice is needed.
        __result.putBoolean("isPrevScreen", isPrevScreen);
      }
      return __result;
    }

    public boolean getIsPrevScreen() {
      // Unboxing cannot meet a missing key, because the constructor always stores it.
      return (boolean) arguments.get("isPrevScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ShowMyPageFragment that = (ShowMyPageFragment) object;
      if (arguments.containsKey("isPrevScreen") != that.arguments.containsKey("isPrevScreen")) {
        return false;
      }
      if (getIsPrevScreen() != that.getIsPrevScreen()) {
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
      // true adds 1 and false adds 0. For true: (31+1)*31 + action ID = 992 + action ID.
      result = 31 * result + (getIsPrevScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowMyPageFragment(actionId=" + getActionId() + "){"
          + "isPrevScreen=" + getIsPrevScreen()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.show_my_page_fragment;
    }
  }
}
