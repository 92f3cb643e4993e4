/*
 * Binds a layout with a close button, a frame container, a name text and a list to typed view
 * references, with no data variables or expressions. The static id table tells the binding library
 * which array slot each view fills. The private constructor casts those slots and hands them to
 * the superclass. Construction ends by marking the binding dirty, so one rebind pass runs, and
 * that pass only clears the dirty flag.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public class CameraFrameSelectBindingImpl extends CameraFrameSelectBinding  {

    /**
     * There are no included sub-layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its array slot. Slot 0 is the root, so these four ids plus the root
        // give the size 5 passed below.
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.FrameList, 2);
        sViewsWithIds.put(R.id.coupon_name, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reads as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public CameraFrameSelectBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CameraFrameSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. Each cast must match the view the
        // layout holds at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ImageButton) bindings[1]
            , (CustomTextView) bindings[3]
            , (RecyclerView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag on the root view. setRootTag then records this binding on the root
        // so it can be looked up from the view.
        this.rootLayout.setTag(null);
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

    /**
     * Ignores both the id and the value and still returns true, since there is no variable field
     * here to store it in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * The only work is to take the lock and reset the flags, because there are no expressions to
     * evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
