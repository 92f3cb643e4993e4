/*
 * Binds one stamp card list row. Setters store values and mark bits in mDirtyFlags, and
 * executeBindings later reads and clears those bits, then writes only the affected views. The
 * complete, open and organize-mode flags become VISIBLE or GONE on the complete image, the open
 * image and the delete/select button pair, and the name and date strings become text. The
 * constructor resolves every view once through mapBindings and ends with invalidateAll, so the
 * first pass writes all bound views. Selection, image URL and description are stored, but
 * executeBindings reads none of them.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomImageView;
import jp.quadatec.app.R;

public class StampQrCardListItemBindingImpl extends StampQrCardListItemBinding {

    /**
     * Null because the row includes no bound sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but are not written by this class go into slots 7 to 10 of the
        // bindings array. Slot 0 is the root, and slots 1 to 6 hold the views that executeBindings
        // writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_layout, 7);
        sViewsWithIds.put(R.id.card_image, 8);
        sViewsWithIds.put(R.id.stamp_info, 9);
        sViewsWithIds.put(R.id.tag_name, 10);
    }
    /**
     * Slot 0 of the bindings array; kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 4; its visibility follows isComplete.
     */
    @NonNull
    private final CustomImageView completeImage;
    /**
     * Slot 5; its visibility follows isOpen.
     */
    @NonNull
    private final CustomImageView openImage;

    /**
     * mapBindings walks the root once and fills an 11-slot array (indices 0 to 10). The private
     * constructor then casts those slots to typed views, so a layout whose views do not match
     * these types fails with a ClassCastException at the cast.
     */
    public StampQrCardListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StampQrCardListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (jp.co.ixvomex.view.CustomTextView) bindings[10]
            );
        // Clearing each written view's tag removes the marker mapBindings used to find it, leaving
        // the tag free for other code.
        this.date.setTag(null);
        this.deleteButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.completeImage = (jp.co.ixvomex.view.CustomImageView) bindings[4];
        this.completeImage.setTag(null);
        this.openImage = (jp.co.ixvomex.view.CustomImageView) bindings[5];
        this.openImage.setTag(null);
        this.selectButton.setTag(null);
        this.stampCardName.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass so every bound view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces all pending bits, including the all-ones
                // start value, with the single refresh bit 0x100. Every mask in executeBindings
                // includes 0x100, so all views are rewritten.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until the next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a numeric variable id to its setter and returns false for ids this layout
        // does not declare. For the boolean ids the cast unboxes, so a null or non-Boolean value
        // throws instead of being ignored.
        boolean variableSet = true;
        if (64 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (37 == variableId) {
            setIsComplete((boolean) variable);
        }
        else if (33 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setIsOpen((boolean) variable);
        }
        else if (55 == variableId) {
            setIsOrganizeMode((boolean) variable);
        }
        else if (111 == variableId) {
            setStampCardName((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setDate((java.lang.String) variable);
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
    public void setIsSelected(boolean IsSelected) {
        // Stores the value without marking a dirty bit or scheduling a rebind, and executeBindings
        // never reads it.
        this.mIsSelected = IsSelected;
    }
    @Override
    public void setIsComplete(boolean IsComplete) {
        // The order is: store the value, set bit 0x2 under the lock, notify listeners of id 37,
        // then request a rebind that runs executeBindings later rather than inline.
        this.mIsComplete = IsComplete;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        // Like setIsSelected, this only stores the value; the same holds for setDescription.
        this.mImageUrl = ImageUrl;
    }
    @Override
    public void setIsOpen(boolean IsOpen) {
        this.mIsOpen = IsOpen;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setIsOrganizeMode(boolean IsOrganizeMode) {
        this.mIsOrganizeMode = IsOrganizeMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setStampCardName(@Nullable String StampCardName) {
        this.mStampCardName = StampCardName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called while views are being written
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once into locals, and every decision in this pass uses these copies.
        boolean isComplete = mIsComplete;
        boolean isOpen = mIsOpen;
        boolean isOrganizeMode = mIsOrganizeMode;
        java.lang.String stampCardName = mStampCardName;
        java.lang.String date = mDate;

        int openImageViewVISIBLEViewGONE = 0;
        int deleteButtonAndSelectButtonViewVISIBLEViewGONE = 0;
        int completeImageViewVISIBLEViewGONE = 0;

        // Each mask pairs one property bit with the refresh bit 0x100. For example, after only
        // setIsOpen(true), dirtyFlags is 0x8, so only the 0x108 tests pass: openImage becomes
        // VISIBLE and every other view is left as it was.
        if ((dirtyFlags & 0x102L) != 0) {
            if ((dirtyFlags & 0x102L) != 0) {
                if(isComplete) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so an incomplete card's image takes no layout
            // space.
            completeImageViewVISIBLEViewGONE = (isComplete) ? 0 : 8;
        }
        if ((dirtyFlags & 0x108L) != 0) {
            if ((dirtyFlags & 0x108L) != 0) {
                if(isOpen) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            openImageViewVISIBLEViewGONE = (isOpen) ? 0 : 8;
        }
        if ((dirtyFlags & 0x110L) != 0) {
            if ((dirtyFlags & 0x110L) != 0) {
                if(isOrganizeMode) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // One value drives both the delete and select buttons, so they always appear and
            // disappear together with organize mode.
            deleteButtonAndSelectButtonViewVISIBLEViewGONE = (isOrganizeMode) ? 0 : 8;
        }
        // Mask 0x140 is the date bit 0x40 plus 0x100. A null date is passed to setText as it is.
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, date);
        }
        // The visibility writes come after all values are computed. Each write touches a different
        // view, so their order among themselves does not matter.
        if ((dirtyFlags & 0x110L) != 0) {

            this.deleteButton.setVisibility(deleteButtonAndSelectButtonViewVISIBLEViewGONE);
            this.selectButton.setVisibility(deleteButtonAndSelectButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.completeImage.setVisibility(completeImageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.openImage.setVisibility(openImageViewVISIBLEViewGONE);
        }
        // Mask 0x120 is the name bit 0x20 plus 0x100.
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stampCardName, stampCardName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so it always reports no change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
