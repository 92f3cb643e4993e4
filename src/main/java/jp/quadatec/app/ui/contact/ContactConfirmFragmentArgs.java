/*
 * Carries the two required arguments of the contact confirm screen, the form definition and the
 * filled-in contact form, between navigation and the screen. Values are held in a map keyed by
 * argument name. fromBundle and fromSavedStateHandle read them in and throw when either is missing
 * or null, while toBundle and toSavedStateHandle write them back out, choosing Parcelable or
 * Serializable storage. The Builder takes both values up front, so any instance built through it
 * or read by the from methods holds both keys.
 */
package jp.quadatec.app.ui.contact;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.ixvomex.retsta.data.FormInformationDetail;
import jp.quadatec.app.network.model.ContactForm;

public class ContactConfirmFragmentArgs implements NavArgs {
  /**
   * Keys are contactFormInfo and contactFormData; the getters cast whatever is stored under them
   * and return null if a key is absent.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public FormInformationDetail getContactFormInfo() {
    return (FormInformationDetail) arguments.get("contactFormInfo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ContactForm getContactFormData() {
    return (ContactForm) arguments.get("contactFormData");
  }

  /**
   * Used only by the from methods, which fill the map themselves after construction.
   */
  private ContactConfirmFragmentArgs() {
  }

  private ContactConfirmFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries, so later changes to a Builder's map do not reach an already built
    // object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ContactConfirmFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContactConfirmFragmentArgs __result = new ContactConfirmFragmentArgs();
    // Sets the class loader before reading so the bundle can rebuild the app's own Parcelable or
    // Serializable classes.
    bundle.setClassLoader(ContactConfirmFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contactFormInfo")) {
      // Checked before reading: a type that is neither Parcelable nor Serializable could not have
      // been stored in a bundle, so it fails with UnsupportedOperationException.
      if (!Parcelable.class.isAssignableFrom(FormInformationDetail.class) &&
          !Serializable.class.isAssignableFrom(FormInformationDetail.class)) {
        throw new UnsupportedOperationException(FormInformationDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get returns the value whichever way it was stored, so the cast works for both
      // Parcelable and Serializable entries.
      FormInformationDetail contactFormInfo = (FormInformationDetail) bundle.get("contactFormInfo");
      if (contactFormInfo == null) {
        throw new IllegalArgumentException("Argument \"contactFormInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contactFormInfo", contactFormInfo);
    } else {
      // No default value exists, so a bundle without this key cannot produce arguments at all.
      throw new IllegalArgumentException("Required argument \"contactFormInfo\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("contactFormData")) {
      if (!Parcelable.class.isAssignableFrom(ContactForm.class) &&
          !Serializable.class.isAssignableFrom(ContactForm.class)) {
        throw new UnsupportedOperationException(ContactForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ContactForm contactFormData = (ContactForm) bundle.get("contactFormData");
      if (contactFormData == null) {
        throw new IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contactFormData", contactFormData);
    } else {
      throw new IllegalArgumentException("Required argument \"contactFormData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static ContactConfirmFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContactConfirmFragmentArgs __result = new ContactConfirmFragmentArgs();
    // SavedStateHandle holds objects directly, so no type check or class loader is needed here;
    // the missing and null checks match fromBundle.
    if (savedStateHandle.contains("contactFormInfo")) {
      FormInformationDetail contactFormInfo = (FormInformationDetail) savedStateHandle.get("contactFormInfo");
      if (contactFormInfo == null) {
        throw new IllegalArgumentException("Argument \"contactFormInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contactFormInfo", contactFormInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"contactFormInfo\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("contactFormData")) {
      ContactForm contactFormData = (ContactForm) savedStateHandle.get("contactFormData");
      if (contactFormData == null) {
        throw new IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contactFormData", contactFormData);
    } else {
      throw new IllegalArgumentException("Required argument \"contactFormData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("contactFormInfo")) {
      FormInformationDetail contactFormInfo = (FormInformationDetail) arguments.get("contactFormInfo");
      // The type check picks the put method; a null value would go through putParcelable, which
      // the cast allows because casting null always succeeds.
      if (Parcelable.class.isAssignableFrom(FormInformationDetail.class) || contactFormInfo == null) {
        __result.putParcelable("contactFormInfo", (Parcelable) Parcelable.class.cast(contactFormInfo));
      } else if (Serializable.class.isAssignableFrom(FormInformationDetail.class)) {
        __result.putSerializable("contactFormInfo", (Serializable) Serializable.class.cast(contactFormInfo));
      } else {
        throw new UnsupportedOperationException(FormInformationDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("contactFormData")) {
      ContactForm contactFormData = (ContactForm) arguments.get("contactFormData");
      if (Parcelable.class.isAssignableFrom(ContactForm.class) || contactFormData == null) {
        __result.putParcelable("contactFormData", (Parcelable) Parcelable.class.cast(contactFormData));
      } else if (Serializable.class.isAssignableFrom(ContactForm.class)) {
        __result.putSerializable("contactFormData", (Serializable) Serializable.class.cast(contactFormData));
      } else {
        throw new UnsupportedOperationException(ContactForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle but writes into a new SavedStateHandle with set, keeping the same keys so
   * fromSavedStateHandle can read the result back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("contactFormInfo")) {
      FormInformationDetail contactFormInfo = (FormInformationDetail) arguments.get("contactFormInfo");
      if (Parcelable.class.isAssignableFrom(FormInformationDetail.class) || contactFormInfo == null) {
        __result.set("contactFormInfo", (Parcelable) Parcelable.class.cast(contactFormInfo));
      } else if (Serializable.class.isAssignableFrom(FormInformationDetail.class)) {
        __result.set("contactFormInfo", (Serializable) Serializable.class.cast(contactFormInfo));
      } else {
        throw new UnsupportedOperationException(FormInformationDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("contactFormData")) {
      ContactForm contactFormData = (ContactForm) arguments.get("contactFormData");
      if (Parcelable.class.isAssignableFrom(ContactForm.class) || contactFormData == null) {
        __result.set("contactFormData", (Parcelable) Parcelable.class.cast(contactFormData));
      } else if (Serializable.class.isAssignableFrom(ContactForm.class)) {
        __result.set("contactFormData", (Serializable) Serializable.class.cast(contactFormData));
      } else {
        throw new UnsupportedOperationException(ContactForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ContactConfirmFragmentArgs that = (ContactConfirmFragmentArgs) object;
    // Presence of each key is compared before its value, so an absent key and a present key
    // holding null are not treated as equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds each value in with 31; with hashes 5 and 7 the result is 31 * (31 * 1
    // + 5) + 7 = 1123.
    result = 31 * result + (getContactFormInfo() != null ? getContactFormInfo().hashCode() : 0);
    result = 31 * result + (getContactFormData() != null ? getContactFormData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContactConfirmFragmentArgs{"
        + "contactFormInfo=" + getContactFormInfo()
        + ", contactFormData=" + getContactFormData()
        + "}";
  }

  public static final class Builder {
    /**
     * A separate map from the built object's; build copies it, so the builder can be changed and
     * reused afterwards.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * Both values are required here, so an instance built from this constructor always holds both
     * keys.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull FormInformationDetail contactFormInfo,
        @NonNull ContactForm contactFormData) {
      // Runtime checks back the NonNull annotations, which do not stop nulls on their own.
      if (contactFormInfo == null) {
        throw new IllegalArgumentException("Argument \"contactFormInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactFormInfo", contactFormInfo);
      if (contactFormData == null) {
        throw new IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactFormData", contactFormData);
    }

    public Builder(@NonNull ContactConfirmFragmentArgs original) {
      // Starts from a copy of an existing instance's values, for changing one argument and
      // building a new instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ContactConfirmFragmentArgs build() {
      ContactConfirmFragmentArgs result = new ContactConfirmFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored value and returns the builder for chaining; null is rejected as in the
     * constructor.
     */
    @NonNull
    public Builder setContactFormInfo(@NonNull FormInformationDetail contactFormInfo) {
      if (contactFormInfo == null) {
        throw new IllegalArgumentException("Argument \"contactFormInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactFormInfo", contactFormInfo);
      return this;
    }

    @NonNull
    public Builder setContactFormData(@NonNull ContactForm contactFormData) {
      if (contactFormData == null) {
        throw new IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactFormData", contactFormData);
      return this;
    }

    /**
     * Returns the value currently held by the builder, before build is called.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public FormInformationDetail getContactFormInfo() {
      return (FormInformationDetail) arguments.get("contactFormInfo");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContactForm getContactFormData() {
      return (ContactForm) arguments.get("contactFormData");
    }
  }
}
