/*
 * Builds the navigation actions that leave the stamp-card detail screen, each pairing an R.id
 * action id with the arguments its destination needs. Actions without arguments return
 * ActionOnlyNavDirections. The coupon-detail, my-page and stamp-card-push actions return their own
 * NavDirections classes, which keep values in a HashMap and copy them into a fresh Bundle each
 * time getArguments is called. Setters return the same object, so values can be changed in a chain
 * before the action is handed to navigation.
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

public class StampCardFragmentDirections {
  /**
   * Only the static factory methods are meant to be used, and the private constructor blocks
   * instantiation.
   */
  private StampCardFragmentDirections() {
  }

  @NonNull
  public static NavDirections showCouponList() {
    // Carries only the action id, so its arguments Bundle is empty.
    return new ActionOnlyNavDirections(R.id.show_coupon_list);
  }

  @NonNull
  public static ShowCouponDetail showCouponDetail(@NonNull CouponData couponData) {
    // A null couponData is rejected inside the ShowCouponDetail constructor with
    // IllegalArgumentException.
    return new ShowCouponDetail(couponData);
  }

  @NonNull
  public static NavDirections showGuestMenuFragment() {
    return new ActionOnlyNavDirections(R.id.show_guest_menu_fragment);
  }

  @NonNull
  public static ShowMyPageFragment showMyPageFragment(boolean isPrevScreen) {
    // The flag is boxed into the action's map and later written with putBoolean.
    return new ShowMyPageFragment(isPrevScreen);
  }

  @NonNull
  public static ShowStampCardPush showStampCardPush(@NonNull String stampCardJson) {
    // Uses the same key name, stampCardJson, that StampCardFragmentArgs reads. A null value throws
    // IllegalArgumentException in the constructor.
    return new ShowStampCardPush(stampCardJson);
  }

  /**
   * Action to the coupon detail destination, holding one required CouponData under the key
   * couponData.
   */
  public static class ShowCouponDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowCouponDetail(@NonNull CouponData couponData) {
      // Both the constructor and setCouponData reject null, so the map holds a non-null CouponData
      // from creation on.
      if (couponData == null) {
        throw new IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.");
      }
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

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("couponData")) {
        CouponData couponData = (CouponData) arguments.get("couponData");
        // Chooses the bundle method by CouponData's type: putParcelable if it is Parcelable,
        // otherwise putSerializable if it is Serializable. A type that is neither makes
        // getArguments throw UnsupportedOperationException.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public CouponData getCouponData() {
      return (CouponData) arguments.get("couponData");
    }

    @Override
    public int getActionId() {
      return R.id.show_coupon_detail;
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
      ShowCouponDetail that = (ShowCouponDetail) object;
      // Equality requires the same key presence, equal CouponData by its own equals, and the same
      // action id. Because getClass must match, an action of another class never equals this one.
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
      // With CouponData hash h and action id a, the result is 31 * (31 + h) + a.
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

  /**
   * Action to the my-page destination carrying the isPrevScreen flag. Unlike the other argument
   * classes it needs no null check, because the value is a primitive boolean.
   */
  public static class ShowMyPageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowMyPageFragment(boolean isPrevScreen) {
      // The key is always stored, so the unboxing casts in getIsPrevScreen and getArguments never
      // meet null.
      this.arguments.put("isPrevScreen", isPrevScreen);
    }

    @SuppressWarnings("unchecked")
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
        // Written as a plain boolean, not through the Parcelable/Serializable selection used for
        // object arguments.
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

    @Override
    @SuppressWarnings("unchecked")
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
      // Compares unboxed primitives, so equal flags match even though the map holds separate
      // Boolean objects.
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
      // true adds 1 and false adds 0 before the action id is mixed in. With action id a, the
      // result is 992 + a for true and 961 + a for false.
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
  }

  /**
   * Action to the stamp-card push destination, carrying one required JSON string under
   * stampCardJson.
   */
  public static class ShowStampCardPush implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowStampCardPush(@NonNull String stampCardJson) {
      if (stampCardJson == null) {
        throw new IllegalArgumentException("Argument \"stampCardJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stampCardJson", stampCardJson);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowStampCardPush setStampCardJson(@NonNull String stampCardJson) {
      // Same null rule as the constructor, so the stored value stays non-null after any chain of
      // setter calls.
      if (stampCardJson == null) {
        throw new IllegalArgumentException("Argument \"stampCardJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stampCardJson", stampCardJson);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("stampCardJson")) {
        String stampCardJson = (String) arguments.get("stampCardJson");
        // String is Serializable and not Parcelable, so a non-null value is written with
        // putSerializable under stampCardJson.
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
    public String getStampCardJson() {
      return (String) arguments.get("stampCardJson");
    }

    @Override
    public int getActionId() {
      return R.id.show_stamp_card_push;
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
      ShowStampCardPush that = (ShowStampCardPush) object;
      // Same rule as ShowCouponDetail: matching key presence, equal strings and equal action ids.
      if (arguments.containsKey("stampCardJson") != that.arguments.containsKey("stampCardJson")) {
        return false;
      }
      if (getStampCardJson() != null ? !getStampCardJson().equals(that.getStampCardJson()) : that.getStampCardJson() != null) {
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
      // With string hash h and action id a, the result is 31 * (31 + h) + a. For the string "a"
      // (hash 97) that is 3968 + a.
      result = 31 * result + (getStampCardJson() != null ? getStampCardJson().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowStampCardPush(actionId=" + getActionId() + "){"
          + "stampCardJson=" + getStampCardJson()
          + "}";
    }
  }
}
