/*
 * Declares the binding for the event list screen, which pairs a ViewPager with a TabLayout and
 * takes one bindable value, a CustomFragmentPagerAdapter. The adapter is set through the abstract
 * setAdapter, which the generated subclass implements by handing it to the pager on the next
 * rebind. getAdapter reads back the stored field. All inflate and bind overloads resolve through
 * R.layout.event_list.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public abstract class EventListBinding extends ViewDataBinding {

    /**
     * The subclass passes the pager from binding slot 2 and the tab layout from slot 1.
     */
    protected EventListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager eventViewPager
        , com.google.android.material.tabs.TabLayout tabLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventViewPager = eventViewPager;
        this.tabLayout = tabLayout;
    }

    // views
    @NonNull
    public final androidx.viewpager.widget.ViewPager eventViewPager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    // variables
    @Bindable
    @Nullable
    protected jp.co.ixvomex.view.CustomFragmentPagerAdapter mAdapter;
/**
 * Returns the adapter as last set, or null before setAdapter runs.
 */
@Nullable
public jp.co.ixvomex.view.CustomFragmentPagerAdapter getAdapter() {
    return mAdapter;
}
    @Nullable
    public static EventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static EventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EventListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_list, root, attachToRoot, component);
    }
    @Nullable
    public static EventListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static EventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent or attachment, so the caller adds the root view.
        return (EventListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_list, null, false, component);
    }
    public static EventListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (EventListBinding)bind(component, view, R.layout.event_list);
    }
    /**
     * Takes effect on the next binding pass, not during the call.
     */
    public abstract void setAdapter(@Nullable jp.co.ixvomex.view.CustomFragmentPagerAdapter Adapter);
}
