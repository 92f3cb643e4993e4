/*
 * Fills a password reset screen's labels, button text and input hints with localized strings that
 * LanguageResource looks up under the section key "3_7_password_reset". The constructor maps the
 * views from the root, clears their tags and calls invalidateAll, which sets the single dirty bit
 * and schedules a rebind. executeBindings then reads and clears that bit and writes every text in
 * one pass. Nothing else here sets a bit, so the texts are rewritten only after another
 * invalidateAll.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.ixvomex.CustomBindingAdapters;
import jp.quadatec.app.language.LanguageResource;

public class PasswordResetBindingImpl extends PasswordResetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public PasswordResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root ScrollView, and indexes 1 to 6 are the views the
        // private constructor hands to the superclass in field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PasswordResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomButton) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomEditText) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomEditText) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            );
        // Clearing each tag after mapping removes the binding markers used to find the views;
        // setRootTag then links this binding to the root view.
        this.changePasswordButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.messageLabel.setTag(null);
        this.newPasswordInput.setTag(null);
        this.newPasswordLabel.setTag(null);
        this.newPasswordReinputInput.setTag(null);
        this.newPasswordReinputLabel.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x1 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock executeBindings uses, so the bit set by
            // invalidateAll counts as pending until that pass consumes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means an invalidateAll that
            // arrives while texts are being written sets a fresh bit and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                TextViewBindingAdapter.setText(this.changePasswordButton,
                    LanguageResource.get("3_7_password_reset", "ok"));
                TextViewBindingAdapter.setText(this.messageLabel,
                    LanguageResource.get("3_7_password_reset", "input_new_password_message"));
                this.newPasswordInput.setHint(
                    LanguageResource.get("3_7_password_reset", "password_placeholder"));
                TextViewBindingAdapter.setText(this.newPasswordLabel,
                    LanguageResource.get("3_7_password_reset", "password"));
                // The label's required state is set with true and a null third argument, right
                // after its text; the reinput label below gets the same call.
                jp.co.ixvomex.CustomBindingAdapters.setRequired(this.newPasswordLabel, true, null);
                this.newPasswordReinputInput.setHint(
                    LanguageResource.get("3_7_password_reset", "password_placeholder"));
                TextViewBindingAdapter.setText(this.newPasswordReinputLabel,
                    LanguageResource.get("3_7_password_reset", "confirm_passoword"));
                jp.co.ixvomex.CustomBindingAdapters.setRequired(this.newPasswordReinputLabel, true, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
