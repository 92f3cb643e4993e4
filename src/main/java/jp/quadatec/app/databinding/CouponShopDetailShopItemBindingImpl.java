/*
 * Binds one shop row: it holds a shop name, a kana reading, an image URL and a favorite flag, and
 * pushes each into its view when a binding pass runs. Each of these four setters stores its value,
 * sets one bit in mDirtyFlags under this object's lock, reports its property id and requests a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose own
 * bit, or the all-views bit 0x400, is set. The other six setters only store their value.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.ixvomex.CustomBindingAdapters;
import jp.quadatec.app.R;

public class CouponShopDetailShopItemBindingImpl extends CouponShopDetailShopItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shop_layout, 5);
        sViewsWithIds.put(R.id.position_marker, 6);
        sViewsWithIds.put(R.id.shop_map_layout, 7);
        sViewsWithIds.put(R.id.shop_map, 8);
        sViewsWithIds.put(R.id.shop_info_layout, 9);
        sViewsWithIds.put(R.id.shop_info, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x400
     * alone. Bits in use: 0x1 favorite flag, 0x2 kana, 0x4 image URL, 0x40 shop name, 0x400 all
     * views.
     */
    private long mDirtyFlags = -1L;
    public CouponShopDetailShopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the binding array, one slot for each index 0 through 11 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CouponShopDetailShopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomImageView) bindings[1]
            , (jp.co.ixvomex.view.CustomImageView) bindings[2]
            , (jp.co.ixvomex.view.CustomImageView) bindings[6]
            , (jp.co.ixvomex.view.CustomImageView) bindings[11]
            , (jp.co.ixvomex.view.CustomTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            );
        // Clears the markers mapBindings used to locate these bound views.
        this.couponImage.setTag(null);
        this.favorite.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopNameKana.setTag(null);
        this.shopNameLabel.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first pass, which binds all four data-driven views with whatever the
        // fields hold when it runs, nulls and false included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending per-field bits are replaced. That loses
                // nothing, because 0x400 alone matches every mask in executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; only executeBindings resets the word to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same numeric ids the setters report through notifyPropertyChanged. An
        // unknown id changes nothing and returns false. A wrongly typed argument throws
        // ClassCastException, and a null for one of the boolean variables throws
        // NullPointerException on unboxing.
        if (40 == variableId) {
            setIsFavorite((boolean) variable);
        }
        else if (107 == variableId) {
            setShopNameKana((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setCouponName((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setExpirationMemo((java.lang.String) variable);
        }
        else if (91 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (106 == variableId) {
            setShopName((java.lang.String) variable);
        }
        else if (70 == variableId) {
            setIsUsed((boolean) variable);
        }
        else if (128 == variableId) {
            setUseNum((java.lang.String) variable);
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
    public void setIsFavorite(boolean IsFavorite) {
        // The field is written before the bit is set under the lock, so a pass that later takes
        // bit 0x1 under the same lock reads the new value.
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 40, the same id setVariable routes to this setter.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setShopNameKana(@Nullable java.lang.String ShopNameKana) {
        this.mShopNameKana = ShopNameKana;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setCouponName(@Nullable java.lang.String CouponName) {
        this.mCouponName = CouponName;
    }
    @Override
    public void setExpirationMemo(@Nullable java.lang.String ExpirationMemo) {
        this.mExpirationMemo = ExpirationMemo;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setShopName(@Nullable java.lang.String ShopName) {
        this.mShopName = ShopName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setIsUsed(boolean IsUsed) {
        this.mIsUsed = IsUsed;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step hands this pass exactly the bits set so
        // far. A setter that runs during the pass sets a fresh bit and requests another pass, so
        // its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released. Each view update below runs only if its own
        // bit or 0x400 is in the snapshot.
        boolean isFavorite = mIsFavorite;
        java.lang.String shopNameKana = mShopNameKana;
        java.lang.String imageUrl = mImageUrl;
        // 0 is only a starting value; it reaches a view only through the same 0x401 test that
        // assigns it.
        int isFavoriteImage = 0;
        java.lang.String shopName = mShopName;

        // Example: after only setIsFavorite(true) the snapshot is 0x1. The 0x401 mask matches, so
        // isFavoriteImage becomes the favorite_on mipmap. The masks 0x404, 0x402 and 0x440 miss,
        // so the image, kana and name views keep their current content.
        if ((dirtyFlags & 0x401L) != 0) {

                if (isFavorite) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

            isFavoriteImage = ((isFavorite) ? (R.mipmap.ap_16_005_icon_favorite_on) : (R.mipmap.ap_16_005_icon_favorite_off));
        }
        if ((dirtyFlags & 0x404L) != 0) {

            // The URL is passed to the adapter as is, null included.
            CustomBindingAdapters.setImageUrl(this.couponImage, imageUrl);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            CustomBindingAdapters.setImageResource(this.favorite, isFavoriteImage);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // Kana and name text go through TextViewBindingAdapter.setText, each guarded by its
            // own bit, so setting one name does not rewrite the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameKana, shopNameKana);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameLabel, shopName);
        }
    }
}
