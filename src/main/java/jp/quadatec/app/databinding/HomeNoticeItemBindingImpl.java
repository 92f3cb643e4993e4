/*
 * Renders a Cms item's short body into the single text view, turning line breaks into spaces so
 * the body reads on one line. setCms stores the item, sets dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the object's
 * lock and writes the text when either bit is set.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeNoticeItemBindingImpl extends HomeNoticeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the only mapped view is the root text view, which lands in slot 0.
        sViewsWithIds = null;
    }

    public HomeNoticeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HomeNoticeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[0]
            );
        this.text.setTag(null);
        setRootTag(root);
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
        // Variable id 11 is the only one accepted; any other id returns false so the caller knows
        // the value was ignored.
        if (11 == variableId) {
            setCms((jp.co.ixvomex.retsta.data.Cms) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCms(@Nullable jp.co.ixvomex.retsta.data.Cms Cms) {
        this.mCms = Cms;
        synchronized(this) {
            // Set under the lock so that executeBindings, which reads and zeroes the flags in one
            // block, cannot lose this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
        java.lang.String androidDatabindingAdaptersTextViewBindingAdapterStringCmsMCmsBodyShort = null;
        jp.co.ixvomex.retsta.data.Cms cms = mCms;
        java.lang.String cmsMCmsBodyShort = null;

        // Mask 0x3 covers bit 0x1 from setCms and bit 0x2 from invalidateAll, so either kind of
        // change recomputes the text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (cms != null) {
                    // read cms.mCmsBodyShort
                    cmsMCmsBodyShort = cms.mCmsBodyShort;
                }

                // A null item or body leaves the text null; otherwise each newline becomes a
                // space, so "A\nB" is shown as "A B".
                if (cmsMCmsBodyShort != null) {
                    // read cms.mCmsBodyShort.replaceAll("\n", " ")
                    androidDatabindingAdaptersTextViewBindingAdapterStringCmsMCmsBodyShort = cmsMCmsBodyShort.replaceAll("\n", " ");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, androidDatabindingAdaptersTextViewBindingAdapterStringCmsMCmsBodyShort);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
