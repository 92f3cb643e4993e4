/*
 * Typed handle for the home_ranking_layout tree, exposing its web view as a final field and
 * declaring no bindable values. Callers obtain it through an inflate overload, which builds the
 * tree, or through bind, which wraps an existing root. Anything shown in the web view is left to
 * the caller once the binding exists.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

/**
 * Binding for R.layout.home_ranking_layout: the ranking web view; it binds no variables.
 */
public abstract class HomeRankingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WebView rankingWeb;

  protected HomeRankingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView rankingWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    // The web view is fixed at construction and never reassigned, so the reference stays valid for
    // the life of the binding.
    this.rankingWeb = rankingWeb;
  }

  @NonNull
  public static HomeRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_ranking_layout under root, attaching it there when attachToRoot is true.
    return ViewDataBinding.<HomeRankingLayoutBinding>inflateInternal(inflater, R.layout.home_ranking_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so LayoutInflater applies no layout
    // parameters from a parent.
    return ViewDataBinding.<HomeRankingLayoutBinding>inflateInternal(inflater, R.layout.home_ranking_layout, null, false, component);
  }

  @NonNull
  public static HomeRankingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRankingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from home_ranking_layout and casts the base result to this
    // type.
    return (HomeRankingLayoutBinding)bind(component, view, R.layout.home_ranking_layout);
  }
}
