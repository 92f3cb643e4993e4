/*
 * Implements the media_list_contents binding. It pushes the login state and the recycler's
 * adapter, layout manager and item decoration into the views, and drives the included guest
 * binding. Each setter stores its value, sets its own dirty bit, notifies listeners and queues a
 * rebind; invalidateAll sets 0x20, which every mask in executeBindings accepts. executeBindings
 * applies only the changed values through CustomBindingAdapters, keeps the previous decoration for
 * the next swap, and then runs the guest binding's pending work. Invalidation, pending-binding
 * checks and the lifecycle owner are each passed on to the guest binding as well.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ixvomex.CustomBindingAdapters;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.ui.media.MediaListAdapter;

public class MediaListContentsBindingImpl extends MediaListContentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; the root in slot 0 includes media_guest, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"media_guest"},
            new int[] {2},
            new int[] {R.layout.media_guest});
        sViewsWithIds = new SparseIntArray();
        // The no-item message is found by id into slot 3, while the recycler view in slot 1 is
        // found by its binding tag.
        sViewsWithIds.put(R.id.noitem_message, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Holds the decoration last handed to the adapter, so the next call can receive it as the old
     * value.
     */
    private RecyclerView.ItemDecoration mOldMediaItemDecoration;

    public MediaListContentsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MediaListContentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: guestLayout, as field 0, whose changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (MediaGuestBinding) bindings[2]
            , (RecyclerView) bindings[1]
            , (CustomTextView) bindings[3]
            );
        // Registers the guest binding as contained in this one, so rebinds it schedules go through
        // this binding.
        setContainedBinding(this.guestLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediaListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of the 0x30, 0x22, 0x24 and 0x28 masks, so a full invalidation runs
                // every view update once.
                mDirtyFlags = 0x20L;
        }
        // The guest is invalidated too, so its views are rebound in the same pass through
        // executeBindingsOn.
        guestLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the guest counts as pending here, because executeBindings runs it.
        if (guestLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids as generated in BR
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type throws ClassCastException, and for
        // id 48 a null value throws during unboxing.
        if (82 == variableId) {
            setMediaListAdapter((MediaListAdapter) variable);
        }
        else if (81 == variableId) {
            setMediaLayoutManager((LinearLayoutManager) variable);
        }
        else if (80 == variableId) {
            setMediaItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (48 == variableId) {
            setIsLoggedIn((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMediaListAdapter(@Nullable MediaListAdapter MediaListAdapter) {
        this.mMediaListAdapter = MediaListAdapter;
        synchronized(this) {
            // Bit 0x2 is picked up by the 0x22 test, which sets the adapter on the recycler view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setMediaLayoutManager(@Nullable LinearLayoutManager MediaLayoutManager) {
        this.mMediaLayoutManager = MediaLayoutManager;
        synchronized(this) {
            // Bit 0x4 is picked up by the 0x24 test, which applies the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setMediaItemDecoration(@Nullable RecyclerView.ItemDecoration MediaItemDecoration) {
        this.mMediaItemDecoration = MediaItemDecoration;
        synchronized(this) {
            // Bit 0x8 is picked up by both 0x28 tests: one swaps the decoration, the other records
            // it as the old one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setIsLoggedIn(boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            // Bit 0x10 is picked up by the 0x30 tests, which set the guest root's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the guest binding uses the same lifecycle owner as this one.
        guestLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGuestLayout((MediaGuestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuestLayout(MediaGuestBinding GuestLayout, int fieldId) {
        // Only field id 0 is handled; it sets bit 0x1 and returns true, which tells the caller a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock; setters called while the views update
            // set new bits and queue another pass.
            mDirtyFlags = 0;
        }
        MediaListAdapter mediaListAdapter = mMediaListAdapter;
        LinearLayoutManager mediaLayoutManager = mMediaLayoutManager;
        RecyclerView.ItemDecoration mediaItemDecoration = mMediaItemDecoration;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoggedIn = false;
        int guestLayoutVisibility = 0;
        boolean isLoggedIn = mIsLoggedIn;

        // 0x30 covers both a login change (0x10) and a full rebind (0x20).
        if ((dirtyFlags & 0x30L) != 0) {

                // isLoggedIn is already a primitive, so safeUnbox returns it unchanged.
                androidxDatabindingViewDataBindingSafeUnboxIsLoggedIn = ViewDataBinding.safeUnbox(isLoggedIn);
            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoggedIn) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isLoggedIn ? View.GONE : View.VISIBLE
                guestLayoutVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsLoggedIn) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // For example, setIsLoggedIn(true) leaves the flags at 0x10, and 0x10 & 0x30 is
            // nonzero, so the guest root becomes GONE; false makes it VISIBLE.
            this.guestLayout.getRoot().setVisibility(guestLayoutVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Runs for 0x2 or 0x20, so after setMediaListAdapter alone only the adapter is
            // reapplied.
            CustomBindingAdapters.setRecyclerViewAdapter(this.mediaListView, mediaListAdapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs for 0x8 or 0x20 and receives both the old and new decoration. On the first pass
            // these are null and D1; after setting D2 they are D1 and D2.
            CustomBindingAdapters.setRecyclerViewItemDecoration(this.mediaListView, mOldMediaItemDecoration, mediaItemDecoration);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Runs for 0x4 or 0x20, so the layout manager is reapplied only when it changes or on
            // a full rebind.
            CustomBindingAdapters.setRecyclerViewLayoutManager(this.mediaListView, mediaLayoutManager);
        }
        // Updated after the call above, so that call still sees the earlier decoration.
        if ((dirtyFlags & 0x28L) != 0) {
                // kept so the adapter can replace it on the next change
                mOldMediaItemDecoration = mediaItemDecoration;
        }
        // Runs the guest binding's pending bindings last, after this binding's own views,
        // including the guest root's visibility, have been updated.
        executeBindingsOn(guestLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
