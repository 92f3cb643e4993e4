/*
 * Keeps a drawer menu row's views in step with its variables. setTextStyle, setIsCopyright,
 * setTitle and setIsExternalLink each store a value, set their own bit in mDirtyFlags (0x1, 0x2,
 * 0x4 and 0x10), notify listeners and request a rebind. invalidateAll sets 0x20, which every mask
 * in executeBindings includes. executeBindings takes and clears the flags under the lock, then
 * updates only the views whose inputs are marked. setVariable lets generic callers set the same
 * values by numeric id.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DrawerMenuItemBindingImpl extends DrawerMenuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public DrawerMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root item layout plus the three child views cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DrawerMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (jp.co.ixvomex.view.CustomCheckedTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags on all four mapped views; setRootTag then records this binding on the
        // root.
        this.copyrightIcon.setTag(null);
        this.designMenuItemText.setTag(null);
        this.externalLinkIcon.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. The casts unbox, so
        // a null or wrongly typed value for a known id throws; an unknown id returns false and
        // changes nothing.
        if (116 == variableId) {
            setTextStyle((int) variable);
        }
        else if (38 == variableId) {
            setIsCopyright((boolean) variable);
        }
        else if (118 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (108 == variableId) {
            setShouldShowDivider((boolean) variable);
        }
        else if (39 == variableId) {
            setIsExternalLink((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextStyle(int TextStyle) {
        this.mTextStyle = TextStyle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs property listeners, and requestRebind schedules
        // executeBindings to apply the new dirty bit.
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setIsCopyright(boolean IsCopyright) {
        this.mIsCopyright = IsCopyright;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setShouldShowDivider(boolean ShouldShowDivider) {
        this.mShouldShowDivider = ShouldShowDivider;
    }
    @Override
    public void setIsExternalLink(boolean IsExternalLink) {
        this.mIsExternalLink = IsExternalLink;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textStyle = mTextStyle;
        boolean isCopyright = mIsCopyright;
        java.lang.String title = mTitle;
        int copyrightIconVisibility = 0;
        int designMenuItemTextVisibility = 0;
        int externalLinkIconVisibility = 0;
        boolean isExternalLink = mIsExternalLink;

        if ((dirtyFlags & 0x22L) != 0) {
            dirtyFlags |= isCopyright ? 0x800L : 0x400L;
            copyrightIconVisibility = (isCopyright) ? (View.VISIBLE) : (View.GONE);

            dirtyFlags |= isCopyright ? 0x100L : 0x200L;
            designMenuItemTextVisibility = (isCopyright) ? (View.GONE) : (View.VISIBLE);
        }
        // 0x30 is the external-link bit or the full-invalidation bit. GONE rather than INVISIBLE
        // lets the hidden icon give up its layout space.
        if ((dirtyFlags & 0x30L) != 0) {
            dirtyFlags |= isExternalLink ? 0x80L : 0x40L;
            externalLinkIconVisibility = (isExternalLink) ? (View.VISIBLE) : (View.GONE);
        }
        // The visibility locals default to 0, which equals View.VISIBLE. They are applied only
        // under the same mask that computed them, so the default never reaches a view.
        if ((dirtyFlags & 0x22L) != 0) {
            this.copyrightIcon.setVisibility(copyrightIconVisibility);
            this.designMenuItemText.setVisibility(designMenuItemTextVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs for the title bit or full invalidation; a null title is passed on unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.designMenuItemText, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Runs for the style bit or full invalidation and applies the stored integer through a
            // custom binding adapter.
            jp.co.ixvomex.CustomBindingAdapters.setTextStyle(this.designMenuItemText, textStyle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.externalLinkIcon.setVisibility(externalLinkIconVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
