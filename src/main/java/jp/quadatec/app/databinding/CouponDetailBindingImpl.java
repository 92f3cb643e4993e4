/*
 * Connects the coupon detail layout's views to ten bindable values, four booleans and six strings.
 * Seven of the setters store their value, set their own bit in mDirtyFlags under the object's
 * lock, notify observers and request a rebind. executeBindings later takes and clears all bits in
 * one step and writes each view whose mask matches, so several setter calls in a row collapse into
 * one pass. The constructor resolves 40 view slots, hands them to the base class by position and
 * calls invalidateAll. setVariable routes values by numeric id to the same setters.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class CouponDetailBindingImpl extends CouponDetailBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain view ids to their slots in the bindings array, filling slots 10 to 39; slots 0 to
     * 9 are absent here and belong to the root and the nine views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.coupon_layout, 11);
        sViewsWithIds.put(R.id.coupon_detail_layout, 12);
        sViewsWithIds.put(R.id.terms, 13);
        sViewsWithIds.put(R.id.shop_info, 14);
        sViewsWithIds.put(R.id.shop_map, 15);
        sViewsWithIds.put(R.id.coupon_detail, 16);
        sViewsWithIds.put(R.id.separator2, 17);
        sViewsWithIds.put(R.id.confirm_layout, 18);
        sViewsWithIds.put(R.id.confirm_button, 19);
        sViewsWithIds.put(R.id.Confirmation, 20);
        sViewsWithIds.put(R.id.textView, 21);
        sViewsWithIds.put(R.id.yes_button, 22);
        sViewsWithIds.put(R.id.no_button, 23);
        sViewsWithIds.put(R.id.shop_info_layout, 24);
        sViewsWithIds.put(R.id.shop_text, 25);
        sViewsWithIds.put(R.id.shop_image, 26);
        sViewsWithIds.put(R.id.shop_zip_layout, 27);
        sViewsWithIds.put(R.id.shop_zip_label, 28);
        sViewsWithIds.put(R.id.shop_zip, 29);
        sViewsWithIds.put(R.id.shop_addr_layout, 30);
        sViewsWithIds.put(R.id.shop_addr_label, 31);
        sViewsWithIds.put(R.id.shop_addr, 32);
        sViewsWithIds.put(R.id.shop_tel_layout, 33);
        sViewsWithIds.put(R.id.shop_tel_label, 34);
        sViewsWithIds.put(R.id.shop_tel, 35);
        sViewsWithIds.put(R.id.shop_time_layout, 36);
        sViewsWithIds.put(R.id.shop_time_label, 37);
        sViewsWithIds.put(R.id.shop_time, 38);
        sViewsWithIds.put(R.id.shop_free_text, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Scans root into an array of 40 slots (indices 0 to 39) with mapBindings and passes it to the
     * private constructor.
     */
    public CouponDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast hands one slot to the base constructor by position, so an index must keep matching
     * the view type it is cast to; the 0 is the count of observable fields tracked, which is why
     * onFieldChange has nothing to handle.
     */
    private CouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.webkit.WebView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (jp.co.ixvomex.view.CustomImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomImageView) bindings[3]
            , (jp.co.ixvomex.view.CustomButton) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (jp.co.ixvomex.view.CustomButton) bindings[23]
            , (android.widget.ScrollView) bindings[10]
            , (jp.co.ixvomex.view.CustomImageView) bindings[17]
            , (jp.co.ixvomex.view.CustomTextView) bindings[32]
            , (jp.co.ixvomex.view.CustomTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.webkit.WebView) bindings[39]
            , (jp.co.ixvomex.view.CustomImageView) bindings[26]
            , (jp.co.ixvomex.view.CustomImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (jp.co.ixvomex.view.CustomImageView) bindings[15]
            , (jp.co.ixvomex.view.CustomTextView) bindings[35]
            , (jp.co.ixvomex.view.CustomTextView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (jp.co.ixvomex.view.CustomTextView) bindings[25]
            , (jp.co.ixvomex.view.CustomTextView) bindings[38]
            , (jp.co.ixvomex.view.CustomTextView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (jp.co.ixvomex.view.CustomTextView) bindings[29]
            , (jp.co.ixvomex.view.CustomTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (jp.co.ixvomex.view.CustomTextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (jp.co.ixvomex.view.CustomButton) bindings[8]
            , (jp.co.ixvomex.view.CustomTextView) bindings[9]
            , (jp.co.ixvomex.view.CustomButton) bindings[6]
            , (jp.co.ixvomex.view.CustomButton) bindings[22]
            );
        // Clears the binding tags that mapBindings used to locate the views that receive values in
        // executeBindings.
        this.couponImage.setTag(null);
        this.expirationLabel.setTag(null);
        this.expirationText2.setTag(null);
        this.favorite.setTag(null);
        this.limiteedCouponCardButton.setTag(null);
        // Slot 0 is the layout root, held here rather than passed up.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newIcon.setTag(null);
        this.useCouponCardButton.setTag(null);
        this.useNum.setTag(null);
        this.usedCouponCardButton.setTag(null);
        // Stores this binding on the root view's tag so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x400 alone is enough because every mask tested in
        // executeBindings includes 0x400, so the next pass refreshes every bound view.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, means a pass is still due.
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
        // An unknown id leaves variableSet false, telling the caller this layout has no such
        // variable; null passed for one of the four boolean ids throws NullPointerException when
        // unboxed.
        if (40 == variableId) {
            setIsFavorite((boolean) variable);
        }
        else if (46 == variableId) {
            setIsLimited((boolean) variable);
        }
        else if (106 == variableId) {
            setShopName((String) variable);
        }
        else if (25 == variableId) {
            setExpirationDate((String) variable);
        }
        else if (128 == variableId) {
            setUseNum((String) variable);
        }
        else if (50 == variableId) {
            setIsNew((boolean) variable);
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
        else if (70 == variableId) {
            setIsUsed((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFavorite(boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        // Bit 0x1 selects the favorite icon in executeBindings; the notify comes before the rebind
        // request.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setIsLimited(boolean IsLimited) {
        this.mIsLimited = IsLimited;
        // Bit 0x2 feeds two masks: the limited button (0x402) and the use button (0x602).
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setShopName(@Nullable String ShopName) {
        this.mShopName = ShopName;
    }
    @Override
    public void setExpirationDate(@Nullable String ExpirationDate) {
        this.mExpirationDate = ExpirationDate;
    }
    @Override
    public void setUseNum(@Nullable String UseNum) {
        this.mUseNum = UseNum;
        synchronized(this) {
            // Bit 0x10 drives the useNum text (mask 0x410).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setIsNew(boolean IsNew) {
        this.mIsNew = IsNew;
        synchronized(this) {
            // Bit 0x20 drives newIcon visibility (mask 0x420).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x40 drives the coupon image (mask 0x440).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setCouponName(@Nullable String CouponName) {
        this.mCouponName = CouponName;
    }
    @Override
    public void setExpirationMemo(@Nullable String ExpirationMemo) {
        this.mExpirationMemo = ExpirationMemo;
        synchronized(this) {
            // Bit 0x100 drives the expirationText2 text (mask 0x500).
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setIsUsed(boolean IsUsed) {
        this.mIsUsed = IsUsed;
        synchronized(this) {
            // Bit 0x200 drives both the used button (mask 0x600) and the use button (mask 0x602).
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released, so a pass may see a newer value than its
        // bits reflect; the bit that newer setter set forces one more pass anyway.
        boolean isFavorite = mIsFavorite;
        boolean isLimited = mIsLimited;
        java.lang.String useNum = mUseNum;
        boolean isNew = mIsNew;
        java.lang.String imageUrl = mImageUrl;
        // Each local keeps its default unless its block below runs, and every view write is
        // guarded by the same mask as the block that fills its value.
        boolean iS_NOT_USED = false;
        java.lang.String expirationMemo = mExpirationMemo;
        boolean isUsed = mIsUsed;
        boolean iS_LIMITED_USED = false;
        boolean iS_NOT_LIMITED = false;
        boolean iS_NOT_USED1 = false;

        int androidxDatabindingViewDataBindingSafeUnboxIsFavoriteIRIdDrawableIconFavoriteOnIRIdDrawableIconFavoriteOff = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsLimitedViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsNewViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsLimitedViewVISIBLEViewGONE1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsUsedViewVISIBLEViewGONE1 = 0;
        // Chooses the on or off favorite mipmap; bits 0x1000 and 0x800 are set only in the local
        // copy.
        if ((dirtyFlags & 0x401L) != 0) {
                if ((dirtyFlags & 0x401L) != 0) {
                        if (isFavorite) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }


						androidxDatabindingViewDataBindingSafeUnboxIsFavoriteIRIdDrawableIconFavoriteOnIRIdDrawableIconFavoriteOff = ((isFavorite) ? (R.mipmap.ap_16_005_icon_favorite_on) : (R.mipmap.ap_16_005_icon_favorite_off));
        }
        // Limited button is VISIBLE when isLimited is true, otherwise GONE, which also frees its
        // layout space.
        if ((dirtyFlags & 0x402L) != 0) {
                if ((dirtyFlags & 0x402L) != 0) {
                        if (isLimited) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }


						androidxDatabindingViewDataBindingSafeUnboxIsLimitedViewVISIBLEViewGONE = ((isLimited) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x420L) != 0) {
                if ((dirtyFlags & 0x420L) != 0) {
                        if (isNew) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }


						androidxDatabindingViewDataBindingSafeUnboxIsNewViewVISIBLEViewGONE = ((isNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when isLimited, isUsed or a full refresh is dirty. Example: isUsed false and
        // isLimited false give iS_NOT_USED true, bit 0x400000, iS_NOT_LIMITED true and
        // iS_NOT_USED1 true, so the use button is VISIBLE and the used button GONE. With isUsed
        // true, iS_LIMITED_USED is false, so the use button is GONE and the used button VISIBLE.
        if ((dirtyFlags & 0x602L) != 0) {
                if ((dirtyFlags & 0x600L) != 0) {
                        if (isUsed) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }

								iS_NOT_USED = !isUsed;
                if ((dirtyFlags & 0x602L) != 0) {
                        if (isUsed) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                }

								iS_LIMITED_USED = iS_NOT_USED;
                // 0x400000 is set just above exactly when isUsed is false, so !isLimited is
                // computed only when the conditional below will read it; otherwise iS_NOT_LIMITED
                // stays false.
                if((dirtyFlags & 0x400000L) != 0) {

								iS_NOT_LIMITED = !isLimited ;
                }

                    // read iS_LIMITED_USED ? iS_NOT_LIMITED : false
								iS_NOT_USED1 = ((iS_LIMITED_USED) ? (iS_NOT_LIMITED) : (false));
                if (iS_NOT_USED1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                // the use button is shown only for a coupon that is neither used nor limited
						androidxDatabindingViewDataBindingSafeUnboxIsLimitedViewVISIBLEViewGONE1 = (iS_NOT_USED1) ? android.view.View.VISIBLE : android.view.View.GONE;

						androidxDatabindingViewDataBindingSafeUnboxIsUsedViewVISIBLEViewGONE1 = ((isUsed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // The URL is passed through unchanged, null included, to the custom adapter that loads
            // the image.
            jp.co.ixvomex.CustomBindingAdapters.setImageUrl(this.couponImage, imageUrl);
        }
        // This text depends on no variable, so it is written only on a full refresh: the
        // LanguageResource string for the given section and key, followed by one character built
        // from a numeric code.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationLabel, ((jp.quadatec.app.language.LanguageResource.get("16_5_coupon_details", "expiration_date")) + (java.lang.String.valueOf((java.lang.Character)((char)12288)))));
        }
        if ((dirtyFlags & 0x500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationText2, expirationMemo);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // Uses the mipmap id chosen under the same 0x401 mask, so the default 0 is never
            // written.
            jp.co.ixvomex.CustomBindingAdapters.setImageResource(this.favorite, androidxDatabindingViewDataBindingSafeUnboxIsFavoriteIRIdDrawableIconFavoriteOnIRIdDrawableIconFavoriteOff);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.limiteedCouponCardButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLimitedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.newIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsNewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Uses the value computed in the 0x602 block.
            this.useCouponCardButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLimitedViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useNum, useNum);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Mask 0x600 is a subset of 0x602, so the value computed in that block is always set
            // when this runs.
            this.usedCouponCardButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsUsedViewVISIBLEViewGONE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
