/*
 * Concrete binding for the unsubscribe_completed layout. It finds the root ConstraintLayout and
 * the two identified views in one scan and hands them to the parent constructor. This class holds
 * no variables and observes no fields, so a rebind pass only clears the dirty flag. mDirtyFlags is
 * guarded by this object's monitor and is nonzero while a pass is outstanding.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public class UnsubscribeCompletedBindingImpl extends UnsubscribeCompletedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is kept for the
        // root.
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.complete_button, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public UnsubscribeCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root, message and complete_button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UnsubscribeCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomButton) bindings[2]            , (CustomTextView) bindings[1]            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried so the scan could recognise it.
        this.mboundView0.setTag(null);
        // Tags root with this binding so that a later bind on the same view finds it.
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
