/*
 * Defines the navigation action from the coupon shop map screen to coupon detail, which carries
 * one CouponData argument. showCouponDetail wraps the coupon in a ShowCouponDetail. The Navigation
 * library reads getActionId for the transition and getArguments for the bundle. Both the
 * constructor and setCouponData reject null, so the map always holds a non-null coupon under
 * "couponData".
 */
package jp.quadatec.app.ui.coupon;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.R;

public class CouponShopMapFragmentDirections {
    private CouponShopMapFragmentDirections() {
    }

    @NonNull
    public static ShowCouponDetail showCouponDetail(@NonNull CouponData couponData) {
        return new ShowCouponDetail(couponData);
    }

    public static class ShowCouponDetail implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ShowCouponDetail(@NonNull CouponData couponData) {
            // A runtime check is needed because @NonNull does not stop a null coming from Java
            // callers. Failing here keeps getArguments from ever writing a null coupon.
            if (couponData == null) {
                throw new IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("couponData", couponData);
        }

        @SuppressLint("RestrictedApi")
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
                // The slot depends on the CouponData class. Parcelable classes use putParcelable,
                // other Serializable classes use putSerializable, and any other class throws on
                // every call.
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
        @Nullable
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
            if (getCouponData() != null ? !getCouponData().equals(that.getCouponData()) : that.getCouponData() != null) {
                return false;
            }
            // getActionId returns one fixed id for this class. After the class check, only the
            // coupon decides equality.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCouponData() != null ? getCouponData().hashCode() : 0);
            // Folds the action id in after the coupon hash, matching the two things equals
            // compares.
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
            // Action id from the app's navigation resources. It selects which transition runs.
            return R.id.show_coupon_detail;
        }
    }
}
