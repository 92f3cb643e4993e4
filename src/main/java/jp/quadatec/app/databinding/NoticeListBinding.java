/*
 * Exposes the views of the notice_list layout as public final fields. It also holds four bindable
 * values: two unread flags, a date string and a pager adapter. Their setters are abstract, and a
 * subclass pushes the values onto the views. The static inflate and bind methods either create the
 * layout or attach to a view that already holds it, and return the binding typed as this class.
 * Each overload without a component passes DataBindingUtil's default component to the overload
 * that takes one. The getters only return what the setters last stored.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

/**
 * The view fields are assigned once in the constructor from the views the subclass resolved, so
 * they stay fixed for the life of the binding.
 */
public abstract class NoticeListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout tabButton1;
    @NonNull
    public final ConstraintLayout tabButton2;
    @NonNull
    public final CustomTextView tabButtonText1;
    @NonNull
    public final CustomTextView tabButtonText2;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Protected so the implementing setters can store into them; until a setter runs, the getters
     * return false or null.
     */
    @Bindable
    protected boolean mIsUnreadNotice;
    @Bindable
    protected boolean mIsUnreadMessage;
    @Bindable
    protected String mDate;
    @Bindable
    protected CustomFragmentPagerAdapter mAdapter;

    /**
     * The component, root and local field count go to ViewDataBinding unchanged, and each view
     * argument lands in the final field of the same name.
     */
    protected NoticeListBinding(Object _bindingComponent, View _root,
                                int _localFieldCount,
                                ConstraintLayout tabButton1,
                                ConstraintLayout tabButton2,
                                CustomTextView tabButtonText1,
                                CustomTextView tabButtonText2,
                                TabLayout tabLayout,
                                ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabButton1 = tabButton1;
        this.tabButton2 = tabButton2;
        this.tabButtonText1 = tabButtonText1;
        this.tabButtonText2 = tabButtonText2;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setIsUnreadNotice(boolean isUnreadNotice);

    public boolean getIsUnreadNotice() {
        return mIsUnreadNotice;
    }

    public abstract void setIsUnreadMessage(boolean isUnreadMessage);

    public boolean getIsUnreadMessage() {
        return mIsUnreadMessage;
    }

    public abstract void setDate(String date);

    public String getDate() {
        return mDate;
    }

    public abstract void setAdapter(CustomFragmentPagerAdapter adapter);

    public CustomFragmentPagerAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static NoticeListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets code that never installs a DataBindingComponent inflate this layout, by handing
        // over the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoticeListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.notice_list under root, attaches it only when
        // attachToRoot is true, and returns the binding for the inflated root.
        return ViewDataBinding.<NoticeListBinding>inflateInternal(inflater, R.layout.notice_list,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoticeListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned root view to a hierarchy itself.
        return ViewDataBinding.<NoticeListBinding>inflateInternal(inflater, R.layout.notice_list,
                null, false, bindingComponent);
    }

    public static NoticeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoticeListBinding bind(@NonNull View view,
                                         @Nullable Object bindingComponent) {
        // Returns the binding already tied to view, or creates one; the cast assumes view is the
        // root of a notice_list layout.
        return (NoticeListBinding) bind(bindingComponent, view, R.layout.notice_list);
    }
}
