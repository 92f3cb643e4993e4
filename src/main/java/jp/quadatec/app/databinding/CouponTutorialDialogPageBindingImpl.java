/*
 * Binds the coupon tutorial page layout to typed views. A static table maps ten view ids to slots
 * 1 through 10, and the constructor resolves an array of eleven views in which slot 0 is the root
 * LinearLayout, then passes the typed views to the superclass. The page has no bound variables, so
 * mDirtyFlags only records whether the first pass is still pending. The constructor's
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class CouponTutorialDialogPageBindingImpl extends CouponTutorialDialogPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.body, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.page_1, 5);
        sViewsWithIds.put(R.id.page_2, 6);
        sViewsWithIds.put(R.id.page_3, 7);
        sViewsWithIds.put(R.id.page_4, 8);
        sViewsWithIds.put(R.id.page_5, 9);
        sViewsWithIds.put(R.id.next_button, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CouponTutorialDialogPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the slot count: one slot for the root plus one per id in sViewsWithIds. Adding
        // an id to the table without raising this number leaves no slot for its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CouponTutorialDialogPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked, which matches
        // onFieldChange returning false. Each cast must match the view's type in the layout, or
        // construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomImageView) bindings[1]
            , (jp.co.ixvomex.view.CustomButton) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag set, so hasPendingBindings returns true until the first executeBindings
        // runs.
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
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
