/*
 * Puts a coupon just got into the dialog's views. Each setter stores its string, ORs its bit into
 * mDirtyFlags under the lock, tells listeners and requests a rebind. executeBindings then takes
 * and clears the bits and sets shopName, couponName and usedDate as text and imageUrl as the
 * result image, each only when its own bit or the full-refresh bit 0x10 is set.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

/**
 * Shows the shop name, coupon name, use date and result image of coupon_get_dialog; each variable has its own dirty bit.
 */
public class CouponGetDialogBindingImpl extends CouponGetDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.position_marker, 5);
        sViewsWithIds.put(R.id.close_button, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final jp.co.ixvomex.view.CustomTextView mboundView1;
    @NonNull
    private final jp.co.ixvomex.view.CustomTextView mboundView2;
    @NonNull
    private final jp.co.ixvomex.view.CustomTextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CouponGetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the LinearLayout at 0, the three texts at 1, 2 and 4, the result image at
        // 3, then the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CouponGetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: close button, position marker, result
        // image.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (jp.co.ixvomex.view.CustomImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.co.ixvomex.view.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (jp.co.ixvomex.view.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (jp.co.ixvomex.view.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.resultImg.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all four masks of executeBindings, so every bound view is refreshed;
                // the constructor calls this for the first fill.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false, so the caller knows this layout has no such variable.
        if (106 == variableId) {
            setShopName((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setCouponName((java.lang.String) variable);
        }
        else if (129 == variableId) {
            setUsedDate((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopName(@Nullable java.lang.String ShopName) {
        this.mShopName = ShopName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setCouponName(@Nullable java.lang.String CouponName) {
        this.mCouponName = CouponName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setUsedDate(@Nullable java.lang.String UsedDate) {
        this.mUsedDate = UsedDate;
        // Marks bit 0x4, which executeBindings masks with 0x14 to update only the use-date text.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * There are no observable fields, so nothing rebinds from a field change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setter racing this pass sets its
        // bit again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopName = mShopName;
        java.lang.String couponName = mCouponName;
        java.lang.String usedDate = mUsedDate;
        java.lang.String imageUrl = mImageUrl;

        // Example: after setShopName and setImageUrl, dirty is 0x9; 0x9 & 0x11 and 0x9 & 0x18 are
        // non-zero, so the shop text and image update, while 0x12 and 0x14 give zero and the
        // coupon name and date stay.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shopName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, couponName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            jp.co.ixvomex.CustomBindingAdapters.setImageUrl(this.resultImg, imageUrl);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, usedDate);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopName
        flag 1 (0x2L): couponName
        flag 2 (0x4L): usedDate
        flag 3 (0x8L): imageUrl
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
