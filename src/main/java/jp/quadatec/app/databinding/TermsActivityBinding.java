/*
 * Typed holder for the terms_activity layout. It holds seven final view references set once in the
 * constructor, one bindable flag, and static inflate and bind helpers that all target
 * R.layout.terms_activity. mIsFirstTime is only read here; writes go through the abstract
 * setIsFirstTime, so the concrete binding can mark the flag dirty and refresh the back button and
 * title that depend on it.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class TermsActivityBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton agreeButton;
    @NonNull
    public final CustomImageView backButton;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Space space;
    @NonNull
    public final CustomTextView title;
    @NonNull
    public final WebView webView;
    @Bindable
    protected boolean mIsFirstTime;

    /**
     * _localFieldCount, the number of observable fields watched, is passed to ViewDataBinding
     * unchanged. The seven views are stored exactly as the subclass resolved them.
     */
    protected TermsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButton agreeButton, CustomImageView backButton, RelativeLayout header
        , ScrollView scrollView, Space space, CustomTextView title, WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = agreeButton;
        this.backButton = backButton;
        this.header = header;
        this.scrollView = scrollView;
        this.space = space;
        this.title = title;
        this.webView = webView;
    }
    /**
     * Abstract so every write goes through the subclass, which sets its dirty bit and schedules a
     * rebind. Assigning mIsFirstTime directly would leave the views stale.
     */
    public abstract void setIsFirstTime(boolean isFirstTime);
    /**
     * Returns the last value set, or false before any call, since that is a boolean field's
     * default.
     */
    public boolean getIsFirstTime() {
        return mIsFirstTime;
    }
    /**
     * Fills in DataBindingUtil's default component and defers to the four-argument overload.
     */
    @NonNull
    public static TermsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TermsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TermsActivityBinding>inflateInternal(inflater, R.layout.terms_activity, root, attachToRoot, component);
    }
    /**
     * The view comes back detached because the overload it calls passes a null parent.
     */
    @NonNull
    public static TermsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TermsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TermsActivityBinding>inflateInternal(inflater, R.layout.terms_activity, null, false, component);
    }
    /**
     * Wraps an existing terms_activity view tree instead of inflating a new one.
     */
    public static TermsActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TermsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (TermsActivityBinding)bind(component, view, R.layout.terms_activity);
    }
}
