/*
 * Maps the stamp card row's views into the base class fields and implements its one variable, the
 * open flag. mapBindings fills five slots using the id table for slots 1 to 4, and the root layout
 * in slot 0 becomes cardLayout. No view is driven by the flag: setIsOpen only stores it, and
 * executeBindings only clears the dirty bits.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MypageStampcardItemBindingImpl extends MypageStampcardItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the mapped array. Slot 0 is kept for the root layout, which
        // is why only cardLayout has its tag cleared.
        sViewsWithIds.put(jp.quadatec.app.R.id.card_image, 1);
        sViewsWithIds.put(jp.quadatec.app.R.id.view, 2);
        sViewsWithIds.put(jp.quadatec.app.R.id.text_card_open, 3);
        sViewsWithIds.put(jp.quadatec.app.R.id.textName, 4);
    }

    public MypageStampcardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4. The highest index read below is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MypageStampcardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read as 1, 0, 3, 4, 2 to match the base constructor's alphabetical
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (53 == variableId) {
            // The cast unboxes the value, so it must be a Boolean. A null throws
            // NullPointerException, and any other type throws ClassCastException.
            setIsOpen((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsOpen(boolean IsOpen) {
        // Stores the flag for getIsOpen. It sets no dirty bit and requests no rebind.
        this.mIsOpen = IsOpen;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clears the bits set by invalidateAll so that hasPendingBindings turns false; no view is
        // updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
