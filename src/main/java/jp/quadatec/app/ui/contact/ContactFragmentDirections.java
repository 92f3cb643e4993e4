/*
 * Builds the navigation action from the contact screen to the contact-confirm screen. The static
 * factory creates a ShowContactConfirm that holds both form objects in a map under their argument
 * names. The setters replace those objects, and getArguments copies them into a Bundle under the
 * same keys. equals, hashCode and toString work from the two arguments plus the action id.
 */
package jp.quadatec.app.ui.contact;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.ixvomex.retsta.data.FormInformationDetail;
import jp.quadatec.app.R;
import jp.quadatec.app.network.model.ContactForm;

public class ContactFragmentDirections {
  /**
   * The private constructor leaves showContactConfirm as the only entry point.
   */
  private ContactFragmentDirections() {
  }

  @NonNull
  public static ShowContactConfirm showContactConfirm(@NonNull FormInformationDetail contactFormInfo,
      @NonNull ContactForm contactFormData) {
    return new ShowContactConfirm(contactFormInfo, contactFormData);
  }

  public static class ShowContactConfirm implements NavDirections {
    /**
     * Raw map keyed by argument name. Both keys are present after construction, because null
     * values are rejected.
     */
    private final HashMap arguments = new HashMap();

    private ShowContactConfirm(@NonNull FormInformationDetail contactFormInfo,
        @NonNull ContactForm contactFormData) {
      // The non-null annotation is also enforced at runtime with IllegalArgumentException. The
      // first value is stored before the second is checked, but a throw discards the object
      // anyway.
      if (contactFormInfo == null) {
        throw new IllegalArgumentException("Argument \"contactFormInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactFormInfo", contactFormInfo);
      if (contactFormData == null) {
        throw new IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactFormData", contactFormData);
    }

    @NonNull
    public ShowContactConfirm setContactFormInfo(@NonNull FormInformationDetail contactFormInfo) {
      if (contactFormInfo == null) {
        throw new IllegalArgumentException("Argument \"contactFormInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactFormInfo", contactFormInfo);
      return this;
    }

    @NonNull
    public ShowContactConfirm setContactFormData(@NonNull ContactForm contactFormData) {
      if (contactFormData == null) {
        throw new IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactFormData", contactFormData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("contactFormInfo")) {
        FormInformationDetail contactFormInfo = (FormInformationDetail) arguments.get("contactFormInfo");
        // Each argument goes in as a Parcelable if its declared class implements Parcelable or the
        // value is null. Otherwise it goes in as a Serializable, and if neither applies
        // UnsupportedOperationException is thrown. The check uses the declared class, not the
        // runtime instance.
        if (Parcelable.class.isAssignableFrom(FormInformationDetail.class) || contactFormInfo == null) {
          __result.putParcelable("contactFormInfo", Parcelable.class.cast(contactFormInfo));
        } else if (Serializable.class.isAssignableFrom(FormInformationDetail.class)) {
          __result.putSerializable("contactFormInfo", Serializable.class.cast(contactFormInfo));
        } else {
          throw new UnsupportedOperationException(FormInformationDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("contactFormData")) {
        ContactForm contactFormData = (ContactForm) arguments.get("contactFormData");
        if (Parcelable.class.isAssignableFrom(ContactForm.class) || contactFormData == null) {
          __result.putParcelable("contactFormData", Parcelable.class.cast(contactFormData));
        } else if (Serializable.class.isAssignableFrom(ContactForm.class)) {
          __result.putSerializable("contactFormData", Serializable.class.cast(contactFormData));
        } else {
          throw new UnsupportedOperationException(ContactForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public FormInformationDetail getContactFormInfo() {
      // An unchecked cast from the map. It could only yield null if the key were absent, which the
      // constructor and setters prevent.
      return (FormInformationDetail) arguments.get("contactFormInfo");
    }

    @NonNull
    public ContactForm getContactFormData() {
      return (ContactForm) arguments.get("contactFormData");
    }

    @Override
    public int getActionId() {
      // The action id comes from the app's resource ids and is part of equality and hashing.
      return R.id.show_contact_confirm;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowContactConfirm that = (ShowContactConfirm) object;
      // Two directions are equal when they have the same class, the same key presence, equal
      // argument values and the same action id.
      if (arguments.containsKey("contactFormInfo") != that.arguments.containsKey("contactFormInfo")) {
        return false;
      }
      if (getContactFormInfo() != null ? !getContactFormInfo().equals(that.getContactFormInfo()) : that.getContactFormInfo() != null) {
        return false;
      }
      if (arguments.containsKey("contactFormData") != that.arguments.containsKey("contactFormData")) {
        return false;
      }
      if (getContactFormData() != null ? !getContactFormData().equals(that.getContactFormData()) : that.getContactFormData() != null) {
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
      // Standard 31-based combination in which null values count as 0. It uses the same fields as
      // equals, so equal objects hash alike.
      result = 31 * result + (getContactFormInfo() != null ? getContactFormInfo().hashCode() : 0);
      result = 31 * result + (getContactFormData() != null ? getContactFormData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as "ShowContactConfirm(actionId=N){contactFormInfo=…,
      // contactFormData=…}", using each argument's own toString.
      return "ShowContactConfirm(actionId=" + getActionId() + "){"
          + "contactFormInfo=" + getContactFormInfo()
          + ", contactFormData=" + getContactFormData()
          + "}";
    }
  }
}
