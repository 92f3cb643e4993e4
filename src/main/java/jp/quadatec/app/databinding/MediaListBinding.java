/*
 * Declares the binding for the media_list layout: a view pager and a tab layout, plus four
 * bindable values. The values are a fragment pager adapter and a recycler list's adapter, layout
 * manager and item decoration. They live in protected fields that the concrete subclass writes
 * through the abstract setters, and the getters read those fields back without side effects.
 * Instances come from the inflate and bind overloads, all routed through ViewDataBinding helpers
 * keyed by R.layout.media_list.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.quadatec.app.R;
import jp.quadatec.app.ui.media.MediaListAdapter;

public abstract class MediaListBinding extends ViewDataBinding {
  /**
   * The subclass fills this from binding slot 2 and later hands it the adapter held in mAdapter.
   */
  public final ViewPager mediaViewPager;

  public final TabLayout tabLayout;

  @Bindable
  protected CustomFragmentPagerAdapter mAdapter;

  @Bindable
  protected RecyclerView.ItemDecoration mMediaItemDecoration;

  @Bindable
  protected LinearLayoutManager mMediaLayoutManager;

  @Bindable
  protected MediaListAdapter mMediaListAdapter;

  protected MediaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager mediaViewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaViewPager = mediaViewPager;
    this.tabLayout = tabLayout;
  }

  /**
   * Implementations store the value in mAdapter; the view pager only picks it up at the next
   * executeBindings.
   */
  public abstract void setAdapter(@Nullable CustomFragmentPagerAdapter adapter);

  public abstract void setMediaItemDecoration(@Nullable RecyclerView.ItemDecoration mediaItemDecoration);

  public abstract void setMediaLayoutManager(@Nullable LinearLayoutManager mediaLayoutManager);

  public abstract void setMediaListAdapter(@Nullable MediaListAdapter mediaListAdapter);

  @Nullable
  public MediaListAdapter getMediaListAdapter() {
    return mMediaListAdapter;
  }

  @Nullable
  public LinearLayoutManager getMediaLayoutManager() {
    return mMediaLayoutManager;
  }

  @Nullable
  public RecyclerView.ItemDecoration getMediaItemDecoration() {
    return mMediaItemDecoration;
  }

  @Nullable
  public CustomFragmentPagerAdapter getAdapter() {
    // Returns the field as stored; a new adapter may not yet be on the view pager if a rebind is
    // still pending.
    return mAdapter;
  }

  @NonNull
  public static MediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediaListBinding>inflateInternal(inflater, R.layout.media_list, root, attachToRoot, component);
  }

  @NonNull
  public static MediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<MediaListBinding>inflateInternal(inflater, R.layout.media_list, null, false, component);
  }

  public static MediaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from media_list, and the result is cast to this type.
    return (MediaListBinding)bind(component, view, R.layout.media_list);
  }
}
