/*
 * Concrete binding for register_first_setting that only locates views. mapBindings fills five
 * slots by resource id, the constructor hands four of them to the base fields, and the root
 * ScrollView's tag is cleared. With no variables or expressions, a rebind pass does nothing except
 * reset the dirty flag.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public class RegisterFirstSettingBindingImpl extends RegisterFirstSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views are found by id and take slots 1 to 4; slot 0 holds the root ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.region_label, 1);
        sViewsWithIds.put(R.id.region_button, 2);
        sViewsWithIds.put(R.id.message1, 3);
        sViewsWithIds.put(R.id.register_button, 4);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public RegisterFirstSettingBindingImpl(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RegisterFirstSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base parameter order, not index order: message1 comes from slot
        // 3, regionButton from 2, regionLabel from 1 and registerButton from 4.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[3]
            , (CustomButton) bindings[2]
            , (CustomTextView) bindings[1]
            , (CustomButton) bindings[4]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings stays true until the first pass runs.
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

    /**
     * Returns true for every id without storing anything, because this binding has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to the views, so the pass only zeroes mDirtyFlags, which makes
     * hasPendingBindings false again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
