/*
 * Builds the navigation actions that leave the QR card screen, each pairing a fixed action id from
 * R.id with the arguments its destination expects. The action classes that carry arguments have
 * private constructors and are created only through the static factory methods here. The two
 * actions without arguments use ActionOnlyNavDirections instead. Each action class keeps its
 * arguments in a HashMap and turns them into a Bundle when getArguments is called. equals and
 * hashCode cover both the arguments and the action id, so two actions match only when they target
 * the same action with the same values.
 */
package jp.quadatec.app.ui.stampcard.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.R;
import jp.quadatec.app.ui.coupon.CouponData;

public class QrCardFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factories.
   */
  private QrCardFragmentDirections() {
  }

  @NonNull
  public static ShowQrCodeFragment showQrCodeFragment(boolean isPrevQrCardFragment) {
    return new ShowQrCodeFragment(isPrevQrCardFragment);
  }

  @NonNull
  public static NavDirections showCouponList() {
    // Has no arguments, so ActionOnlyNavDirections carries just the action id and an empty
    // argument set.
    return new ActionOnlyNavDirections(R.id.show_coupon_list);
  }

  @NonNull
  public static ShowCouponDetail showCouponDetail(@NonNull CouponData couponData) {
    return new ShowCouponDetail(couponData);
  }

  @NonNull
  public static NavDirections showGuestMenuFragment() {
    return new ActionOnlyNavDirections(R.id.show_guest_menu_fragment);
  }

  @NonNull
  public static ShowMyPageFragment showMyPageFragment(boolean isPrevScreen) {
    return new ShowMyPageFragment(isPrevScreen);
  }

  public static class ShowQrCodeFragment implements NavDirections {
    /**
     * The boolean is stored boxed in this map, and getArguments and the getter unbox it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowQrCodeFragment(boolean isPrevQrCardFragment) {
      // The key is set at construction, so getArguments always writes the boolean.
      this.arguments.put("isPrevQrCardFragment", isPrevQrCardFragment);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowQrCodeFragment setIsPrevQrCardFragment(boolean isPrevQrCardFragment) {
      // Returns this so callers can chain setters before navigating.
      this.arguments.put("isPrevQrCardFragment", isPrevQrCardFragment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies the flag into a fresh Bundle on each call, so a bundle already returned does not
      // change when the setter is called later.
      if (arguments.containsKey("isPrevQrCardFragment")) {
        boolean isPrevQrCardFragment = (boolean) arguments.get("isPrevQrCardFragment");
        __result.putBoolean("isPrevQrCardFragment", isPrevQrCardFragment);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPrevQrCardFragment() {
      // Unboxes the stored Boolean; the constructor always stores a value for this key.
      return (boolean) arguments.get("isPrevQrCardFragment");
    }

    @Override
    public int getActionId() {
      return R.id.show_qr_code_fragment;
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
      ShowQrCodeFragment that = (ShowQrCodeFragment) object;
      // Checks key presence first, then the flag value, then the action id; all three must match.
      if (arguments.containsKey("isPrevQrCardFragment") != that.arguments.containsKey("isPrevQrCardFragment")) {
        return false;
      }
      if (getIsPrevQrCardFragment() != that.getIsPrevQrCardFragment()) {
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
      // A true flag adds 1 and a false flag adds 0, then the action id is mixed in; for true the
      // result is 31 * (31 * 1 + 1) + actionId = 992 + actionId.
      result = 31 * result + (getIsPrevQrCardFragment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowQrCodeFragment(actionId=" + getActionId() + "){"
          + "isPrevQrCardFragment=" + getIsPrevQrCardFragment()
          + "}";
    }
  }

  public static class ShowCouponDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowCouponDetail(@NonNull CouponData couponData) {
      if (couponData == null) {
        throw new IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.");
      }
      // The HashMap keeps a reference to the object, so later changes to the same CouponData show
      // up in getArguments.
      this.arguments.put("couponData", couponData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowCouponDetail setCouponData(@NonNull CouponData couponData) {
      if (couponData == null) {
        throw new IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("couponData", couponData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("couponData")) {
        CouponData couponData = (CouponData) arguments.get("couponData");
        // Uses putParcelable when CouponData implements Parcelable and putSerializable otherwise;
        // if it implements neither, building the bundle throws UnsupportedOperationException. A
        // null value, which the setters prevent, would also go through putParcelable.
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
      return (CouponData) arguments.get("couponData");
    }

    @Override
    public int getActionId() {
      return R.id.show_coupon_detail;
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
      ShowCouponDetail that = (ShowCouponDetail) object;
      if (arguments.containsKey("couponData") != that.arguments.containsKey("couponData")) {
        return false;
      }
      // CouponData is compared with its own equals, so whether two actions match depends on how
      // CouponData defines equality.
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
      // Combines the coupon's hash, or 0 when it is null, with the action id, which are the same
      // fields that equals checks.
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
  }

  public static class ShowMyPageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowMyPageFragment(boolean isPrevScreen) {
      // Follows the same pattern as ShowQrCodeFragment, but under the key "isPrevScreen".
      this.arguments.put("isPrevScreen", isPrevScreen);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowMyPageFragment setIsPrevScreen(boolean isPrevScreen) {
      this.arguments.put("isPrevScreen", isPrevScreen);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isPrevScreen")) {
        boolean isPrevScreen = (boolean) arguments.get("isPrevScreen");
        // Written as a plain boolean, so the destination reads it with getBoolean under the same
        // key.
        __result.putBoolean("isPrevScreen", isPrevScreen);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPrevScreen() {
      return (boolean) arguments.get("isPrevScreen");
    }

    @Override
    public int getActionId() {
      return R.id.show_my_page_fragment;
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
      result = 31 * result + (getIsPrevScreen() ? 1 : 0);
      // Mixes the flag (1 or 0) and the action id in the same order as ShowQrCodeFragment,
      // consistent with equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowMyPageFragment(actionId=" + getActionId() + "){"
          + "isPrevScreen=" + getIsPrevScreen()
          + "}";
    }
  }
}
