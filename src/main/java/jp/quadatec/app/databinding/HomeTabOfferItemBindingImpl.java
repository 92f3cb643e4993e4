/*
 * Copies an Offer's title and caption into two text views. setOffer stores the Offer, raises dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets the flags to 0x2. executeBindings then
 * snapshots and clears the flags and, when either bit is set, reads the Offer's fields and writes
 * both texts. The instance lock guards the flags, so setters and a binding pass can interleave
 * without dropping a change.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class HomeTabOfferItemBindingImpl extends HomeTabOfferItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offer_layout, 3);
        sViewsWithIds.put(R.id.thumbnail, 4);
        // Only slots 3 to 5 are found by id. Slots 0 to 2 hold the root container, the caption and
        // the title, and the constructor clears their tags.
        sViewsWithIds.put(R.id.new_icon, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeTabOfferItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is one past the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeTabOfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            );
        this.caption.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The field initialiser has already set every bit; this call replaces the flags with 0x2,
        // and 0x2 & 0x3 = 0x2 is non-zero, so the first binding pass fills both texts.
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
        // Id 90 is the only variable this row accepts; any other id returns false and leaves
        // mOffer unchanged.
        if (90 == variableId) {
            setOffer((jp.co.ixvomex.retsta.data.Offer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable jp.co.ixvomex.retsta.data.Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the change first; the text views change only on the later binding
        // pass, not here.
        notifyPropertyChanged(90);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.ixvomex.retsta.data.Offer offer = mOffer;
        java.lang.String offerTitle = null;
        java.lang.String offerCaption = null;

        // The mask 0x3 covers both the setOffer bit and the invalidate bit; for example, flags 0x1
        // give 0x1 & 0x3 = 1, so the row rebinds.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null offer both strings stay null, and setText still runs, so a reused
                // row does not keep the previous Offer's text.
                if (offer != null) {
                    // read offer.title
                    offerTitle = offer.mTitle;
                    // read offer.caption
                    offerCaption = offer.mCaption;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, offerCaption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, offerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
