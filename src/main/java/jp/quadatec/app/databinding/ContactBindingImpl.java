/*
 * Binds a contact form in both directions. ContactForm fields fill six inputs, and text watchers
 * copy edits back into the same ContactForm object; FormInformationDetail supplies the text of a
 * WebView message. Setters record which variable changed as a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the instance lock and redoes only the
 * steps they select. A full invalidation (bit 0x4) also marks the required labels and attaches
 * five text watchers. No observable fields are tracked, so only setter calls and invalidation
 * trigger work.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.retsta.data.FormInformationDetail;
import jp.quadatec.app.R;
import jp.quadatec.app.network.model.ContactForm;

public class ContactBindingImpl extends ContactBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // show_confirm_button has an id but no binding expression, so mapBindings finds it by id and
    // stores it at index 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.show_confirm_button, 14);
  }
  @NonNull
  private final ScrollView rootScroll;

  public ContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots: index 0 is the root ScrollView, indices 1 to 13 are tagged views, and index
    // 14 is the confirm button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable values are watched, so onFieldChange never has
    // a change to report.
    super(bindingComponent, root, 0
      , (jp.co.ixvomex.view.CustomButton) bindings[11]
      , (jp.co.ixvomex.view.CustomTextView) bindings[10]
      , (jp.co.ixvomex.view.CustomTextView) bindings[2]
      , (jp.co.ixvomex.view.CustomButton) bindings[3]
      , (jp.co.ixvomex.view.CustomEditText) bindings[7]
      , (jp.co.ixvomex.view.CustomTextView) bindings[6]
      , (android.webkit.WebView) bindings[1]
      , (jp.co.ixvomex.view.CustomEditText) bindings[13]
      , (jp.co.ixvomex.view.CustomTextView) bindings[12]
      , (jp.co.ixvomex.view.CustomEditText) bindings[5]
      , (jp.co.ixvomex.view.CustomTextView) bindings[4]
      , (jp.co.ixvomex.view.CustomEditText) bindings[9]
      , (jp.co.ixvomex.view.CustomTextView) bindings[8]
      , (jp.co.ixvomex.view.CustomButton) bindings[14]
      );
    // Clears each tag that mapBindings used to locate a view. showConfirmButton is skipped because
    // it was found by id, not by tag.
    this.areaButton.setTag(null);
    this.areaLabel.setTag(null);
    this.contentLabel.setTag(null);
    this.contentSpinner.setTag(null);
    this.mailAddressInput.setTag(null);
    this.mailAddressLabel.setTag(null);
    this.rootScroll = (ScrollView) bindings[0];
    this.rootScroll.setTag(null);
    this.message.setTag(null);
    this.messageInput.setTag(null);
    this.messageLabel.setTag(null);
    this.nameInput.setTag(null);
    this.nameLabel.setTag(null);
    this.phoneNumberInput.setTag(null);
    this.phoneNumberLabel.setTag(null);
    // Records this binding on the root so that bind() on that view returns it.
    setRootTag(root);
    // Called last, after every view field is set, so the first pass can reach all of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone selects every step in executeBindings, because 0x4 & 0x5 and 0x4 & 0x6 are
        // both nonzero.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only this binding's own flags count, since it has no included layouts.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (13 == variableId) {
      // A variable of another type fails the cast with ClassCastException. Null is accepted, and
      // the next pass then binds null into the six inputs.
      setContactFormData((jp.quadatec.app.network.model.ContactForm) variable);
    }
    else if (14 == variableId) {
      setContactFormInfo((jp.co.ixvomex.retsta.data.FormInformationDetail) variable);
    }
    else {
      // Unknown ids return false so the caller knows this layout has no such variable.
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setContactFormData(@Nullable ContactForm ContactFormData) {
    // The object is stored before the flag is set, so a pass triggered by the flag reads the new
    // object.
    this.mContactFormData = ContactFormData;
    synchronized(this) {
        // Bit 0x1 rebinds only the six text inputs and leaves the WebView and labels as they are.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setContactFormInfo(@Nullable FormInformationDetail ContactFormInfo) {
    this.mContactFormInfo = ContactFormInfo;
    synchronized(this) {
        // Bit 0x2 rebinds only the message WebView.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no local fields registered, there are no field ids to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock keeps any change made during this pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each variable is read once, so the whole pass works from one snapshot.
    jp.quadatec.app.network.model.ContactForm contactFormData = mContactFormData;
    jp.co.ixvomex.retsta.data.FormInformationDetail contactFormInfo = mContactFormInfo;
    java.lang.String contactFormDataMailAddress = null;
    java.lang.String contactFormDataPhoneNumber = null;
    java.lang.String contactFormDataType = null;
    java.lang.String contactFormDataCity = null;
    java.lang.String contactFormDataName = null;
    java.lang.String contactFormDataMessage = null;
    java.lang.String contactFormInfoFormDetail = null;

    // The mask 0x5 means the form data changed or a full refresh is due. With no form set, every
    // string stays null.
    if ((dirtyFlags & 0x5L) != 0) {
      if (contactFormData != null) {
        // read contactFormData.mailAddress
        contactFormDataMailAddress = contactFormData.mMailAddress;
        // read contactFormData.phoneNumber
        contactFormDataPhoneNumber = contactFormData.mPhoneNumber;
        // read contactFormData.type
        contactFormDataType = contactFormData.mType;
        // read contactFormData.city
        contactFormDataCity = contactFormData.mCity;
        // read contactFormData.name
        contactFormDataName = contactFormData.mName;
        // read contactFormData.message
        contactFormDataMessage = contactFormData.mMessage;
      }
    }
    // The mask 0x6 means the form info changed or a full refresh is due.
    if ((dirtyFlags & 0x6L) != 0) {
      if (contactFormInfo != null) {
        // read contactFormInfo.formDetail
        contactFormInfoFormDetail = contactFormInfo.mFormDetail;
      }
    }
    // Example: after only setContactFormData, dirtyFlags is 0x1. Then 0x1 & 0x5 runs this block,
    // while 0x1 & 0x4 and 0x1 & 0x6 are zero and skip the rest.
    if ((dirtyFlags & 0x5L) != 0) {
      // City and type go into the two buttons. Only the type button gets a watcher below, so edits
      // to the city are not copied back.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaButton, contactFormDataCity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentSpinner, contactFormDataType);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailAddressInput, contactFormDataMailAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, contactFormDataMessage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, contactFormDataName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberInput, contactFormDataPhoneNumber);
    }
    // Runs only on a full refresh, so each watcher is attached once per invalidateAll rather than
    // on every data change.
    if ((dirtyFlags & 0x4L) != 0) {
      // The required flag is fixed at true for all six labels.
      jp.co.ixvomex.CustomBindingAdapters.setRequired(this.areaLabel, true, null);
      jp.co.ixvomex.CustomBindingAdapters.setRequired(this.contentLabel, true, null);
      // Only the inverse listener is supplied; the three callback slots before it are null.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentSpinner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentSpinnerandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mailAddressInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mailAddressInputandroidTextAttrChanged);
      jp.co.ixvomex.CustomBindingAdapters.setRequired(this.mailAddressLabel, true, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageInputandroidTextAttrChanged);
      jp.co.ixvomex.CustomBindingAdapters.setRequired(this.messageLabel, true, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputandroidTextAttrChanged);
      jp.co.ixvomex.CustomBindingAdapters.setRequired(this.nameLabel, true, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberInputandroidTextAttrChanged);
      jp.co.ixvomex.CustomBindingAdapters.setRequired(this.phoneNumberLabel, true, null);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The form detail string goes to the WebView through the custom adapter, or null when no
      // info is set.
      jp.co.ixvomex.CustomBindingAdapters.setText(this.message, contactFormInfoFormDetail);
    }
  }
  // Write the edited text back into the bound ContactForm
  private InverseBindingListener contentSpinnerandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the type button's current text as a String for the write-back.
      java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentSpinner);
      jp.quadatec.app.network.model.ContactForm contactFormData = mContactFormData;
      boolean contactFormDataJavaLangObjectNull = false;
      contactFormDataJavaLangObjectNull = (contactFormData) != (null);
      // Without a bound form, the edit is dropped and nothing is created to hold it.
      if (contactFormDataJavaLangObjectNull) {
        // Writes the field directly instead of calling setContactFormData, so no dirty bit is set
        // and no rebind follows the edit.
        contactFormData.mType = ((java.lang.String) textString);
      }
    }
  };
  /**
   * Same pattern for the mail address input, writing into mMailAddress.
   */
  private InverseBindingListener mailAddressInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mailAddressInput);
      jp.quadatec.app.network.model.ContactForm contactFormData = mContactFormData;
      boolean contactFormDataJavaLangObjectNull = false;
      contactFormDataJavaLangObjectNull = (contactFormData) != (null);
      if (contactFormDataJavaLangObjectNull) {
        contactFormData.mMailAddress = ((java.lang.String) textString);
      }
    }
  };
  /**
   * Writes the messageInput text into mMessage when a form is bound.
   */
  private InverseBindingListener messageInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageInput);
      jp.quadatec.app.network.model.ContactForm contactFormData = mContactFormData;
      boolean contactFormDataJavaLangObjectNull = false;
      contactFormDataJavaLangObjectNull = (contactFormData) != (null);
      if (contactFormDataJavaLangObjectNull) {
        contactFormData.mMessage = ((java.lang.String) textString);
      }
    }
  };
  /**
   * Writes the nameInput text into mName when a form is bound.
   */
  private InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
      jp.quadatec.app.network.model.ContactForm contactFormData = mContactFormData;
      boolean contactFormDataJavaLangObjectNull = false;
      contactFormDataJavaLangObjectNull = (contactFormData) != (null);
      if (contactFormDataJavaLangObjectNull) {
        contactFormData.mName = ((java.lang.String) textString);
      }
    }
  };
  /**
   * Writes the phoneNumberInput text into mPhoneNumber when a form is bound.
   */
  private InverseBindingListener phoneNumberInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberInput);
      jp.quadatec.app.network.model.ContactForm contactFormData = mContactFormData;
      boolean contactFormDataJavaLangObjectNull = false;
      contactFormDataJavaLangObjectNull = (contactFormData) != (null);
      if (contactFormDataJavaLangObjectNull) {
        contactFormData.mPhoneNumber = ((java.lang.String) textString);
      }
    }
  };
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
