/*
 * Concrete binding for the reporter layout that only locates views: the root ScrollView, plus the
 * message and post button found by id. No binding expressions exist, so executeBindings just
 * clears the dirty flags. invalidateAll and hasPendingBindings manage those flags the same way as
 * the other bindings in this package.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public class ReporterBindingImpl extends ReporterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both child views are found by id, at slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.post_button, 2);
    }
    /**
     * All bits set, so a binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ScrollView mboundView0;

    public ReporterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReporterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            , (CustomButton) bindings[2]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Only the root's tag is cleared; message and postButton keep theirs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Any variable id is accepted and its value ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply, the pass only zeroes the flags so that hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
}
