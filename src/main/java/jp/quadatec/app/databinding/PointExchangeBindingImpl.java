/*
 * Shows a point total and configures a RecyclerView from four values: point, adapter,
 * layoutManager and itemDecoration. Each setter stores its value, ORs its own bit into mDirtyFlags
 * under the lock, notifies listeners and asks for a rebind; setVariable routes numeric ids to
 * those setters. executeBindings snapshots and clears the flags, then updates only the views whose
 * bits are set. Bit 0x10 stands for a full refresh and is included in every mask. The previous
 * decoration is kept in mOldItemDecoration so the decoration adapter receives both the old and the
 * new one.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import jp.quadatec.app.R;

public class PointExchangeBindingImpl extends PointExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are located by id; for example, R.id.point_layout goes
        // to index 3. Indexes 1 and 2, the point text and the recycler view, come from their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.point_layout, 3);
        sViewsWithIds.put(R.id.point_label, 4);
        sViewsWithIds.put(R.id.point_unit, 5);
        sViewsWithIds.put(R.id.exchange_button, 6);
        sViewsWithIds.put(R.id.error_message, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PointExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 for the root, 1 and 2 for the tagged views, and 3 to 7 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PointExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[7]
            , (jp.co.ixvomex.view.CustomButton) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.point.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies outside the four variable bits 0x1 to 0x8, so it forces every update; for
            // example, mask 0x11 fires for either the point or a full refresh.
            mDirtyFlags = 0x10L;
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
        if (97 == variableId) {
            // The cast unboxes to int, so passing null for this id throws a NullPointerException.
            setPoint((int) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (74 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (72 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.DividerItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoint(int Point) {
        this.mPoint = Point;
        synchronized(this) {
            // The OR keeps bits that other setters set since the last pass, so several values set
            // before a frame are all applied by the next pass.
            mDirtyFlags |= 0x1L;
        }
        // 97 is the same id that setVariable routes to setPoint.
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.DividerItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int point = 0;
        RecyclerView.Adapter adapter = null;
        RecyclerView.LayoutManager layoutManager = null;
        DividerItemDecoration itemDecoration = null;
        String pointJavaLangStringFormatStringInt01 = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared, so a setter that runs in between is applied
        // in this pass and again in the next.
        point = this.mPoint;
        adapter = this.mAdapter;
        layoutManager = this.mLayoutManager;
        itemDecoration = this.mItemDecoration;

        if ((dirtyFlags & 0x11L) != 0) {
            // Formats the point without grouping separators; for example, 1500 becomes "1500".
            pointJavaLangStringFormatStringInt01 = java.lang.String.format("%d", point);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Receives the decoration from the previous pass (null on the first) together with the
            // new one.
            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewItemDecoration(this.recyclerView, mOldItemDecoration, itemDecoration);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewLayoutManager(this.recyclerView, layoutManager);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Updated only after the call above, so that call still sees the old value; moving
                // this line earlier would pass the new decoration as both old and new.
                mOldItemDecoration = itemDecoration;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.point, pointJavaLangStringFormatStringInt01);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): point
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): itemDecoration
    flag mapping end*/
    private androidx.recyclerview.widget.DividerItemDecoration mOldItemDecoration;
}
