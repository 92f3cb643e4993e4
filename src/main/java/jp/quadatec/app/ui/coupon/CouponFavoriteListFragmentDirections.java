/*
 * Builds the navigation action from the favorite list to the coupon detail screen, carrying one
 * required CouponData argument. The argument is kept in a map and copied into a Bundle only when
 * getArguments is called. CouponData implements Serializable and not Parcelable, so it is written
 * with putSerializable. equals and hashCode combine the argument and the action id.
 */
package jp.quadatec.app.ui.coupon;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.R;

public class CouponFavoriteListFragmentDirections {

    private CouponFavoriteListFragmentDirections() {
    }

    public static ShowCouponDetail showCouponDetail(
            CouponData couponData) {
        return new ShowCouponDetail(couponData);
    }


    public static class ShowCouponDetail implements NavDirections {

        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ShowCouponDetail(
                CouponData couponData) {
            // Null is rejected here and in the setter, so after construction the map always holds
            // a non-null argument.
            if (couponData == null) {
                throw new IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.");
            }
            // Stored under the same key that getArguments and getCouponData read.
            this.arguments.put("couponData", couponData);
        }

        @SuppressWarnings("unchecked")
        public ShowCouponDetail setCouponData(CouponData couponData) {
            if (couponData == null) {
                throw new IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("couponData", couponData);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.show_coupon_detail;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("couponData")) {
                CouponData couponData = (CouponData) arguments.get("couponData");
                // Parcelable is checked first; since CouponData implements only Serializable, the
                // next branch runs. The null test would send a null value to putParcelable, though
                // the constructor and setter never store null.
                if (Parcelable.class.isAssignableFrom(CouponData.class) || couponData == null) {
                    __outArguments.putParcelable("couponData", Parcelable.class.cast(couponData));
                } else if (Serializable.class.isAssignableFrom(CouponData.class)) {
                    __outArguments.putSerializable("couponData", Serializable.class.cast(couponData));
                } else {
                    throw new UnsupportedOperationException(CouponData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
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
            // CouponData does not override equals, so two actions are equal only when they carry
            // the same CouponData object.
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
            // Uses the usual 31-multiplier combination; CouponData's default hashCode is
            // identity-based, which matches the comparison in equals.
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
}
