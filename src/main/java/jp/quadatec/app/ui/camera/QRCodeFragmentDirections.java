/*
 * Builds the navigation actions that leave the QR code screen: one opens the QR card screen with a
 * card id argument, and one goes back to the QR card fragment with no arguments. The card id is
 * kept in a map inside ShowQrCardFragment and is copied into a Bundle only when the navigation
 * library asks for it through getArguments.
 */
package jp.quadatec.app.ui.camera;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.R;

public class QRCodeFragmentDirections {
  /**
   * Private so the class only serves as a holder of static factory methods.
   */
  private QRCodeFragmentDirections() {
  }

  @NonNull
  public static ShowQrCardFragment showQrCardFragment(@NonNull String cardId) {
    // The constructor rejects null, so every returned object already holds a card id.
    return new ShowQrCardFragment(cardId);
  }

  @NonNull
  public static NavDirections backToQrCardFragment() {
    // Carries only the action id, so the destination receives no arguments.
    return new ActionOnlyNavDirections(R.id.back_to_qr_card_fragment);
  }

  public static class ShowQrCardFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; cardId is the only key written, and it is present from
     * construction on.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    private ShowQrCardFragment(@NonNull String cardId) {
      // The annotation does not stop a null at run time, so this check throws here instead of
      // letting the failure surface later during navigation.
      if (cardId == null) {
        throw new IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardId", cardId);
    }

    /**
     * Overwrites the stored id with the same null check and returns this, so calls can be chained
     * before navigating.
     */
    @NonNull
    public ShowQrCardFragment setCardId(@NonNull String cardId) {
      if (cardId == null) {
        throw new IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardId", cardId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("cardId")) {
        String cardId = (String) arguments.get("cardId");
        // String is not Parcelable but is Serializable, and the stored id is never null, so the
        // value goes in through putSerializable.
        if (Parcelable.class.isAssignableFrom(String.class) || cardId == null) {
          __outBundle.putParcelable("cardId", (Parcelable) Parcelable.class.cast(cardId));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __outBundle.putSerializable("cardId", (Serializable) Serializable.class.cast(cardId));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCardId() {
      return (String) arguments.get("cardId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowQrCardFragment that = (ShowQrCardFragment) object;
      if (arguments.containsKey("cardId") != that.arguments.containsKey("cardId")) {
        return false;
      }
      // Two actions are equal when both hold the same cardId string and the same action id.
      if (getCardId() != null ? !getCardId().equals(that.getCardId()) : that.getCardId() != null) {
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
      // Uses the same fields as equals, so equal objects hash equally; for example, id "a" gives
      // 31 * 1 + 97 = 128 before the action id is folded in.
      result = 31 * result + (getCardId() != null ? getCardId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowQrCardFragment(actionId=" + getActionId() + "){"
          + "cardId=" + getCardId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.show_qr_card_fragment;
    }
  }
}
