/*
 * Navigation arguments for the coupon-use confirmation screen, carrying one required, non-null
 * CouponData. The object can be rebuilt from a Bundle or a SavedStateHandle, and both paths reject
 * a missing or null value with IllegalArgumentException. It can be written back the same two ways,
 * as a Parcelable or Serializable depending on the type. The nested Builder validates the value at
 * each setter and hands its map to build, which copies it. Instances are otherwise read-only.
 */
package jp.quadatec.app.ui.coupon.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.ui.coupon.CouponData;

public class CouponUseConfirmFragmentArgs implements NavArgs {
	/**
	 * Holds only the "couponData" key, and every public factory and the Builder fill it.
	 */
	private final HashMap arguments = new HashMap();
	
	private CouponUseConfirmFragmentArgs() {
	}
	
	/**
	 * Copies the entries, so later Builder setter calls do not change an instance that was already
	 * built.
	 */
	private CouponUseConfirmFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}
	
	@SuppressWarnings("unchecked")
	public static CouponUseConfirmFragmentArgs fromBundle(Bundle bundle) {
		CouponUseConfirmFragmentArgs __result = new CouponUseConfirmFragmentArgs();
		// Sets the app class loader so the Bundle can turn the stored CouponData back into an
		// object of the app's class.
		bundle.setClassLoader(CouponUseConfirmFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("couponData")) {
			CouponData couponData;
			// If CouponData implements neither interface, any bundle that holds the key fails here
			// before the value is read.
			if (Parcelable.class.isAssignableFrom(CouponData.class) || Serializable.class.isAssignableFrom(CouponData.class)) {
				couponData = (CouponData) bundle.get("couponData");
			} else {
				throw new UnsupportedOperationException(CouponData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			// A key that is present but holds null is rejected, just like a missing key below.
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
	public static CouponUseConfirmFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
		CouponUseConfirmFragmentArgs __result = new CouponUseConfirmFragmentArgs();
		if (savedStateHandle.contains("couponData")) {
			CouponData couponData;
			couponData = (CouponData) savedStateHandle.get("couponData");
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
	public CouponData getCouponData() {
		return (CouponData) arguments.get("couponData");
	}
	
	@SuppressWarnings("unchecked")
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		if (arguments.containsKey("couponData")) {
			CouponData couponData = (CouponData) arguments.get("couponData");
			// Given the factories and the Builder, the value is never null here, so the null part
			// of this test only matters as a guard.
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
	public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle __result = new SavedStateHandle();
		if (arguments.containsKey("couponData")) {
			CouponData couponData = (CouponData) arguments.get("couponData");
			if (Parcelable.class.isAssignableFrom(CouponData.class) || couponData == null) {
				// Mirrors toBundle's choice of type, but stores the value in a new
				// SavedStateHandle instead.
				__result.set("couponData", (Parcelable) Parcelable.class.cast(couponData));
			} else if (Serializable.class.isAssignableFrom(CouponData.class)) {
				__result.set("couponData", (Serializable) Serializable.class.cast(couponData));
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
		CouponUseConfirmFragmentArgs that = (CouponUseConfirmFragmentArgs) object;
		if (arguments.containsKey("couponData") != that.arguments.containsKey("couponData")) {
			return false;
		}
		// Compares CouponData with its own equals, so equality depends on how CouponData defines
		// it.
		if (getCouponData() != null ? !getCouponData().equals(that.getCouponData()) : that.getCouponData() != null) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		int result = 1;
		// For a CouponData whose hashCode is 7, the result is 31*1+7 = 38; if it were null, it
		// would be 31.
		result = 31 * result + (getCouponData() != null ? getCouponData().hashCode() : 0);
		return result;
	}
	
	@Override
	public String toString() {
		return "CouponUseConfirmFragmentArgs{"
				+ "couponData=" + getCouponData()
				+ "}";
	}
	
	/**
	 * Fluent builder that enforces non-null CouponData on every path that accepts a value
	 * directly.
	 */
	public static final class Builder {
		private final HashMap arguments = new HashMap();
		
		public Builder(CouponData couponData) {
			if (couponData == null) {
				throw new IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("couponData", couponData);
		}
		
		/**
		 * No null check is needed here because the source instance was validated when it was
		 * created.
		 */
		public Builder(CouponUseConfirmFragmentArgs original) {
			this.arguments.putAll(original.arguments);
		}
		
		public CouponUseConfirmFragmentArgs build() {
			// The new instance copies this map, so the Builder can keep being changed and reused
			// afterwards.
			CouponUseConfirmFragmentArgs result = new CouponUseConfirmFragmentArgs(arguments);
			return result;
		}
		
		public Builder setCouponData(CouponData couponData) {
			if (couponData == null) {
				throw new IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("couponData", couponData);
			return this;
		}
		
		@SuppressWarnings("unchecked")
		public CouponData getCouponData() {
			return (CouponData) arguments.get("couponData");
		}
	}
}
