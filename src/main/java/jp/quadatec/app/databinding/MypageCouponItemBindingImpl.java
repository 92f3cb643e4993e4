/*
 * Maps the coupon row's views into the base class fields and implements its single variable, the
 * image string. The id table ties each view id to a slot, mapBindings fills those slots, and the
 * private constructor passes them to the base constructor. No view depends on the image value:
 * setImg only stores it, and executeBindings only clears the dirty bits that invalidateAll set.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MypageCouponItemBindingImpl extends MypageCouponItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings returns. Slot 0 is
        // left for the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.quadatec.app.R.id.icon0, 1);
        sViewsWithIds.put(jp.quadatec.app.R.id.view, 2);
        sViewsWithIds.put(jp.quadatec.app.R.id.textName, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MypageCouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at slot 0, plus the three ids above at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MypageCouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (icon, name, view), not slot order. So
        // textName comes from slot 3 and view from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Only variable id 34 is accepted. Its value must be a String or null, or the cast throws
        // ClassCastException.
        if (34 == variableId) {
            setImg((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImg(@Nullable String Img) {
        // Stores the value for getImg. It sets no dirty bit and requests no rebind.
        this.mImg = Img;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clears the pending bits so that hasPendingBindings reports false after a pass; there are
        // no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
