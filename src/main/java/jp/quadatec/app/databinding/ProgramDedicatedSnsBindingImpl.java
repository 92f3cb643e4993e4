/*
 * Concrete binding for program_dedicated_sns: it pulls the five views out of the inflated layout,
 * records which bound values changed in a bitmask, and applies only those on the next pass. Each
 * setter stores its value, sets its bit in mDirtyFlags, notifies property listeners and schedules
 * a rebind. executeBindings then takes and clears the mask under the lock and writes the views.
 * The registration flag switches visibility between the post button and the register-user button
 * plus message. Adapter, layout manager and item decoration go to the RecyclerView through
 * CustomBindingAdapters.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;

import jp.co.ixvomex.CustomBindingAdapters;

public class ProgramDedicatedSnsBindingImpl extends ProgramDedicatedSnsBinding  {

    /**
     * Both tables are null: there are no included layouts, and each view in the array is found by
     * its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProgramDedicatedSnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array. Slot 0 is the root ConstraintLayout, then
        // recyclerView, postButton, unregisteredMessage and registerUserButton sit at 1 to 4,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProgramDedicatedSnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (jp.co.ixvomex.view.CustomButton) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears each view's tag once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.postButton.setTag(null);
        this.recyclerView.setTag(null);
        this.registerUserButton.setTag(null);
        this.unregisteredMessage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies every value, including the default
        // isRegistered of false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of ORing it in; 0x10 alone is enough because every
                // test in executeBindings includes bit 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the mask, and again
            // after any setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false, telling the caller the variable does not belong to this layout.
        if (63 == variableId) {
            setIsRegistered((boolean) variable);
        }
        else if (1 == variableId) {
            setAdapter((jp.quadatec.app.ui.program.detail.live.sns.ProgramDedicatedSnsAdapter) variable);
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
    public void setIsRegistered(boolean IsRegistered) {
        this.mIsRegistered = IsRegistered;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the rebind is only scheduled, so several
        // setter calls in a row are applied together in one pass.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setAdapter(jp.quadatec.app.ui.program.detail.live.sns.ProgramDedicatedSnsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(androidx.recyclerview.widget.DividerItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0 passed to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed under the lock, so a setter running during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isRegistered = mIsRegistered;
        jp.quadatec.app.ui.program.detail.live.sns.ProgramDedicatedSnsAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.DividerItemDecoration itemDecoration = mItemDecoration;
        int isRegisteredInt8nvoid = 0;
        int isRegisteredInt8vvoid = 0;
        // Example: after only setIsRegistered(true) the mask is 0x1, so this block runs and gives
        // post button VISIBLE, register button and message GONE. After only setAdapter the mask is
        // 0x2, and visibilities are left as they are.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(isRegistered) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
            }
            // The two ints are always opposites: isRegisteredInt8nvoid is GONE when registered and
            // VISIBLE otherwise, and isRegisteredInt8vvoid is the reverse.
            if (isRegistered) {
                isRegisteredInt8nvoid = View.GONE;
            } else {
                isRegisteredInt8nvoid = View.VISIBLE;
            }
            if (isRegistered) {
                isRegisteredInt8vvoid = View.VISIBLE;
            } else {
                isRegisteredInt8vvoid = View.GONE;
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.postButton.setVisibility(isRegisteredInt8vvoid);
            this.registerUserButton.setVisibility(isRegisteredInt8nvoid);
            this.unregisteredMessage.setVisibility(isRegisteredInt8nvoid);
        }
        // 0x12 means adapter or invalidate-all, 0x18 means item decoration or invalidate-all, and
        // 0x14 means layout manager or invalidate-all.
        if ((dirtyFlags & 0x12L) != 0) {
            CustomBindingAdapters.setRecyclerViewAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Passes the decoration applied last time together with the new one, so the helper
                // receives both; on the first pass mOldItemDecoration is still null.
                CustomBindingAdapters.setRecyclerViewItemDecoration(this.recyclerView, mOldItemDecoration, itemDecoration);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            CustomBindingAdapters.setRecyclerViewLayoutManager(this.recyclerView, layoutManager);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Recorded only after the helper call, so the next change still hands over the
                // decoration currently in place.
                mOldItemDecoration = itemDecoration;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRegistered
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): itemDecoration
        flag 4 (0x10L): invalidate all
        flags 5-8 (0x20L-0x100L): isRegistered branches
    flag mapping end*/
private DividerItemDecoration mOldItemDecoration;

}
