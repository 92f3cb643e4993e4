/*
 * Binds a ContactForm to a confirmation screen. Six text views receive the form's city, type, mail
 * address, message, name and phone number, and six label views are passed to setRequired with
 * true. The constructor maps 14 views from the root, clears their tags and calls invalidateAll so
 * the first binding pass runs. setContactFormData, or setVariable with id 13, stores the form and
 * sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock and rewrites only the groups of views whose bits are set.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.quadatec.app.R;

public class ContactConfirmBindingImpl extends ContactConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the send button is looked up by its id. It lands in slot 13 of the 14 slots that
        // mapBindings fills, matching the bindings[13] cast in the private constructor.
        sViewsWithIds.put(R.id.send_button, 13);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ContactConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of view slots. Each super argument below is picked by its index in this
        // array, so the indexes here and in the private constructor must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContactConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[10]
            , (jp.co.ixvomex.view.CustomTextView) bindings[9]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[12]
            , (jp.co.ixvomex.view.CustomTextView) bindings[11]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[8]
            , (jp.co.ixvomex.view.CustomTextView) bindings[7]
            , (jp.co.ixvomex.view.CustomButton) bindings[13]
            );
        // Each view that receives values has its tag cleared after mapping. The send button, found
        // only by its id, keeps its tag.
        this.area.setTag(null);
        this.areaLabel.setTag(null);
        this.content.setTag(null);
        this.contentLabel.setTag(null);
        this.mailAddressInput.setTag(null);
        this.mailAddressLabel.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.messageInput.setTag(null);
        this.messageLabel.setTag(null);
        this.nameInput.setTag(null);
        this.nameLabel.setTag(null);
        this.phoneNumberInput.setTag(null);
        this.phoneNumberLabel.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Leaves only bit 0x2 set. The first pass therefore writes the required labels and also
        // the six texts, which stay null until a form is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That does no harm,
                // because executeBindings refreshes the texts when either bit of 0x3 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as a pending binding. Nothing else is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the contact form variable. Any other id returns false, and a value of
        // the wrong type fails the cast with a ClassCastException.
        if (13 == variableId) {
            setContactFormData((jp.quadatec.app.network.model.ContactForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactFormData(@Nullable jp.quadatec.app.network.model.ContactForm ContactFormData) {
        this.mContactFormData = ContactFormData;
        synchronized(this) {
            // Bit 0x1 refreshes only the six text views. The required labels are written again
            // only when bit 0x2 is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during this
            // pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.quadatec.app.network.model.ContactForm contactFormData = mContactFormData;
        java.lang.String contactFormDataMMailAddress = null;
        java.lang.String contactFormDataMPhoneNumber = null;
        java.lang.String contactFormDataMType = null;
        java.lang.String contactFormDataMCity = null;
        java.lang.String contactFormDataMName = null;
        java.lang.String contactFormDataMMessage = null;

        // Either bit in 0x3 reloads the six fields. If the form is null, all six stay null and the
        // views get null text. Example: after setContactFormData alone, dirtyFlags is 0x1, so the
        // texts refresh and the 0x2 block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (contactFormData != null) {
                    // read contactFormData.mMailAddress
                    contactFormDataMMailAddress = contactFormData.mMailAddress;
                    // read contactFormData.mPhoneNumber
                    contactFormDataMPhoneNumber = contactFormData.mPhoneNumber;
                    // read contactFormData.mType
                    contactFormDataMType = contactFormData.mType;
                    // read contactFormData.mCity
                    contactFormDataMCity = contactFormData.mCity;
                    // read contactFormData.mName
                    contactFormDataMName = contactFormData.mName;
                    // read contactFormData.mMessage
                    contactFormDataMMessage = contactFormData.mMessage;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.area, contactFormDataMCity);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, contactFormDataMType);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailAddressInput, contactFormDataMMailAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, contactFormDataMMessage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, contactFormDataMName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberInput, contactFormDataMPhoneNumber);
        }
        // Runs only after invalidateAll. Nothing from the form feeds these six calls, so they do
        // not need to run again when the form changes.
        if ((dirtyFlags & 0x2L) != 0) {
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.areaLabel, true, null);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.contentLabel, true, null);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.mailAddressLabel, true, null);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.messageLabel, true, null);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.nameLabel, true, null);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.phoneNumberLabel, true, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactFormData
        flag 1 (0x2L): null
    flag mapping end*/
}
