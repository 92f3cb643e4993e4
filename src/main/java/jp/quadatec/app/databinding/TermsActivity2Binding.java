/*
 * Holds typed references to the views of the terms layout and the one bound variable, isFirstTime.
 * The views are a header with a back button and a title, a space, a scroll view with a linear
 * layout, a web view and an agree button. Subclasses implement setIsFirstTime so that setting it
 * refreshes the title. The static inflate and bind helpers resolve the terms_activity2 layout
 * through ViewDataBinding and return the concrete binding cast to this type.
 */
package jp.quadatec.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;

public abstract class TermsActivity2Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final jp.co.ixvomex.view.CustomButton agreeButton;
    @NonNull
    public final jp.co.ixvomex.view.CustomImageView backButton;
    @NonNull
    public final android.widget.RelativeLayout header;
    @NonNull
    public final android.widget.LinearLayout scrollLinearlayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.Space space;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView title;
    @NonNull
    public final android.webkit.WebView webView;
    @Bindable
    protected boolean mIsFirstTime;
    /**
     * The parameter order must match the order in which the subclass passes its mapped views.
     */
    protected TermsActivity2Binding(Object _bindingComponent, View _root, int _localFieldCount, CustomButton agreeButton, CustomImageView backButton, RelativeLayout header, LinearLayout scrollLinearlayout, ScrollView scrollView, Space space, CustomTextView title, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = agreeButton;
        this.backButton = backButton;
        this.header = header;
        this.scrollLinearlayout = scrollLinearlayout;
        this.scrollView = scrollView;
        this.space = space;
        this.title = title;
        this.webView = webView;
    }
    /**
     * Implementations store the value and schedule a rebind so that the title text follows it.
     */
    public abstract void setIsFirstTime(boolean isFirstTime);
    public boolean getIsFirstTime() {
        return mIsFirstTime;
    }
    @NonNull
    public static TermsActivity2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TermsActivity2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TermsActivity2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.quadatec.app.R.layout.terms_activity2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TermsActivity2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, leaving the root view detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TermsActivity2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TermsActivity2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.quadatec.app.R.layout.terms_activity2, null, false, bindingComponent);
    }
    public static TermsActivity2Binding bind(@NonNull android.view.View view) {
        // The view must be the root of a terms_activity2 layout, since bind resolves by that
        // layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TermsActivity2Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (TermsActivity2Binding)bind(bindingComponent, view, jp.quadatec.app.R.layout.terms_activity2);
    }
}
