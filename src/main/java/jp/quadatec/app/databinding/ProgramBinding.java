/*
 * Gives typed access to the program layout's tab strip and view pager, both stored once by the
 * constructor. It declares no bindable variables, so it only exposes views. inflate builds a new
 * tree from R.layout.program and bind wraps an existing one; both end in ViewDataBinding, which
 * creates the concrete subclass.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.quadatec.app.R;

public abstract class ProgramBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observed objects, and the concrete subclass passes 0.
   */
  protected ProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgramBinding>inflateInternal(inflater, R.layout.program, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root view is returned without being
    // attached anywhere.
    return ViewDataBinding.<ProgramBinding>inflateInternal(inflater, R.layout.program, null, false, component);
  }

  public static ProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.program, so the view has to come from that layout.
    return (ProgramBinding)bind(component, view, R.layout.program);
  }
}
