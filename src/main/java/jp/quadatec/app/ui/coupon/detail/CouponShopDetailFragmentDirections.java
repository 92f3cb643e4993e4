/*
 * Builds the navigation action that opens the coupon shop map screen with a ShopMaster argument.
 * The static factory creates the action, and the shopMaster value lives in a private map until the
 * navigation library asks for a Bundle. getArguments writes it as a Parcelable or Serializable,
 * depending on which interface ShopMaster implements. Equality and hashing use both the argument
 * and the fixed action id, so two actions match only when their shops are equal.
 */
package jp.quadatec.app.ui.coupon.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.quadatec.app.R;

public class CouponShopDetailFragmentDirections {
  private CouponShopDetailFragmentDirections() {
  }

  /**
   * The constructor needs a shop up front; setShopMaster can replace it later on the returned
   * object.
   */
  public static ShowCouponShopMapFragment showCouponShopMapFragment(ShopMaster shopMaster) {
    return new ShowCouponShopMapFragment(shopMaster);
  }

  public static class ShowCouponShopMapFragment implements NavDirections {
    /**
     * Raw map whose only key is "shopMaster"; getArguments, equals and the getter all read it.
     */
    private final HashMap arguments = new HashMap();

    private ShowCouponShopMapFragment(ShopMaster shopMaster) {
      this.arguments.put("shopMaster", shopMaster);
    }

    public ShowCouponShopMapFragment setShopMaster(ShopMaster shopMaster) {
      this.arguments.put("shopMaster", shopMaster);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("shopMaster")) {
        ShopMaster shopMaster = (ShopMaster) arguments.get("shopMaster");
        // A null shop also takes this branch, because casting null always succeeds, so the key is
        // still written, with a null Parcelable.
        if (Parcelable.class.isAssignableFrom(ShopMaster.class) || shopMaster == null) {
          __result.putParcelable("shopMaster", (Parcelable) Parcelable.class.cast(shopMaster));
        } else if (Serializable.class.isAssignableFrom(ShopMaster.class)) {
          __result.putSerializable("shopMaster", (Serializable) Serializable.class.cast(shopMaster));
        } else {
          // Reached only when ShopMaster implements neither interface, so this fails on every call
          // that has the key set.
          throw new UnsupportedOperationException(ShopMaster.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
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
      // Null-safe comparison: two null shops count as equal, while a null against a non-null shop
      // does not.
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
      // With a shop whose hashCode is 5, result becomes 31*1+5 = 36 before the action id is folded
      // in.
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
      // The fixed action id is the same for every instance, so it only matters when comparing with
      // other action types.
      return R.id.show_coupon_shop_map_fragment;
    }
  }
}
