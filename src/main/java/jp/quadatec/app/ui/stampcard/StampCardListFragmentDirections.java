/*
 * Builds the navigation actions used by the stamp card list: one opens a stamp card from its JSON
 * text, one opens a QR card by id, and one opens the organization screen with no arguments. The
 * two actions with arguments keep the value in a map keyed by the argument name and reject null
 * both on construction and in the setter. They turn that map into a Bundle when navigation asks
 * for arguments. Two such actions are equal when they hold the same value under the same key and
 * the same action id.
 */
package jp.quadatec.app.ui.stampcard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.R;

public class StampCardListFragmentDirections {
  /**
   * Only the static factories create actions; this class is never instantiated.
   */
  private StampCardListFragmentDirections() {
  }

  @NonNull
  public static ShowStampCard showStampCard(@NonNull String stampCardJson) {
    return new ShowStampCard(stampCardJson);
  }

  public static class ShowStampCard implements NavDirections {
    /**
     * Holds "stampCardJson"; only non-null strings are ever put into it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowStampCard(@NonNull String stampCardJson) {
      if (stampCardJson == null) {
        throw new IllegalArgumentException("Argument \"stampCardJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stampCardJson", stampCardJson);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowStampCard setStampCardJson(@NonNull String stampCardJson) {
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
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("stampCardJson")) {
        String stampCardJson = (String) arguments.get("stampCardJson");
        // String is Serializable but not Parcelable, so a stored non-null value goes through
        // putSerializable under the same key.
        if (Parcelable.class.isAssignableFrom(String.class) || stampCardJson == null) {
          __outArguments.putParcelable("stampCardJson", (Parcelable) Parcelable.class.cast(stampCardJson));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __outArguments.putSerializable("stampCardJson", (Serializable) Serializable.class.cast(stampCardJson));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStampCardJson() {
      return (String) arguments.get("stampCardJson");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ShowStampCard that = (ShowStampCard) object;
      // A difference in key presence, value or action id makes the two unequal.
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
      // Example: a value with hash h gives 31 * (31 + h) + actionId, matching the fields compared
      // in equals.
      result = 31 * result + (getStampCardJson() != null ? getStampCardJson().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowStampCard(actionId=" + getActionId() + "){"
          + "stampCardJson=" + getStampCardJson()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.show_stamp_card;
    }
  }

  @NonNull
  public static ShowQrCard showQrCard(@NonNull String cardId) {
    return new ShowQrCard(cardId);
  }

  @NonNull
  public static NavDirections showOrganization() {
    // With no arguments, a plain action-only direction is enough.
    return new ActionOnlyNavDirections(R.id.show_organization);
  }

  public static class ShowQrCard implements NavDirections {
    /**
     * Holds "cardId"; only non-null strings are ever put into it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowQrCard(@NonNull String cardId) {
      if (cardId == null) {
        throw new IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardId", cardId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowQrCard setCardId(@NonNull String cardId) {
      if (cardId == null) {
        throw new IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardId", cardId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("cardId")) {
        String cardId = (String) arguments.get("cardId");
        // As with the stamp card JSON, a non-null String id takes the putSerializable branch.
        if (Parcelable.class.isAssignableFrom(String.class) || cardId == null) {
          __outArguments.putParcelable("cardId", (Parcelable) Parcelable.class.cast(cardId));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __outArguments.putSerializable("cardId", (Serializable) Serializable.class.cast(cardId));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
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
      ShowQrCard that = (ShowQrCard) object;
      if (arguments.containsKey("cardId") != that.arguments.containsKey("cardId")) {
        return false;
      }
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
      // Built from the same value and action id that equals compares, so equal actions share a
      // hash.
      result = 31 * result + (getCardId() != null ? getCardId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowQrCard(actionId=" + getActionId() + "){"
          + "cardId=" + getCardId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.show_qr_card;
    }
  }

}
