/*
 * Applies the adapter and layout manager to the slider RecyclerView. The constructor maps four
 * slots: root FrameLayout 0, sliderListView 1, top_slide_layout 2 and radio_group 3. It then
 * invalidates everything. Each setter stores its variable, sets its own dirty bit, notifies
 * observers and requests a rebind. executeBindings snapshots and clears the bits under the object
 * lock and calls each binding helper only when that helper's bit or the invalidate-all bit is set.
 * setVariable routes BR ids to the same setters.
 */
package jp.quadatec.app.databinding;
import jp.quadatec.app.R;
import jp.quadatec.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class HomeSliderLayoutBindingImpl extends HomeSliderLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 come from ids. Slot 1, the list, has no id entry here and is located by
        // mapBindings through its own tag.
        sViewsWithIds.put(R.id.top_slide_layout, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeSliderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeSliderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list is the only child with bound attributes, so it is the only child whose tag is
        // cleared.
        this.sliderListView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit. Both masks in executeBindings include it, so a full
                // invalidation reapplies the adapter and layout manager even if neither setter was
                // called.
                mDirtyFlags = 0x4L;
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
        // Unknown ids fall through to false, which tells the caller the variable does not belong
        // to this layout.
        if (BR.adapter == variableId) {
            setAdapter((jp.quadatec.app.ui.home.HomeSliderAdapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable jp.quadatec.app.ui.home.HomeSliderAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR keeps bits already pending. For example, setLayoutManager followed by setAdapter
            // before a pass gives 0x2 | 0x1 = 0x3, and both helpers run in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.adapter are notified here. The list itself changes only in
        // executeBindings.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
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
        // The fields are read after the lock is released. A setter that races with this pass sets
        // its bit again, so its value is applied on the following pass.
        jp.quadatec.app.ui.home.HomeSliderAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;

        // Mask 0x5 is the adapter bit 0x1 plus the all bit 0x4. With dirtyFlags 0x2 only, this
        // branch is skipped and only the layout-manager call below runs.
        if ((dirtyFlags & 0x5L) != 0) {
            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewAdapter(this.sliderListView, adapter);
        }
        // Mask 0x6 is the layout-manager bit 0x2 plus 0x4. When both variables are dirty, this
        // call runs after the adapter call.
        if ((dirtyFlags & 0x6L) != 0) {
            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewLayoutManager(this.sliderListView, layoutManager);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
