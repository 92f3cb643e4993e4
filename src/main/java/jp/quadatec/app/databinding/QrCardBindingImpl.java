/*
 * Concrete qr_card binding that locates eleven views and hands ten to the parent, but binds no
 * data. Its three setters only store their values, without marking flags or requesting a rebind,
 * and executeBindings simply clears mDirtyFlags. Setting a variable therefore changes no view and
 * notifies no observer.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.quadatec.app.R;

public class QrCardBindingImpl extends QrCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every view with an id gets a fixed slot from 1 to 10, and slot 0 is the root ScrollView.
        sViewsWithIds.put(R.id.header_button_layout, 1);
        sViewsWithIds.put(R.id.btn_info, 2);
        sViewsWithIds.put(R.id.btn_reader, 3);
        sViewsWithIds.put(R.id.card_image, 4);
        sViewsWithIds.put(R.id.expire_date, 5);
        sViewsWithIds.put(R.id.grid_layout, 6);
        sViewsWithIds.put(R.id.description_layout, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.present_img, 9);
        sViewsWithIds.put(R.id.reward_list, 10);
    }
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * Starts with all bits set, so hasPendingBindings returns true until the first executeBindings
     * clears the flags.
     */
    private long mDirtyFlags = -1L;

    public QrCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 11 views, one per slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QrCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (jp.co.ixvomex.view.CustomImageView) bindings[4]
            , (android.webkit.WebView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomGridView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (jp.co.ixvomex.view.CustomImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Slot 0 is the root, kept here and untagged like the bound views in the other bindings.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x8 and requests a rebind, though executeBindings reads no bits and only
                // clears them.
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
        // 104 is the QrCard, 66 the coupon flag and 19 the description. Any other id returns
        // false.
        if (104 == variableId) {
            setQrCard((jp.co.ixvomex.retsta.data.QrCard) variable);
        }
        else if (66 == variableId) {
            // The Boolean is unboxed for setIsShowCoupon, so passing null throws
            // NullPointerException.
            setIsShowCoupon((java.lang.Boolean) variable);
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
    public void setQrCard(@Nullable jp.co.ixvomex.retsta.data.QrCard QrCard) {
        // Only stores the value. No dirty bit, notifyPropertyChanged call or rebind follows, so
        // the views stay as they are.
        this.mQrCard = QrCard;
    }
    @Override
    public void setIsShowCoupon(boolean IsShowCoupon) {
        this.mIsShowCoupon = IsShowCoupon;
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
