/*
 * Implements the card row binding. Setters record changed values as bits in mDirtyFlags, and
 * executeBindings later turns only those changes into view updates. Each update tests a mask that
 * combines its own bit with 0x80, the bit invalidateAll sets, so a full refresh touches every view
 * while a single setter touches only its own. Organize mode drives the visibility of deleteButton
 * and selectButton, and selection drives view15. The date, the HTML-converted description and the
 * stamp card name fill three text views. setImageUrl and setShopMaster set no bit, so changing
 * only those values alters no view.
 */
package jp.quadatec.app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class StampCardListItemBindingImpl extends StampCardListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the thirteen-entry bindings array. Slots 0 to 6 hold the root
        // and the six views that take bound values; none of them are listed here.
        sViewsWithIds.put(R.id.card_layout, 7);
        sViewsWithIds.put(R.id.shadow_image2, 8);
        sViewsWithIds.put(R.id.shadow_image, 9);
        sViewsWithIds.put(R.id.card_image, 10);
        sViewsWithIds.put(R.id.stamp_info, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text view for the description. It has no public field, so only executeBindings writes to it.
     */
    @NonNull
    private final jp.co.ixvomex.view.CustomTextView mboundView5;

    public StampCardListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StampCardListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomImageView) bindings[10]
            , (jp.co.ixvomex.view.CustomRelativeLayout) bindings[7]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomButton) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (jp.co.ixvomex.view.ShadowImageView) bindings[8]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[6]
            );
        // Clears the tags of each view that mapBindings found without an id entry. invalidateAll
        // then sets 0x80, so the first pass fills all views.
        this.date.setTag(null);
        this.deleteButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (jp.co.ixvomex.view.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.selectButton.setTag(null);
        this.stampCardName.setTag(null);
        this.view15.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings. For example, 0x80 & 0xc0 is
                // nonzero, so a full refresh also rewrites the stamp card name.
                mDirtyFlags = 0x80L;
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
        // These ids are the ones the setters pass to notifyPropertyChanged where they notify. The
        // boolean cases unbox the value, so a null there throws NullPointerException.
        if (64 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (33 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setIsOrganizeMode((boolean) variable);
        }
        else if (16 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setShopMaster((jp.co.ixvomex.retsta.data.ShopMaster) variable);
        }
        else if (19 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (110 == variableId) {
            setStampCardMaster((jp.co.ixvomex.retsta.data.StampCardMaster) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // Only stores the value: no dirty bit, notification or rebind request follows, and
        // executeBindings never reads mImageUrl.
        this.mImageUrl = ImageUrl;
    }
    @Override
    public void setIsOrganizeMode(boolean IsOrganizeMode) {
        this.mIsOrganizeMode = IsOrganizeMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setShopMaster(@Nullable jp.co.ixvomex.retsta.data.ShopMaster ShopMaster) {
        // Like setImageUrl, this only stores the value, and no view update depends on mShopMaster.
        this.mShopMaster = ShopMaster;
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setStampCardMaster(@Nullable jp.co.ixvomex.retsta.data.StampCardMaster StampCardMaster) {
        this.mStampCardMaster = StampCardMaster;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(110);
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
            // Taking and clearing the flags in one locked block lets a setter that runs during
            // this pass leave its bit for the next pass.
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        boolean isOrganizeMode = mIsOrganizeMode;
        java.lang.String date = mDate;
        java.lang.String description = mDescription;
        jp.co.ixvomex.retsta.data.StampCardMaster stampCardMaster = mStampCardMaster;
        Spanned descriptionMHtmlUtilFromHtmlDescriptionDescription = null;
        java.lang.String stampCardMasterMStampCardName = null;
        int isSelectedViewGONEViewVISIBLE = 0;
        int isOrganizeModeViewVISIBLEViewGONE = 0;

        // Records the organize-mode branch as 0x200 or 0x100 in the local copy only, since
        // mDirtyFlags was already cleared.
        if ((dirtyFlags & 0x84L) != 0) {
            if (isOrganizeMode) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {
            if (isSelected) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }

        if ((dirtyFlags & 0x84L) != 0) {
                // true gives VISIBLE and false gives GONE. Both action buttons below share this
                // one value.
                isOrganizeModeViewVISIBLEViewGONE = ((isOrganizeMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Runs for a description change or a full refresh (mask 0xa0). The Spanned result goes
            // to the text view as is.
            descriptionMHtmlUtilFromHtmlDescriptionDescription = jp.quadatec.app.util.HtmlUtil.fromHtml(description);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // A null stampCardMaster leaves the name null, which clears the text of stampCardName.
            if (stampCardMaster != null) {
                stampCardMasterMStampCardName = stampCardMaster.mStampCardName;
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Opposite of the organize-mode mapping: a selected row gives GONE for view15, and an
            // unselected row gives VISIBLE.
            isSelectedViewGONEViewVISIBLE = ((isSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x88 means date or full refresh. Setting only the date (0x8) matches none of the other
        // masks, so every other update below is skipped.
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, date);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.deleteButton.setVisibility(isOrganizeModeViewVISIBLEViewGONE);
            this.selectButton.setVisibility(isOrganizeModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, descriptionMHtmlUtilFromHtmlDescriptionDescription);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stampCardName, stampCardMasterMStampCardName);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.view15.setVisibility(isSelectedViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
