/*
 * Gives field access to the five views of the program_list layout (a LinearLayout, two ImageViews,
 * a RecyclerView and a TabLayout). It also holds four bindable variables: a layout manager, an
 * adapter, an item decoration and a filter string. Each variable has an abstract setter, left to a
 * concrete subclass, and a getter that returns the backing field as is, null until set. Static
 * factories inflate or wrap the layout, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import jp.quadatec.app.R;
import jp.quadatec.app.ui.program.ProgramListAdapter;

public abstract class ProgramListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView buttonRadio;

  @NonNull
  public final ImageView buttonTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The three RecyclerView-related variables are kept here as fields only; how they reach
   * recyclerView is up to the subclass's bindings.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected ProgramListAdapter mAdapter;

  @Bindable
  protected DividerItemDecoration mItemDecoration;

  /**
   * May be null; getFilter returns it without a default.
   */
  @Bindable
  protected String mFilter;

  /**
   * The five views are stored once and never reassigned; _localFieldCount is passed to
   * ViewDataBinding for its observed-field table.
   */
  protected ProgramListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, ImageView buttonRadio, ImageView buttonTv, RecyclerView recyclerView,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.buttonRadio = buttonRadio;
    this.buttonTv = buttonTv;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  /**
   * Each abstract setter is implemented by the subclass, which decides whether setting a variable
   * triggers a rebind.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable ProgramListAdapter adapter);

  @Nullable
  public ProgramListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable DividerItemDecoration itemDecoration);

  @Nullable
  public DividerItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setFilter(@Nullable String filter);

  @Nullable
  public String getFilter() {
    return mFilter;
  }

  /**
   * attachToRoot true adds the layout to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgramListBinding>inflateInternal(inflater, R.layout.program_list, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view.
   */
  @NonNull
  @Deprecated
  public static ProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgramListBinding>inflateInternal(inflater, R.layout.program_list, null, false, component);
  }

  public static ProgramListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for view under the program_list layout id.
   */
  @Deprecated
  public static ProgramListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProgramListBinding)bind(component, view, R.layout.program_list);
  }
}
