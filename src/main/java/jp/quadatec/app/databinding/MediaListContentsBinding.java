/*
 * Declares the binding for the media_list_contents layout: a recycler view for media items, a
 * no-item message, and an included guest layout typed as MediaGuestBinding. Four bindable values
 * feed it: a login state and the recycler's adapter, layout manager and item decoration. The
 * concrete subclass stores each value in its protected field, marks it dirty and queues a rebind.
 * The getters read those fields back unchanged, and instances come from the inflate and bind
 * overloads keyed by R.layout.media_list_contents.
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

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.ui.media.MediaListAdapter;

public abstract class MediaListContentsBinding extends ViewDataBinding {
  @NonNull
  public final MediaGuestBinding guestLayout;

  @NonNull
  public final RecyclerView mediaListView;

  @NonNull
  public final CustomTextView noitemMessage;

  /**
   * Primitive, so it reads false until setIsLoggedIn is called, and false leaves the guest layout
   * visible.
   */
  @Bindable
  protected boolean mIsLoggedIn;

  @Bindable
  protected RecyclerView.ItemDecoration mMediaItemDecoration;

  @Bindable
  protected LinearLayoutManager mMediaLayoutManager;

  @Bindable
  protected MediaListAdapter mMediaListAdapter;

  protected MediaListContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaGuestBinding guestLayout, RecyclerView mediaListView, CustomTextView noitemMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestLayout = guestLayout;
    this.mediaListView = mediaListView;
    this.noitemMessage = noitemMessage;
  }

  /**
   * Takes effect on the next executeBindings, where true hides the guest layout and false shows
   * it.
   */
  public abstract void setIsLoggedIn(boolean isLoggedIn);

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

  public boolean getIsLoggedIn() {
    // Returns the stored flag, which is false until a setter call changes it.
    return mIsLoggedIn;
  }

  @NonNull
  public static MediaListContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaListContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated root to root only when attachToRoot is true and a root is given.
    return ViewDataBinding.<MediaListContentsBinding>inflateInternal(inflater, R.layout.media_list_contents, root, attachToRoot, component);
  }

  @NonNull
  public static MediaListContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaListContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MediaListContentsBinding>inflateInternal(inflater, R.layout.media_list_contents, null, false, component);
  }

  public static MediaListContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaListContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from media_list_contents; the nested guest binding is built along
    // with this one.
    return (MediaListContentsBinding)bind(component, view, R.layout.media_list_contents);
  }
}
