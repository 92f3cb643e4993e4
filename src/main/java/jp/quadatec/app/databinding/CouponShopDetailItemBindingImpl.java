/*
 * Keeps the coupon_shop_detail_item views in step with the bound values through a bit mask,
 * mDirtyFlags. A setter that affects the views stores its value, sets its own bit under the object
 * lock, notifies observers and asks for a rebind; executeBindings later takes and clears the mask
 * and updates only the views whose bits are set. Bit 0x200 stands for a full refresh:
 * invalidateAll sets it, the constructor calls invalidateAll, and every update in executeBindings
 * tests its own bit together with 0x200, so the first pass fills every bound view. setVariable
 * maps numeric variable ids onto the same setters.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;
import jp.quadatec.app.language.LanguageResource;

public class CouponShopDetailItemBindingImpl extends CouponShopDetailItemBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 9 to 22 hold these id-located
        // views, while slots 0 to 8 hold the root and the views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.coupon_layout, 10);
        sViewsWithIds.put(R.id.view7, 11);
        sViewsWithIds.put(R.id.web_view, 12);
        sViewsWithIds.put(R.id.coupon_info, 13);
        sViewsWithIds.put(R.id.info_layout, 14);
        sViewsWithIds.put(R.id.coupon_image4, 15);
        sViewsWithIds.put(R.id.terms, 16);
        sViewsWithIds.put(R.id.confirm_button, 17);
        sViewsWithIds.put(R.id.Confirmation, 18);
        sViewsWithIds.put(R.id.textView, 19);
        sViewsWithIds.put(R.id.yes_button, 20);
        sViewsWithIds.put(R.id.no_button, 21);
        sViewsWithIds.put(R.id.separator2, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 23-element array, one slot per view,
     * using sViewsWithIds for the id lookups; the private constructor then reads that array.
     */
    public CouponShopDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The casts take the slots in the order the superclass constructor expects, so a slot holding
     * a view of another type throws ClassCastException here. A local field count of 0 means no
     * observable fields are tracked, which matches onFieldChange returning false.
     */
    private CouponShopDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (jp.co.ixvomex.view.CustomImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomButton) bindings[21]
            , (jp.co.ixvomex.view.CustomImageView) bindings[9]
            , (jp.co.ixvomex.view.CustomImageView) bindings[22]
            , (jp.co.ixvomex.view.CustomTextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (jp.co.ixvomex.view.CustomButton) bindings[7]
            , (jp.co.ixvomex.view.CustomTextView) bindings[8]
            , (jp.co.ixvomex.view.CustomButton) bindings[6]
            , (android.view.View) bindings[11]
            , (android.webkit.WebView) bindings[12]
            , (jp.co.ixvomex.view.CustomButton) bindings[20]
            );
        // Clears the tag on each view bound by tag; setRootTag afterwards records this binding on
        // the root view.
        this.couponName.setTag(null);
        this.expirationLabel.setTag(null);
        this.expirationMemo.setTag(null);
        this.expirationText2.setTag(null);
        // Slot 0 is the root LinearLayout itself; executeBindings attaches the click listener to
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newLabel.setTag(null);
        this.useCouponCardButton.setTag(null);
        this.useNum.setTag(null);
        this.usedCouponCardButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x200 and schedules the first rebind, so every
        // bound view is filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, because 0x200 alone already selects every update
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment a setter or invalidateAll sets a bit until executeBindings clears
        // the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // data binding variable ids
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each branch casts to its setter's type, so a value of the wrong type throws
        // ClassCastException, and null for either boolean id throws NullPointerException on
        // unboxing. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (107 == variableId) {
            setShopNameKana((String) variable);
        }
        else if (33 == variableId) {
            setImageUrl((String) variable);
        }
        else if (15 == variableId) {
            setCouponName((String) variable);
        }
        else if (26 == variableId) {
            setExpirationMemo((String) variable);
        }
        else if (91 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (106 == variableId) {
            setShopName((String) variable);
        }
        else if (70 == variableId) {
            setIsUsed((boolean) variable);
        }
        else if (128 == variableId) {
            setUseNum((String) variable);
        }
        else if (50 == variableId) {
            setIsNew((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopNameKana(@Nullable String ShopNameKana) {
        this.mShopNameKana = ShopNameKana;
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
    }
    @Override
    public void setCouponName(@Nullable String CouponName) {
        // Sets bit 0x4 and notifies property 15. Example: a mask of 0x4 passes only the 0x204 test
        // in executeBindings, so only the couponName text is refreshed.
        this.mCouponName = CouponName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setExpirationMemo(@Nullable String ExpirationMemo) {
        // Bit 0x8 drives two views at once: both expirationMemo and expirationText2 receive this
        // string.
        this.mExpirationMemo = ExpirationMemo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x10 makes executeBindings set this listener on the root LinearLayout, replacing any
        // earlier one.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setShopName(@Nullable String ShopName) {
        this.mShopName = ShopName;
    }
    @Override
    public void setIsUsed(boolean IsUsed) {
        // Bit 0x40 switches the pair of card buttons: true hides useCouponCardButton and shows
        // usedCouponCardButton, false does the reverse.
        this.mIsUsed = IsUsed;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setUseNum(@Nullable String UseNum) {
        // Bit 0x80 refreshes only the useNum text.
        this.mUseNum = UseNum;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setIsNew(boolean IsNew) {
        // Bit 0x100 toggles newLabel between VISIBLE and GONE.
        this.mIsNew = IsNew;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a bit set by a setter after this point
        // belongs to the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released; a value written in between also sets its
        // bit, so it is applied again on the next pass.
        java.lang.String couponName = mCouponName;
        java.lang.String expirationMemo = mExpirationMemo;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean isUsed = mIsUsed;
        java.lang.String useNum = mUseNum;
        boolean isNew = mIsNew;
        // A default of 0 equals View.VISIBLE, but each visibility is applied only when its mask
        // test passes, and then it has just been recomputed.
        int useCouponCardButtonVisibility = 0;
        int usedCouponCardButtonVisibility = 0;
        int newLabelVisibility = 0;

        // Runs on bit 0x40 or 0x200. Example: mIsUsed true gives useCouponCardButton GONE and
        // usedCouponCardButton VISIBLE, so exactly one of the two buttons shows.
        if ((dirtyFlags & 0x240L) != 0) {
            if ((dirtyFlags & 0x240L) != 0) {
                if (isUsed) {
                        dirtyFlags |= 0x2800L;
                }
                else {
                        dirtyFlags |= 0x1400L;
                }
            }
            useCouponCardButtonVisibility = ((isUsed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            usedCouponCardButtonVisibility = ((isUsed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for mIsNew under mask 0x300: true shows newLabel, false makes it GONE so it
        // takes no space.
        if ((dirtyFlags & 0x300L) != 0) {
            if ((dirtyFlags & 0x300L) != 0) {
                if (isNew) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            newLabelVisibility = ((isNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponName, couponName);
        }
        // No setter sets a bit for this text, so it is written only on a full refresh: the
        // LanguageResource string for the given section and key, followed by a fixed suffix
        // character. A changed language string therefore appears only after invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationLabel, ((((LanguageResource.get("16_5_coupon_details", "expiration_date"))) + "\uff1a")));
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationMemo, expirationMemo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationText2, expirationMemo);
        }
        // Mask 0x210: runs after setOnClickListener or a full refresh, and passes null through as
        // well.
        if ((dirtyFlags & 0x210L) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.newLabel.setVisibility(newLabelVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.useCouponCardButton.setVisibility(useCouponCardButtonVisibility);
            this.usedCouponCardButton.setVisibility(usedCouponCardButtonVisibility);
        }
        // Mask 0x280: runs after setUseNum or a full refresh.
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useNum, useNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
