/*
 * Gives typed access to a web view screen under a ConstraintLayout root: a progress bar, a
 * non-video container, a video-capable web view, a controller layout and a previous button. No
 * data is bound. The static id table fixes which array slot each view lands in, and the
 * constructor passes slots 4, 2, 5, 1 and 3 into the superclass call in that order. One rebind is
 * scheduled at construction, and it only clears the dirty flag.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.VideoEnabledWebView;
import jp.quadatec.app.R;

public class CustomWebViewBindingImpl extends CustomWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Five ids in slots 1 to 5, plus the root at slot 0, make the array size 6 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.nonVideoLayout, 2);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.controller_layout, 4);
        sViewsWithIds.put(R.id.previous_button, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public CustomWebViewBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the inflated tree and fills each slot with the view whose id matches
        // this table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CustomWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (ImageButton) bindings[5]
            , (ProgressBar) bindings[1]
            , (VideoEnabledWebView) bindings[3]
        );
        // The root layout is kept here rather than passed to the superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once later.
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

    /**
     * Any variable id is accepted and dropped, and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
