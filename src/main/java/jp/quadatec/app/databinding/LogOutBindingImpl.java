/*
 * Binds the logout layout, which has no expressions. All eight named views are found by id into
 * slots 1 to 8, and the root RelativeLayout sits in slot 0. executeBindings has no views to update
 * and only clears the flags, so after the pass started by invalidateAll, hasPendingBindings
 * returns false.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class LogOutBindingImpl extends LogOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every named view is listed here, so none is found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.message_layout, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.check_box_consent, 5);
        sViewsWithIds.put(R.id.button_layout, 6);
        sViewsWithIds.put(R.id.log_out_button, 7);
        sViewsWithIds.put(R.id.cancel_button, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LogOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots, 0 to 8, matching the eight ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }
    private LogOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order differs from slot order: buttonLayout is slot 6 and scrollView
        // slot 1.
        super(bindingComponent
            , root
            , 0
            , (android.widget.LinearLayout) bindings[6]
            , (jp.co.ixvomex.view.CustomButton) bindings[8]
            , (android.widget.CheckBox) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomButton) bindings[7]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            );
        // Only the root's tag is cleared, since the other views were found by id.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for a full refresh, the only kind of change this binding has.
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
        // Nothing is observed, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound values, clearing the flags is the whole pass.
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
