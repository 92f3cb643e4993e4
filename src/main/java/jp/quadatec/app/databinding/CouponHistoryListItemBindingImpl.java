/*
 * Keeps a row's views in step with its seven variables, using one bit per variable plus 0x80 for a
 * full refresh. A setter stores the value, sets its bit under the instance lock, notifies the
 * property id and requests a rebind. executeBindings then takes the bits, clears them, and updates
 * only the views whose mask matches. The root view gets the click listener and the first image
 * view gets the URL through CustomBindingAdapters. Four text views get shopName, couponName, date
 * and useNum, and the last image view gets either the on or the off favorite icon.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

/**
 * Shows one coupon history row; the row click, image, texts and favorite mark each follow their own variable.
 */
public class CouponHistoryListItemBindingImpl extends CouponHistoryListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null, so every view is located through tags in the layout rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final jp.co.ixvomex.view.CustomImageView mboundView1;
    @NonNull
    private final jp.co.ixvomex.view.CustomTextView mboundView3;
    @NonNull
    private final jp.co.ixvomex.view.CustomTextView mboundView4;
    @NonNull
    private final jp.co.ixvomex.view.CustomTextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CouponHistoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array. Slot 2 is the shop name view handed to the base
        // class, and slots 0, 1 and 3 to 6 become the private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CouponHistoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each located view has its lookup tag cleared once a field holds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.co.ixvomex.view.CustomImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (jp.co.ixvomex.view.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (jp.co.ixvomex.view.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (jp.co.ixvomex.view.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.storeName.setTag(null);
        // Ties this binding to the root view. The invalidateAll call that follows sets the 0x80
        // refresh bit and schedules the first pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, because every mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including bits a setter added during a running
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids mirror the ones each setter passes to notifyPropertyChanged. For id 40 the
        // Object is unboxed to boolean, so a null throws NullPointerException and a non-Boolean
        // throws ClassCastException. Unknown ids return false.
        if (106 == variableId) {
            setShopName((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setIsFavorite((boolean) variable);
        }
        else if (15 == variableId) {
            setCouponName((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (128 == variableId) {
            setUseNum((java.lang.String) variable);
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
    public void setShopName(@Nullable java.lang.String ShopName) {
        this.mShopName = ShopName;
        synchronized(this) {
            // Bit 0x1 drives only the shop name text; the lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsFavorite(boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            // Setting the same value again still sets the bit and triggers a rebind, because old
            // and new values are never compared.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setCouponName(@Nullable java.lang.String CouponName) {
        this.mCouponName = CouponName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setUseNum(@Nullable java.lang.String UseNum) {
        this.mUseNum = UseNum;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x40 affects only the click listener on the root view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so no field change is handled and false
        // is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot, then clears, under the lock; a setter that runs after this point
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopName = mShopName;
        java.lang.String imageUrl = mImageUrl;
        boolean isFavorite = mIsFavorite;
        java.lang.String couponName = mCouponName;
        java.lang.String date = mDate;
        java.lang.String useNum = mUseNum;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0xc0 is the listener bit 0x40 plus the refresh bit 0x80. The listener goes to the root
        // view as it is, so passing null removes the existing listener.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(onClickListener);
        }
        // For example, after setImageUrl alone dirtyFlags is 0x2, which matches 0x82 here and no
        // other mask, so only the image is updated.
        if ((dirtyFlags & 0x82L) != 0) {
            // api target 1

            jp.co.ixvomex.CustomBindingAdapters.setImageUrl(this.mboundView1, imageUrl);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, shopName);
        }
        // Each text view has its own mask, so changing one text never rewrites the others.
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, couponName);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, date);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, useNum);
        }
        // Chooses between the two favorite mipmap icons based on isFavorite. If isFavorite was
        // never set it is false, so the first pass shows the off icon.
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 1

            jp.co.ixvomex.CustomBindingAdapters.setImageResource(this.mboundView6, ((isFavorite) ? (jp.quadatec.app.R.mipmap.ap_16_005_icon_favorite_on) : (jp.quadatec.app.R.mipmap.ap_16_005_icon_favorite_off)));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopName
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): isFavorite
        flag 3 (0x8L): couponName
        flag 4 (0x10L): date
        flag 5 (0x20L): useNum
        flag 6 (0x40L): onClickListener
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
