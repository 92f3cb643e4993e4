/*
 * Sets the guide header title from LanguageResource. There are no variables to bind, so the only
 * dirty bit is the full-rebind bit set by invalidateAll. executeBindings writes the title only
 * when that bit is present.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quadatec.app.language.LanguageResource;

public class GuideHeaderBindingImpl extends GuideHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GuideHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the title text view at index 0 is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GuideHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[0]
            );
        // The title's tag is cleared after lookup, and setRootTag then ties the root to this
        // binding.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call sets this bit, so the title is looked up on the first
                // pass; later passes write it again only after another invalidateAll.
                mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // A changed LanguageResource entry shows in the title only after invalidateAll sets
            // bit 0x1 again.
            TextViewBindingAdapter.setText(this.title, LanguageResource.get("17_1_app_guide", "page_title"));
        }
    }
    // dirty flags: 0x1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
