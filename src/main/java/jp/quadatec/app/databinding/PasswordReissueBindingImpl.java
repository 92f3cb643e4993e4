/*
 * Implements the password_reissue binding. It resolves the view table once and keeps a bit mask of
 * which parts need applying: the mail address, the error message or the initial binding.
 * executeBindings applies only those parts. The initial pass fills the caution, checkbox and label
 * texts from LanguageResource, marks the mail label as required and installs a text listener on
 * the input. That listener feeds typed text back through setMailAddress, so the bound value
 * follows the field. The error label shows the error message and is hidden while it is null.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class PasswordReissueBindingImpl extends PasswordReissueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have ids but no bound expressions, and they take slots 6 to 8 of the table.
        sViewsWithIds.put(R.id.message_label, 6);
        sViewsWithIds.put(R.id.message_label2, 7);
        sViewsWithIds.put(R.id.send_button, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mailAddressInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the input's current text and stores it through setMailAddress, which sets bit 0x1
        // and requests a rebind that passes that text back to the field.
        @Override
        public void onChange() {
            // Inverse of mailAddressInput.text
            //         is setMailAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mailAddressInput);
            setMailAddress(callbackArg0);
        }
    };

    public PasswordReissueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indexes 0 to 5 hold views with bound values, and 6 to 8 the id-only views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PasswordReissueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: error label 1, mail label 2, input 3, caution label 4, checkbox 5.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomEditText) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[7]
            , (jp.co.ixvomex.view.CustomButton) bindings[8]
            );
        this.cautionLabel.setTag(null);
        this.checkBox.setTag(null);
        this.errorMessageLabel.setTag(null);
        this.mailAddressInput.setTag(null);
        this.mailAddressLabel.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the initial bit and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet every update runs on the first pass, because the masks 0x6,
                // 0x4 and 0x5 tested in executeBindings each include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException on the
        // cast.
        if (78 == variableId) {
            setMailAddress((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMailAddress(@Nullable java.lang.String MailAddress) {
        this.mMailAddress = MailAddress;
        synchronized(this) {
            // The only mask containing 0x1 is 0x5, so a change to the mail address rewrites just
            // the input text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            // 0x2 reaches only the error label, through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapped under the lock, so a setter that runs during this pass keeps its bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mailAddress = mMailAddress;
        java.lang.String errorMessage = mErrorMessage;

        int errorMessageViewVISIBLEViewGONE = 0;

        // Example: setErrorMessage(null) gives mask 0x2, and 0x2 & 0x6 is nonzero, so the
        // visibility becomes GONE; a non-null message leaves it at 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                if (errorMessage == null) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
                // the error label is hidden while there is no message
                if (errorMessage == null) {
                    errorMessageViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only with the initial bit, so these texts are read from LanguageResource once
            // per invalidateAll and are not refreshed by later setter calls.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cautionLabel, jp.quadatec.app.language.LanguageResource.get("3_4_password_reissue", "message2"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, jp.quadatec.app.language.LanguageResource.get("3_4_password_reissue", "agree"));
            // Only the after-change listener is installed; the null arguments leave the
            // before-change and on-change phases unobserved.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mailAddressInput, null, null, null, mailAddressInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailAddressLabel, jp.quadatec.app.language.LanguageResource.get("3_4_password_reissue", "mail_address"));
            // Passes true with no inverse listener, so nothing flows back from the label.
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.mailAddressLabel, (boolean) true, (androidx.databinding.InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The text and the visibility come from the same snapshot of the error message, taken
            // after the mask swap.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessageLabel, errorMessage);
            this.errorMessageLabel.setVisibility(errorMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs for 0x1 or the initial bit; a null mail address is passed straight to the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailAddressInput, mailAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mailAddress
        flag 1 (0x2L): errorMessage
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
