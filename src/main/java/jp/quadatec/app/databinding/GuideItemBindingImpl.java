/*
 * Shows or hides a guide row's body from the isOpened flag and swaps the open/close icon to match.
 * setIsOpened stores the flag, sets bit 0x1, notifies observers and requests a rebind.
 * executeBindings copies and clears the bits, and when the flag bit or the full-rebind bit 0x2 is
 * set it derives body visibility and the icon drawable from the flag and applies both. The header
 * text, header layout and divider are mapped for direct access but never written here.
 */
package jp.quadatec.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class GuideItemBindingImpl extends GuideItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bindings get fixed slots 3 to 5, after the root (0), the
        // open/close button (1) and the body (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GuideItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, matching the layout above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GuideItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared only on the bound views and the root; header_layout, header and divider
        // are located by id through sViewsWithIds.
        this.body.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.openCloseButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask, so the first pass applies the default flag false: the
                // body is GONE and the open icon is shown.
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
        // 54 matches the id setIsOpened passes to notifyPropertyChanged; the value is cast to
        // Boolean and unboxed for the setter.
        if (54 == variableId) {
            setIsOpened((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOpened(boolean IsOpened) {
        // The flag is written before the bit is set, so a pass that sees bit 0x1 reads the new
        // value.
        this.mIsOpened = IsOpened;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so change callbacks never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets a setIsOpened call during this pass set a
            // fresh bit for a later pass.
            mDirtyFlags = 0;
        }
        // isOpened
        boolean isOpened = mIsOpened;
        // isOpened ? View.VISIBLE : View.GONE
        int isOpenedViewVISIBLEViewGONE = 0;
        // isOpened ? R.mipmap.ap_18_001_btn_close : R.mipmap.ap_18_001_btn_open
        int isOpenedIconRes = 0;
        // getRoot().getContext()
        android.content.Context rootGetContext = null;
        // ContextCompat.getDrawable(getRoot().getContext(), isOpenedIconRes)
        Drawable isOpenedDrawable = null;

        // Runs for the flag bit or a full rebind; the drawable is resolved from the root view's
        // context on every such pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                // For example, true gives View.VISIBLE with the ap_18_001_btn_close icon, and
                // false gives View.GONE with ap_18_001_btn_open.
                if(isOpened) {
                        // The branch bits 0x8/0x20 and 0x4/0x10 are only added to the local copy
                        // and are not stored back.
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read isOpened ? View.VISIBLE : View.GONE
                isOpenedViewVISIBLEViewGONE = ((isOpened) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read isOpened ? R.mipmap.ap_18_001_btn_close : R.mipmap.ap_18_001_btn_open
                isOpenedIconRes = ((isOpened) ? (jp.quadatec.app.R.mipmap.ap_18_001_btn_close) : (jp.quadatec.app.R.mipmap.ap_18_001_btn_open));


            // read getRoot().getContext()
            rootGetContext = getRoot().getContext();

            // read ContextCompat.getDrawable(getRoot().getContext(), isOpenedIconRes)
            isOpenedDrawable = ContextCompat.getDrawable(rootGetContext, isOpenedIconRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // GONE removes the body from layout, so a closed row takes up only the space of its
            // remaining views.
            this.body.setVisibility(isOpenedViewVISIBLEViewGONE);
            // The icon changes in the same pass as the body visibility, so the two always reflect
            // the same flag value.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.openCloseButton, isOpenedDrawable);
        }
    }
    // dirty flags: 0x1 isOpened, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
