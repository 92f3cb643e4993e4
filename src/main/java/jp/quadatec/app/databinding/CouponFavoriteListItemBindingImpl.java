/*
 * Fills a favorite coupon row from its bound variables. A setter for a shown value stores it, ORs
 * its bit into mDirtyFlags under the lock and requests a rebind; executeBindings later takes and
 * clears all bits at once and updates only the views whose bit, or the full-refresh bit 0x200, is
 * set. setVariable accepts nine variables, but only imageUrl, couponName, shopName and
 * onClickListener reach a view; the other five setters just store their value.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

/**
 * Shows one favorite coupon row: its image, coupon name and shop name, and the row click.
 */
public class CouponFavoriteListItemBindingImpl extends CouponFavoriteListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.remove_favorite, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CouponFavoriteListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the row's views into six slots; the private constructor below reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CouponFavoriteListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0); the casts follow the base constructor's
        // parameter order, with slots 4 and 5 as the id-only views.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomImageView) bindings[3]
            );
        this.couponName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storeName.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so this refreshes all four bound
                // views; the constructor calls it for the first fill.
                mDirtyFlags = 0x200L;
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
        // An id not listed here returns false, telling the caller the variable is not in this
        // layout; a null for a boolean variable fails when the cast unboxes it.
        if (33 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setCouponName((java.lang.String) variable);
        }
        else if (106 == variableId) {
            setShopName((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setDetail((java.lang.String) variable);
        }
        else if (70 == variableId) {
            setIsUsed((boolean) variable);
        }
        else if (16 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (128 == variableId) {
            setUseNum((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setIsNew((boolean) variable);
        }
        else if (91 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        // Order per setter: store the value, mark bit 0x1 under the lock, tell property listeners
        // about id 33, then schedule executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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
    public void setShopName(@Nullable java.lang.String ShopName) {
        this.mShopName = ShopName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable java.lang.String Detail) {
        // Detail, isUsed, date, useNum and isNew feed no view, so their setters neither mark a bit
        // nor request a rebind.
        this.mDetail = Detail;
    }
    @Override
    public void setIsUsed(boolean IsUsed) {
        this.mIsUsed = IsUsed;
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
    }
    @Override
    public void setUseNum(@Nullable java.lang.String UseNum) {
        this.mUseNum = UseNum;
    }
    @Override
    public void setIsNew(boolean IsNew) {
        this.mIsNew = IsNew;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed in one locked step, so a setter running meanwhile either
        // lands in this pass or sets its bit again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String couponName = mCouponName;
        java.lang.String shopName = mShopName;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x300 is the listener bit 0x100 plus the full-refresh bit; after only
        // setOnClickListener, dirty is 0x100, so this branch runs and the three checks below,
        // masked with 0x201, 0x202 and 0x204, are skipped.
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(onClickListener);
        }
        // Example: after setCouponName alone, dirty is 0x2, so 0x2 & 0x201 is zero and the
        // thumbnail is not reloaded, while the next check sets the name.
        if ((dirtyFlags & 0x201L) != 0) {
            // api target 1

            jp.co.ixvomex.CustomBindingAdapters.setImageUrl(this.thumbnail, imageUrl);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponName, couponName);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, shopName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): couponName
        flag 2 (0x4L): shopName
        flag 3 (0x8L): detail
        flag 4 (0x10L): isUsed
        flag 5 (0x20L): date
        flag 6 (0x40L): useNum
        flag 7 (0x80L): isNew
        flag 8 (0x100L): onClickListener
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
