/*
 * Carries the single navigation argument of the coupon shop map screen, a ShopMaster kept under
 * the key "shopMaster" in a private map. fromBundle and fromSavedStateHandle read it and throw
 * IllegalArgumentException when the key is absent. Builder builds a new instance by copying its
 * own map. toBundle and toSavedStateHandle write the value back, picking a Parcelable or
 * Serializable slot from the ShopMaster type. equals, hashCode and toString all read the value
 * through getShopMaster.
 */
package jp.quadatec.app.ui.coupon;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.ixvomex.retsta.data.ShopMaster;

public class CouponShopMapFragmentArgs implements NavArgs {
    /**
     * Holds at most one entry, keyed "shopMaster". Every reader and writer here uses that literal,
     * so changing it in one place breaks the round trip between toBundle and fromBundle.
     */
    private final HashMap arguments = new HashMap();

    private CouponShopMapFragmentArgs() {
    }

    /**
     * Used by Builder.build. Copying the entries means later setShopMaster calls on the builder do
     * not change the built instance.
     */
    private CouponShopMapFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static CouponShopMapFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CouponShopMapFragmentArgs __result = new CouponShopMapFragmentArgs();
        // Sets the class loader before reading, so the bundle can resolve the app's ShopMaster
        // class when it unparcels the value.
        bundle.setClassLoader(CouponShopMapFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("shopMaster")) {
            ShopMaster shopMaster;
            // Tests the class, not the value. If ShopMaster were neither Parcelable nor
            // Serializable, every call would throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ShopMaster.class) || Serializable.class.isAssignableFrom(ShopMaster.class)) {
                // A stored null passes through here, so getShopMaster can return null even though
                // the key was present.
                shopMaster = (ShopMaster) bundle.get("shopMaster");
            } else {
                throw new UnsupportedOperationException(ShopMaster.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("shopMaster", shopMaster);
        } else {
            throw new IllegalArgumentException("Required argument \"shopMaster\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static CouponShopMapFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        CouponShopMapFragmentArgs __result = new CouponShopMapFragmentArgs();
        // Unlike fromBundle, there is no class-loader step and no type check. The held value is
        // taken as a ShopMaster directly.
        if (savedStateHandle.contains("shopMaster")) {
            ShopMaster shopMaster;
            //noinspection ConstantConditions
            shopMaster = savedStateHandle.get("shopMaster");
            __result.arguments.put("shopMaster", shopMaster);
        } else {
            throw new IllegalArgumentException("Required argument \"shopMaster\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ShopMaster getShopMaster() {
        return (ShopMaster) arguments.get("shopMaster");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("shopMaster")) {
            ShopMaster shopMaster = (ShopMaster) arguments.get("shopMaster");
            // A null value takes the Parcelable branch whatever ShopMaster implements. Casting
            // null succeeds, and putParcelable stores a null entry that fromBundle still finds
            // with containsKey.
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

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("shopMaster")) {
            ShopMaster shopMaster = (ShopMaster) arguments.get("shopMaster");
            if (Parcelable.class.isAssignableFrom(ShopMaster.class) || shopMaster == null) {
                __result.set("shopMaster", Parcelable.class.cast(shopMaster));
            } else if (Serializable.class.isAssignableFrom(ShopMaster.class)) {
                __result.set("shopMaster", Serializable.class.cast(shopMaster));
            } else {
                throw new UnsupportedOperationException(ShopMaster.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        CouponShopMapFragmentArgs that = (CouponShopMapFragmentArgs) object;
        // Key presence is compared first. An instance without the key therefore differs from one
        // holding a null ShopMaster, although both return null from getShopMaster.
        if (arguments.containsKey("shopMaster") != that.arguments.containsKey("shopMaster")) {
            return false;
        }
        if (getShopMaster() != null ? !getShopMaster().equals(that.getShopMaster()) : that.getShopMaster() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only the ShopMaster hash counts, with 0 for null, which matches equals. A null value
        // gives 31 * 1 + 0 = 31.
        result = 31 * result + (getShopMaster() != null ? getShopMaster().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CouponShopMapFragmentArgs{"
                + "shopMaster=" + getShopMaster()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressLint("RestrictedApi")
        public Builder(@NonNull ShopMaster shopMaster) {
            // No null check is done here, so a null passed in is stored and read back as null.
            arguments.put("shopMaster", shopMaster);
        }

        @SuppressLint("RestrictedApi")
        public Builder(@NonNull CouponShopMapFragmentArgs original) {
            // Copies the map of an existing instance, so the builder can change it without
            // touching the original.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public CouponShopMapFragmentArgs build() {
            CouponShopMapFragmentArgs result = new CouponShopMapFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setShopMaster(@NonNull ShopMaster shopMaster) {
            arguments.put("shopMaster", shopMaster);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public ShopMaster getShopMaster() {
            return (ShopMaster) arguments.get("shopMaster");
        }
    }
}
