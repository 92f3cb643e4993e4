/*
 * Builds the navigation action from the camera menu to the QR code screen, carrying one boolean
 * argument, isPrevQrCardFragment. The value is kept in a map until getArguments copies it into a
 * Bundle for navigation. equals and hashCode compare that value together with the action id.
 */
package jp.quadatec.app.ui.camera;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import jp.quadatec.app.R;

public class CameraMenuFragmentDirections {
  private CameraMenuFragmentDirections() {
  }

  @NonNull
  public static ShowQrCodeFragment showQrCodeFragment(boolean isPrevQrCardFragment) {
    return new ShowQrCodeFragment(isPrevQrCardFragment);
  }

  public static class ShowQrCodeFragment implements NavDirections {
    /**
     * Keyed by argument name. The constructor always puts the key, so every lookup below finds a
     * value.
     */
    private final HashMap arguments = new HashMap();

    private ShowQrCodeFragment(boolean isPrevQrCardFragment) {
      this.arguments.put("isPrevQrCardFragment", isPrevQrCardFragment);
    }

    @NonNull
    public ShowQrCodeFragment setIsPrevQrCardFragment(boolean isPrevQrCardFragment) {
      this.arguments.put("isPrevQrCardFragment", isPrevQrCardFragment);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("isPrevQrCardFragment")) {
        boolean isPrevQrCardFragment = (boolean) arguments.get("isPrevQrCardFragment");
        __outArguments.putBoolean("isPrevQrCardFragment", isPrevQrCardFragment);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of this action in the navigation graph.
      return R.id.show_qr_code_fragment;
    }

    public boolean getIsPrevQrCardFragment() {
      return (boolean) arguments.get("isPrevQrCardFragment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowQrCodeFragment that = (ShowQrCodeFragment) object;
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
      // Example: with false the result is 31 * 1 + 0 = 31, and then 31 * 31 + actionId = 961 +
      // actionId.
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
}
