/*
 * Gives typed access to the alert ticker layout's container and list, and holds its two bindable
 * variables, the notice adapter and the layout manager. Callers get an instance through inflate or
 * bind, which resolve R.layout.home_alert and let the data binding library create the concrete
 * subclass. The setters are abstract so that the subclass can record which variable changed and
 * schedule a rebind. The getters only read the protected fields that those setters write.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import jp.quadatec.app.R;
import jp.quadatec.app.ui.home.HomeNoticeAdapter;

/**
 * Binding for R.layout.home_alert: the alert ticker, a horizontal list whose adapter and layout
 * manager are variables.
 */
public abstract class HomeAlertBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass setter, and read back by getAdapter and during the binding pass.
   */
  @Bindable
  protected HomeNoticeAdapter mAdapter;

  @Bindable
  protected LayoutManager mLayoutManager;

  protected HomeAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noticeLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeLayout = noticeLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the list receives it
   * on the next binding pass rather than during this call.
   */
  public abstract void setAdapter(@Nullable HomeNoticeAdapter adapter);

  @Nullable
  public HomeNoticeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable LayoutManager layoutManager);

  @Nullable
  public LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  /**
   * The overloads without a component pass the library's default component, so any default binding
   * adapters apply.
   */
  @NonNull
  public static HomeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeAlertBinding>inflateInternal(inflater, R.layout.home_alert, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static HomeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeAlertBinding>inflateInternal(inflater, R.layout.home_alert, null, false, component);
  }

  /**
   * The view is looked up against R.layout.home_alert and the result is cast to this type.
   */
  @NonNull
  public static HomeAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeAlertBinding)bind(component, view, R.layout.home_alert);
  }
}
