/*
 * Builds the navigation request for the coupon detail action. The request carries one non-null
 * CouponData under the key "couponData". showCouponDetail is the only way to create it.
 * getArguments packs the value into a Bundle as a Parcelable or a Serializable, depending on which
 * interface CouponData implements.
 */
package jp.quadatec.app.ui.coupon;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.R;

public class CouponHistoryListFragmentDirections {
  private CouponHistoryListFragmentDirections() {
  }

  public static ShowCouponDetail showCouponDetail(@NonNull CouponData couponData) {
    return new ShowCouponDetail(couponData);
  }

  public static class ShowCouponDetail implements NavDirections {
    /**
     * Holds the arguments by name, and getArguments and equals both read from here.
     */
    private final HashMap arguments = new HashMap();

    private ShowCouponDetail(@NonNull CouponData couponData) {
      // @NonNull is not checked at runtime, so a null value is rejected here.
      if (couponData == null) {
        throw new IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.");
      }
      arguments.put("couponData", couponData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowCouponDetail setCouponData(@NonNull CouponData couponData) {
      if (couponData == null) {
        throw new IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.");
      }
      arguments.put("couponData", couponData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("couponData")) {
        CouponData couponData = (CouponData) arguments.get("couponData");
        // The test is on the class, not the value, so the branch is fixed by CouponData's declared
        // interfaces. A null value goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(CouponData.class) || couponData == null) {
          __outBundle.putParcelable("couponData", Parcelable.class.cast(couponData));
        } else if (Serializable.class.isAssignableFrom(CouponData.class)) {
          __outBundle.putSerializable("couponData", Serializable.class.cast(couponData));
        } else {
          // A CouponData that is neither Parcelable nor Serializable fails here when the arguments
          // are built, not when the request is created.
          throw new UnsupportedOperationException(CouponData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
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
      // Two requests are equal when both have or both lack the argument, their CouponData values
      // are equal by equals, and their action ids match.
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
      // Uses the same fields as equals, combined with the usual 31 multiplier, so equal requests
      // hash alike.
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
    @IdRes
    public int getActionId() {
      return R.id.show_coupon_detail;
    }
  }
}
