/*
 * Typed holder for the terms_consent layout. It holds two checkboxes with their show buttons and
 * containing layouts, plus a title, a memo text and a next button, all final and set once in the
 * constructor. It declares no bindable variables, so callers read and wire these views directly.
 * Every inflate and bind overload targets R.layout.terms_consent, and those without a component
 * pass DataBindingUtil's default one.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class TermsConsentBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBoxPrivacyPolicy;
    @NonNull
    public final CheckBox checkBoxTerms;
    @NonNull
    public final CustomTextView memo;
    @NonNull
    public final CustomButton nextButton;
    @NonNull
    public final LinearLayout privacyPolicyLayout;
    @NonNull
    public final CustomButton showPrivacyPolicyButton;
    @NonNull
    public final CustomButton showTermsButton;
    @NonNull
    public final LinearLayout termsLayout;
    @NonNull
    public final CustomTextView title;

    /**
     * Subclasses must pass the views in exactly this order. Several parameters share a type (two
     * CheckBoxes, three CustomButtons, two LinearLayouts, two CustomTextViews), so swapped
     * arguments would compile and silently cross the fields.
     */
    protected TermsConsentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBoxPrivacyPolicy, CheckBox checkBoxTerms, CustomTextView memo
        , CustomButton nextButton, LinearLayout privacyPolicyLayout, CustomButton showPrivacyPolicyButton
        , CustomButton showTermsButton, LinearLayout termsLayout, CustomTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxPrivacyPolicy = checkBoxPrivacyPolicy;
        this.checkBoxTerms = checkBoxTerms;
        this.memo = memo;
        this.nextButton = nextButton;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.showPrivacyPolicyButton = showPrivacyPolicyButton;
        this.showTermsButton = showTermsButton;
        this.termsLayout = termsLayout;
        this.title = title;
    }
    /**
     * Fills in DataBindingUtil's default component and defers to the four-argument overload.
     */
    @NonNull
    public static TermsConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TermsConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TermsConsentBinding>inflateInternal(inflater, R.layout.terms_consent, root, attachToRoot, component);
    }
    @NonNull
    public static TermsConsentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the view comes back detached.
     */
    @NonNull
    @Deprecated
    public static TermsConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TermsConsentBinding>inflateInternal(inflater, R.layout.terms_consent, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from terms_consent.
     */
    public static TermsConsentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TermsConsentBinding bind(@NonNull View view, @Nullable Object component) {
        return (TermsConsentBinding)bind(component, view, R.layout.terms_consent);
    }
}
