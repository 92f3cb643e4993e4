/*
 * Holds typed references to two image views and a message text inside a ConstraintLayout root,
 * with no bound data. mapBindings finds views by the ids in the static table and returns them in
 * an array indexed by slot. The constructor passes slots 2, 3 and 1 to the superclass in that
 * order and keeps slot 0 as the root. Marking all dirty at the end schedules one rebind, which
 * only resets the flag.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public class CameraMenuLoginBindingImpl extends CameraMenuLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three ids plus the root give the array size 4 used in the public constructor.
        sViewsWithIds.put(R.id.qr_image, 1);
        sViewsWithIds.put(R.id.ar_image, 2);
        sViewsWithIds.put(R.id.message, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1L sets all 64 bits, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public CameraMenuLoginBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CameraMenuLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomImageView) bindings[2]
            , (CustomTextView) bindings[3]
            , (CustomImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is ever used. requestRebind then schedules executeBindings instead of
            // running it at once.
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
     * Accepts any id and reports success without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returning false tells the library no rebind is needed, which holds because the zero
        // passed to super registers no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
