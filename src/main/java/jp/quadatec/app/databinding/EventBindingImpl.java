/*
 * Concrete event binding that links the tab layout to the view pager and hands the bound adapter
 * to the pager. Its state is a two-bit mDirtyFlags: 0x1 after a new adapter is set, and 0x2 for
 * the full refresh set by invalidateAll. executeBindings clears the bits under the lock and then
 * acts on the bits it took.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomFragmentPagerAdapter;

public class EventBindingImpl extends EventBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // State
  private long mDirtyFlags = -1L;
  public EventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares zero observed fields, so onFieldChange has nothing to react to and returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (jp.co.ixvomex.view.CustomViewPager) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tabLayout.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only invalidateAll sets 0x2, so the tab-to-pager link is made once at construction and
        // again only on a later full refresh.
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
    // 93 is the id this binding uses for the pager adapter, and it matches the
    // notifyPropertyChanged call in the setter.
    if (93 == variableId) {
      setPagerAdapter((CustomFragmentPagerAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPagerAdapter(@Nullable CustomFragmentPagerAdapter PagerAdapter) {
    this.mPagerAdapter = PagerAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(93);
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
    jp.co.ixvomex.view.CustomFragmentPagerAdapter pagerAdapter = mPagerAdapter;

    if ((dirtyFlags & 0x2L) != 0) {
        // Runs before setAdapter in the same pass, so on the first pass the tabs are linked before
        // the adapter is set.
        this.tabLayout.setupWithViewPager(this.viewPager);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: setPagerAdapter(a) leaves 0x1. Since 0x1 & 0x3 is non-zero, the pager receives
        // a, while the tab link is left unchanged.
        this.viewPager.setAdapter(pagerAdapter);
    }
  }
}
