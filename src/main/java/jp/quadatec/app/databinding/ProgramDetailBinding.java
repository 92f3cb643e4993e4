/*
 * Declares the views of the program_detail layout, a TabLayout, a TabItem and a ViewPager, plus
 * one bindable pager adapter. Callers supply the adapter through the abstract setAdapter. The
 * subclass stores it in mAdapter, which getAdapter returns. Instances come from the static inflate
 * and bind methods, and each of them hands this layout id to ViewDataBinding.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.quadatec.app.R;

public abstract class ProgramDetailBinding extends ViewDataBinding {
    @NonNull
    public final TabItem tabItem;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Null until setAdapter is called.
     */
    @Bindable
    protected CustomFragmentPagerAdapter mAdapter;

    /**
     * The three view handles are final and set once from the mapped views.
     */
    protected ProgramDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabItem tabItem, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabItem = tabItem;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * The concrete subclass stores the value in mAdapter and applies it on a later binding pass.
     */
    public abstract void setAdapter(CustomFragmentPagerAdapter adapter);

    public CustomFragmentPagerAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding class registered for
        // program_detail.
        return (ProgramDetailBinding) ViewDataBinding.<ProgramDetailBinding>inflateInternal(inflater, R.layout.program_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ProgramDetailBinding) ViewDataBinding.<ProgramDetailBinding>inflateInternal(inflater, R.layout.program_detail, null, false, bindingComponent);
    }

    public static ProgramDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgramDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only for a view inflated from program_detail; the layout id chooses the binding class.
        return (ProgramDetailBinding)bind(bindingComponent, view, R.layout.program_detail);
    }
}
