/*
 * Implements the media_list binding, keeping the view pager's adapter and its tab strip in step
 * through a dirty-flag bitmask. Setters record values and may set bits; requestRebind then
 * schedules executeBindings. executeBindings takes a snapshot of the mask and clears it under the
 * lock, then applies only the work whose bits are set. Bit 0x4 marks a new pager adapter, and 0x10
 * marks a full invalidation, which also links the tab layout to the pager. The other three setters
 * only store their value.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.quadatec.app.ui.media.MediaListAdapter;

public class MediaListBindingImpl extends MediaListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so all three slots are found by binding tags, which the constructor
        // then clears.
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public MediaListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the tab layout and the view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MediaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[2]
            , (TabLayout) bindings[1]
            );
        // The root has no public field, so it is kept privately in order to clear its tag.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediaViewPager.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees the views; the all-ones
        // value from the field initializer is replaced here by 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is tested in both masks in executeBindings, so a full invalidation both
                // sets the adapter and links the tabs.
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
        // variable ids as generated in BR
        boolean variableSet = true;
        // Maps each known id to its setter. Any other id returns false, so the caller knows this
        // binding does not hold that variable. A value of the wrong type throws ClassCastException
        // at the cast.
        if (82 == variableId) {
            setMediaListAdapter((MediaListAdapter) variable);
        }
        else if (81 == variableId) {
            setMediaLayoutManager((LinearLayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((CustomFragmentPagerAdapter) variable);
        }
        else if (80 == variableId) {
            setMediaItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMediaListAdapter(@Nullable MediaListAdapter MediaListAdapter) {
        this.mMediaListAdapter = MediaListAdapter;
    }
    @Override
    public void setMediaLayoutManager(@Nullable LinearLayoutManager MediaLayoutManager) {
        this.mMediaLayoutManager = MediaLayoutManager;
    }
    @Override
    public void setAdapter(@Nullable CustomFragmentPagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 marks only the adapter, so executeBindings reassigns it without linking the
            // tabs again.
            mDirtyFlags |= 0x4L;
        }
        // Tells registered property-change callbacks that id 1 changed before the rebind is
        // queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setMediaItemDecoration(@Nullable RecyclerView.ItemDecoration MediaItemDecoration) {
        this.mMediaItemDecoration = MediaItemDecoration;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and clear happen inside the lock, so a setter running during the view
            // updates sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomFragmentPagerAdapter adapter = mAdapter;

        // 0x14 means 0x4 or 0x10. After setAdapter alone the flags are 0x4, and 0x4 & 0x14 is
        // nonzero, so the adapter is replaced. After invalidateAll the flags are 0x10, and the
        // adapter is applied as well.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mediaViewPager.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidation, and after the adapter is set, so the tab layout
            // builds its tabs from the current adapter's pages.
            this.tabLayout.setupWithViewPager(this.mediaViewPager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
