/*
 * Holds the my page tab bar and pager views and the adapter value the layout binds, and offers the
 * ways to create or attach such a binding. Every inflate overload ends in inflateInternal with the
 * my_page layout, and each bind overload ends in the parent's bind with that layout before casting
 * the result. The subclass decides how setAdapter reaches the views.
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

import com.google.android.material.tabs.TabLayout;

import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.co.ixvomex.view.CustomViewPager;
import jp.quadatec.app.R;

/**
 * Binding for the my_page layout: the tabs and the pager of the my page screens.
 */
public abstract class MyPageBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CustomViewPager viewPager;
    /**
     * Read back by getAdapter; only the subclass setter writes it.
     */
    @Bindable
    protected CustomFragmentPagerAdapter mAdapter;

    protected MyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout,
        CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setAdapter(@Nullable CustomFragmentPagerAdapter adapter);

    @Nullable
    public CustomFragmentPagerAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static MyPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated four-argument overload still does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyPageBinding>inflateInternal(inflater, R.layout.my_page, root, attachToRoot, component);
    }

    @NonNull
    public static MyPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<MyPageBinding>inflateInternal(inflater, R.layout.my_page, null, false, component);
    }

    public static MyPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from my_page.
        return (MyPageBinding)bind(component, view, R.layout.my_page);
    }
}
