/*
 * Links the topics screen's tab strip to its pager and hands the pager whatever adapter was set.
 * setAdapter records the adapter and sets bit 0x1, and invalidateAll, which the constructor calls,
 * sets bit 0x2. executeBindings snapshots and clears these bits under the object's lock, then acts
 * on them. The tab link is made only when bit 0x2 is present, while the pager's adapter is
 * reassigned whenever either bit is set.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomFragmentPagerAdapter;

public class TopicsBindingImpl extends TopicsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TopicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no id map: the root, the tab strip and the pager are all located by tag,
        // so each of their tags is cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.topicViewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with just 0x2, so the only pending work
                // is one full rebind.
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
        // 1 is the id that setAdapter also reports through notifyPropertyChanged; any other id
        // returns false.
        if (1 == variableId) {
            setAdapter((CustomFragmentPagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable CustomFragmentPagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        jp.co.ixvomex.view.CustomFragmentPagerAdapter adapter = mAdapter;
        // 0x3 covers both bits. The first pass after construction sees 0x2 and assigns the
        // adapter, which is null if none was set yet. A later setAdapter leaves only 0x1, which
        // reassigns the adapter but skips the tab link.
        long dirtyFlagsAndAdapter = dirtyFlags & 0x3L;
        // tabs are linked to the pager only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs before the pager gets its adapter in the same pass, so the tab strip is already
            // attached and can rebuild its tabs from the new adapter.
            this.tabLayout.setupWithViewPager(this.topicViewPager);
        }
        if (dirtyFlagsAndAdapter != 0) {
            this.topicViewPager.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
