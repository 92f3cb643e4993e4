/*
 * Binds one coupon list row: shop and coupon names, date, description, use count, a thumbnail
 * loaded from a URL, new and used icons, and a click listener on the root. Each setter stores its
 * value, sets a bit from 0x2 to 0x200 in mDirtyFlags and requests a rebind. executeBindings then
 * copies and clears the bits and updates only the views whose value changed. Bit 0x400 means
 * refresh everything and is part of every update mask, so invalidateAll at the end of construction
 * makes the first pass write every view. The two booleans become View.VISIBLE or View.GONE for the
 * icons.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class CouponListItemBindingImpl extends CouponListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // linearLayout2 and favorite are found by id and land in slots 9 and 10; the other bound
        // views use slots 1 to 8, and the root uses slot 0.
        sViewsWithIds.put(R.id.linearLayout2, 9);
        sViewsWithIds.put(R.id.favorite, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CouponListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, indices 0 to 10, matching the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CouponListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // The tags that marked each view for mapping are cleared once the view is held in a field.
        this.couponName.setTag(null);
        this.date.setTag(null);
        this.description.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newIcon.setTag(null);
        this.storeName.setTag(null);
        this.thumbnail.setTag(null);
        this.useNum.setTag(null);
        this.usedIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone passes every mask test in executeBindings, since each mask includes
                // it.
                mDirtyFlags = 0x400L;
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
        // For the boolean ids the value is unboxed, so null throws NullPointerException; ids not
        // listed return false.
        if (40 == variableId) {
            setIsFavorite((boolean) variable);
        }
        else if (70 == variableId) {
            setIsUsed((boolean) variable);
        }
        else if (33 == variableId) {
            setImageUrl((java.lang.String) variable);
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
        else if (20 == variableId) {
            setDetail((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setIsNew((boolean) variable);
        }
        else if (91 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (106 == variableId) {
            setShopName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFavorite(boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
    }
    public void setIsUsed(boolean IsUsed) {
        // Bit 0x2 is isUsed's; each setter below follows the same steps with its own bit: store,
        // set the bit under the lock, notify, request a rebind.
        this.mIsUsed = IsUsed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setCouponName(@Nullable String CouponName) {
        this.mCouponName = CouponName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setUseNum(@Nullable String UseNum) {
        this.mUseNum = UseNum;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    public void setDetail(@Nullable String Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setIsNew(boolean IsNew) {
        this.mIsNew = IsNew;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setShopName(@Nullable String ShopName) {
        this.mShopName = ShopName;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a bit that a setter sets during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so the whole pass works from one set of values.
        final boolean isUsed = mIsUsed;
        final java.lang.String imageUrl = mImageUrl;
        final java.lang.String couponName = mCouponName;
        final java.lang.String date = mDate;
        final java.lang.String useNum = mUseNum;
        final java.lang.String detail = mDetail;
        final boolean isNew = mIsNew;
        final android.view.View.OnClickListener onClickListener = mOnClickListener;
        final java.lang.String shopName = mShopName;
        int androidxDatabindingViewDataBindingSafeUnboxIsUsedViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsNewViewVISIBLEViewGONE = 0;

        // Runs when isUsed changed or a full refresh is due: true gives VISIBLE and false gives
        // GONE. The inner repeats of the test are always true inside this block, and bit 0x1000 or
        // 0x800 records which branch was taken.
        if ((dirtyFlags & 0x402L) != 0) {
            dirtyFlags |= ((dirtyFlags & 0x402L) != 0) ? (androidx.databinding.ViewDataBinding.safeUnbox(isUsed) ? 0x1000L : 0x800L) : 0L;
            androidxDatabindingViewDataBindingSafeUnboxIsUsedViewVISIBLEViewGONE = ((dirtyFlags & 0x402L) != 0) ? (androidx.databinding.ViewDataBinding.safeUnbox(isUsed) ? android.view.View.VISIBLE : android.view.View.GONE) : 0;
        }
        // Same for isNew with mask 0x480: after setIsNew(true), dirtyFlags is 0x80, and 0x80 &
        // 0x480 is nonzero, so the local becomes VISIBLE and newIcon is shown below.
        if ((dirtyFlags & 0x480L) != 0) {
            dirtyFlags |= ((dirtyFlags & 0x480L) != 0) ? (androidx.databinding.ViewDataBinding.safeUnbox(isNew) ? 0x4000L : 0x2000L) : 0L;
            androidxDatabindingViewDataBindingSafeUnboxIsNewViewVISIBLEViewGONE = ((dirtyFlags & 0x480L) != 0) ? (androidx.databinding.ViewDataBinding.safeUnbox(isNew) ? android.view.View.VISIBLE : android.view.View.GONE) : 0;
        }

        // The shopName value goes to the storeName view, on bit 0x200 or 0x400.
        if ((dirtyFlags & 0x600L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, shopName);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, date);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, detail);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // The listener is set on the root layout, so a tap anywhere on the row reaches it;
            // null is passed on as it is.
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // The visibility local stays 0 when its block is skipped, but this test uses the same
            // mask as that block, so only a computed value is applied.
            this.newIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsNewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponName, couponName);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // The URL is passed to CustomBindingAdapters.setImageUrl on every imageUrl change,
            // null included.
            jp.co.ixvomex.CustomBindingAdapters.setImageUrl(this.thumbnail, imageUrl);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useNum, useNum);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // usedIcon shows only when isUsed is true; otherwise it is GONE and takes no layout
            // space.
            this.usedIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsUsedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFavorite
        flag 1 (0x2L): isUsed
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): couponName
        flag 4 (0x10L): date
        flag 5 (0x20L): useNum
        flag 6 (0x40L): detail
        flag 7 (0x80L): isNew
        flag 8 (0x100L): onClickListener
        flag 9 (0x200L): shopName
        flag 10 (0x400L): null
        flag 11 (0x800L): isUsed ? VISIBLE : GONE (false)
        flag 12 (0x1000L): isUsed ? VISIBLE : GONE (true)
        flag 13 (0x2000L): isNew ? VISIBLE : GONE (false)
        flag 14 (0x4000L): isNew ? VISIBLE : GONE (true)
    flag mapping end*/
}
