/*
 * Declares the view handles and the adapter slot for the topics layout, a tab strip plus a page
 * pager, along with the static entry points that create a binding for it. The inflate and bind
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated forms, which use R.layout.topics. The adapter lives in mAdapter and is written
 * only through the abstract setAdapter that a subclass implements.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.quadatec.app.R;

public abstract class TopicsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager topicViewPager;
    /**
     * Null until setAdapter is called; getAdapter returns whatever was set last.
     */
    @Bindable
    protected CustomFragmentPagerAdapter mAdapter;

    protected TopicsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , ViewPager topicViewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.topicViewPager = topicViewPager;
    }
    public abstract void setAdapter(@Nullable CustomFragmentPagerAdapter Adapter);

    @Nullable
    public CustomFragmentPagerAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static TopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return androidx.databinding.ViewDataBinding.<TopicsBinding>inflateInternal(inflater, R.layout.topics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TopicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and no attach, so the root view has no container layout parameters until
        // the caller adds it somewhere.
        return androidx.databinding.ViewDataBinding.<TopicsBinding>inflateInternal(inflater, R.layout.topics, null, false, bindingComponent);
    }
    @NonNull
    public static TopicsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopicsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from R.layout.topics for the cast to the topics binding type to hold.
        return (TopicsBinding)bind(bindingComponent, view, R.layout.topics);
    }
}
