/*
 * Binds the login form: it finds the views, fills labels and buttons with text from
 * LanguageResource entries under "3_2_login_input", and keeps the mail address and password
 * strings in step with their edit fields in both directions. A setter stores its value, sets its
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and writes only the affected views. Typing in an input runs its inverse listener,
 * which reads the text and calls the same setter, so user edits flow back into the stored fields.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quadatec.app.R;
import jp.quadatec.app.language.LanguageResource;

public class LogInBindingImpl extends LogInBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression, each mapped to its slot in the bindings array;
        // slots 1 to 8 are found instead by the tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_display_password, 9);
        sViewsWithIds.put(R.id.forgot_password_link, 10);
        sViewsWithIds.put(R.id.message_for_beginner_text, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mailAddressInputAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher set on mailAddressInput in executeBindings. It copies the
        // field's current text into mMailAddress through setMailAddress, so the dirty bit and
        // property notification follow as for any other set.
        @Override
        public void onChange() {
            // Inverse of mailAddress
            //         is setMailAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mailAddressInput);
            // localize variables for thread safety
            // mailAddress
            java.lang.String mailAddress = mMailAddress;

            if ((LogInBindingImpl.this) != (null)) {
                LogInBindingImpl.this.setMailAddress(callbackArg_0);
            }
        }
    };
    /**
     * Same round trip as the mail listener, for passwordInput, setPassword, bit 0x2 and id 94.
     */
    private androidx.databinding.InverseBindingListener passwordInputAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of password
            //         is setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // password
            java.lang.String password = mPassword;

            if ((LogInBindingImpl.this) != (null)) {
                LogInBindingImpl.this.setPassword(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the root's view tree into a 12-slot array, indices 0 to 11, and hands it
     * to the private constructor.
     */
    public LogInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }
    private LogInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields; the casts fix each slot to the view type the base class
        // stores.
        super(bindingComponent
            , root
            , 0
            , (android.widget.CheckBox) bindings[9]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[10]
            , (jp.co.ixvomex.view.CustomButton) bindings[7]
            , (jp.co.ixvomex.view.CustomEditText) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[11]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomEditText) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomButton) bindings[8]
            );
        // Clears the tags mapBindings used to locate these views.
        this.errorMessageLabel.setTag(null);
        this.logInButton.setTag(null);
        this.mailAddressInput.setTag(null);
        this.mailAddressLabel.setTag(null);
        // The root ScrollView, slot 0, is kept here because the base class has no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.messageLabel.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLabel.setTag(null);
        this.registerButton.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, yet both inputs are still refreshed: executeBindings tests
                // them with masks 0x5 and 0x6, and 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4 are both
                // non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a value or refresh has been requested since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78 and 94 are the same ids the setters pass to notifyPropertyChanged; any other id
        // changes nothing and yields false. A non-String value makes the cast throw
        // ClassCastException.
        if (78 == variableId) {
            setMailAddress((java.lang.String) variable);
        }
        else if (94 == variableId) {
            setPassword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMailAddress(@Nullable java.lang.String MailAddress) {
        // Example: from clean flags this leaves 0x1, so the next pass sees 0x1 & 0x4 = 0 and 0x1 &
        // 0x6 = 0 and rewrites only mailAddressInput.
        this.mMailAddress = MailAddress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable java.lang.String Password) {
        // With bit 0x2 alone, 0x2 & 0x5 = 0 and 0x2 & 0x6 = 0x2, so only passwordInput is
        // rewritten.
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits and schedules another pass instead of having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mailAddress = mMailAddress;
        java.lang.String password = mPassword;

        // Bit 0x4 comes only from invalidateAll, so labels, required markers and text watchers are
        // set at setup or on a full refresh, not on each edit.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.errorMessageLabel, LanguageResource.get("3_2_login_input","wrong_message"));
            TextViewBindingAdapter.setText(this.logInButton, LanguageResource.get("3_2_login_input","log_in"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mailAddressInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mailAddressInputAttrChanged);
            TextViewBindingAdapter.setText(this.mailAddressLabel, LanguageResource.get("3_2_login_input","mail_address"));
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.mailAddressLabel, true, null);
            TextViewBindingAdapter.setText(this.messageLabel, LanguageResource.get("3_2_login_input","message"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputAttrChanged);
            TextViewBindingAdapter.setText(this.passwordLabel, LanguageResource.get("3_2_login_input","password"));
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.passwordLabel, true, null);
            TextViewBindingAdapter.setText(this.registerButton, LanguageResource.get("3_2_login_input","register_account"));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When this runs after the user's own typing, the library's setText finds the text
            // unchanged and leaves the view alone, which keeps watcher and setter from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailAddressInput, mailAddress);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, password);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mailAddress
        flag 1 (0x2L): password
        flag 2 (0x4L): null
    flag mapping end*/
}
