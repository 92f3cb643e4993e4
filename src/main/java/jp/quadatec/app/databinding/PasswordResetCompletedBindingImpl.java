/*
 * Sets the completion screen's message and home button text from LanguageResource under the
 * section key "3_8_password_reset_completed". The constructor maps three views, clears their tags
 * and calls invalidateAll, which raises the one dirty bit and asks for a rebind. executeBindings
 * reads and clears that bit under the lock and then writes both texts. Nothing else sets the bit,
 * so the texts change only after another invalidateAll.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quadatec.app.language.LanguageResource;

public class PasswordResetCompletedBindingImpl extends PasswordResetCompletedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PasswordResetCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the ConstraintLayout root, 1 is the message label and 2 is the
        // home button, matching the order in which the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PasswordResetCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageLabel.setTag(null);
        this.showHomeButton.setTag(null);
        setRootTag(root);
        // Called after field initialization, so the all-ones starting value of mDirtyFlags is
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
            // The snapshot and the reset happen in one locked step, so an invalidateAll that
            // arrives during the text writes is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                TextViewBindingAdapter.setText(this.messageLabel,
                    LanguageResource.get("3_8_password_reset_completed", "message1"));
                TextViewBindingAdapter.setText(this.showHomeButton,
                    LanguageResource.get("3_8_password_reset_completed", "show_home"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
