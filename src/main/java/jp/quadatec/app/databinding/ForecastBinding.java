/*
 * Holds the forecast screen's binding: a TabLayout and a CustomViewPager, with no bindable
 * variables, so callers use it only to reach those two views. The static inflate and bind
 * factories all target the forecast layout. The short forms supply DataBindingUtil's default
 * component and delegate to the deprecated forms that take a component explicitly.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ForecastBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final jp.co.ixvomex.view.CustomViewPager viewPager;

    protected ForecastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , jp.co.ixvomex.view.CustomViewPager viewPager
    ) {
        // _localFieldCount is passed on to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow the usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ForecastBinding>inflateInternal(inflater, jp.quadatec.app.R.layout.forecast, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller places the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<ForecastBinding>inflateInternal(inflater, jp.quadatec.app.R.layout.forecast, null, false, bindingComponent);
    }
    @NonNull
    public static ForecastBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ForecastBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from the forecast layout.
        return (ForecastBinding)bind(bindingComponent, view, jp.quadatec.app.R.layout.forecast);
    }
}
