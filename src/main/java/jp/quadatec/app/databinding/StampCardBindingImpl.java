/*
 * Binds a stamp card screen. It shows how many complete coupons are left, read through a chain of
 * nested StampCard fields, and shows or hides the store coupon button based on a boolean. The card
 * and flag setters each set their own dirty bit and request a rebind, while the description setter
 * only stores its value. executeBindings snapshots and clears the bits under the instance lock and
 * updates only the views whose inputs changed.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class StampCardBindingImpl extends StampCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 are found by id. Slots 0 to 2, the root, the remaining-count text and the
        // coupon button, come from binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.stamp_view, 3);
        sViewsWithIds.put(R.id.dummy_background_view, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.stampcard_info_layout, 6);
        sViewsWithIds.put(R.id.expiration_date, 7);
        sViewsWithIds.put(R.id.description, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StampCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StampCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[7]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomButton) bindings[2]
            , (android.widget.Space) bindings[5]
            , (jp.co.ixvomex.retsta.view.StampView) bindings[3]
            , (android.widget.ScrollView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remaining.setTag(null);
        this.showStoreCouponButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full rebind. It is part of both masks tested in executeBindings
                // (0x9 and 0xa), so the first pass updates every bound view.
                mDirtyFlags = 0x8L;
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
        // Variable ids 109, 66 and 19 select the stamp card, coupon flag and description setters;
        // any other id returns false.
        if (109 == variableId) {
            setStampCard((jp.co.ixvomex.retsta.data.StampCard) variable);
        }
        else if (66 == variableId) {
            setIsShowCoupon((boolean) variable);
        }
        else if (19 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStampCard(@Nullable jp.co.ixvomex.retsta.data.StampCard StampCard) {
        this.mStampCard = StampCard;
        synchronized(this) {
            // Bit 0x1 marks the stamp card as changed and is matched by the 0x9 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setIsShowCoupon(boolean IsShowCoupon) {
        this.mIsShowCoupon = IsShowCoupon;
        synchronized(this) {
            // Bit 0x2 marks the coupon flag as changed and is matched by the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        // Only stores the value; no bit is set and no rebind is requested here.
        this.mDescription = Description;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals once, so the whole pass works from one set of values even if
        // a setter runs meanwhile.
        jp.co.ixvomex.retsta.data.StampCard stampCard = mStampCard;
        boolean isShowCoupon = mIsShowCoupon;
        java.lang.String remainingText = null;
        jp.co.ixvomex.retsta.data.StampCard.StampCardData stampCardData = null;
        jp.co.ixvomex.retsta.data.StampCardMaster.StampCardCell stampCardCell = null;
        jp.co.ixvomex.retsta.data.CompleteCoupon completeCoupon = null;
        java.lang.Object couponDistributeOdd = null;
        boolean couponDistributeOddNotNull = false;
        int remainingVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {

                // read stampCard.mStampCard.mStampCardCell.getCompleteCoupon().mCouponDistributeOdd, null-safe
                if (stampCard != null) {
                    // Each step checks for null, so a missing card, data, cell or coupon leaves
                    // couponDistributeOdd null instead of throwing.
                    stampCardData = stampCard.mStampCard;
                }
                if (stampCardData != null) {
                    stampCardCell = stampCardData.mStampCardCell;
                }
                if (stampCardCell != null) {
                    completeCoupon = stampCardCell.getCompleteCoupon();
                }
                if (completeCoupon != null) {
                    couponDistributeOdd = completeCoupon.mCouponDistributeOdd;
                }

                // The count is inserted through %d. When the count is null, Formatter writes the
                // text null, but the visibility computed below hides the view in that case.
                remainingText = String.format("クーポン残り枚数：%d枚", couponDistributeOdd);

                couponDistributeOddNotNull = couponDistributeOdd != null;
                if((dirtyFlags & 0x9L) != 0) {
                    if(couponDistributeOddNotNull) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // hidden when the coupon has no remaining count
                remainingVisibility = ((couponDistributeOddNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if(isShowCoupon) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Text and visibility are written together, and only when the card changed or on a
            // full rebind. For example, setting only the coupon flag leaves this text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remaining, remainingText);
            this.remaining.setVisibility(remainingVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // When isShowCoupon is true the button is VISIBLE; otherwise it is GONE and takes no
            // space in the layout.
            this.showStoreCouponButton.setVisibility(((isShowCoupon) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
