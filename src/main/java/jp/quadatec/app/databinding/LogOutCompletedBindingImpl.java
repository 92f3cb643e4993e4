/*
 * Binds the log_out_completed layout, which has no expressions. It finds message and
 * complete_button by id into slots 1 and 2 and keeps the root ConstraintLayout from slot 0.
 * executeBindings only clears the flags, so each pass, starting with the one queued by the
 * constructor's invalidateAll, leaves no pending bindings.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class LogOutCompletedBindingImpl extends LogOutCompletedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both named views come by id, so neither needs a tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.complete_button, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LogOutCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root at 0 and the two id-mapped views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private LogOutCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is button then message, the reverse of slot order: slot 2, then slot 1.
        super(bindingComponent
            , root
            , 0
            , (jp.co.ixvomex.view.CustomButton) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            );
        // Only the root has a tag to clear.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, a full refresh.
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
        // No variables exist here, so no id changes any state.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no values to write, clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
