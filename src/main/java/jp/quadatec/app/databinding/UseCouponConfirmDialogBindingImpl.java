/*
 * Concrete binding for the use_coupon_confirm_dialog layout. It scans the view tree once into a
 * seven-slot array, with the root LinearLayout in slot 0 and the six identified views in slots 1
 * to 6. It then passes them to the parent in that class's parameter order. No variables or
 * observed fields exist, so each rebind pass only resets mDirtyFlags. Every flag access is
 * synchronized on this object.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public class UseCouponConfirmDialogBindingImpl extends UseCouponConfirmDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the ids listed here; they do not follow the parent's parameter
        // order.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message1, 2);
        sViewsWithIds.put(R.id.message2, 3);
        sViewsWithIds.put(R.id.message3, 4);
        sViewsWithIds.put(R.id.detail_button, 5);
        sViewsWithIds.put(R.id.close_button, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public UseCouponConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UseCouponConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes closeButton first, so slot 6 (close_button) is passed first and slot 1
        // (title) last. For example, detail_button is slot 5 and becomes the second argument.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[6]
            , (CustomButton) bindings[5]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[1]            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag the root carried for the scan.
        this.mboundView0.setTag(null);
        // Attaches this binding to root so later bind calls on the same view can find it.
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
        // Holds no variables, so the value is discarded and true comes back for any id.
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
