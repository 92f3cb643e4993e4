/*
 * Typed holder for the terms_item_top layout, with the same body and header text views as the
 * terms_item holder but tied to its own layout resource. All inflate and bind overloads pass
 * R.layout.terms_item_top, so this holder can only wrap views of that layout.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class TermsItemTopBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView body;
    @NonNull
    public final CustomTextView header;

    /**
     * As in the terms_item holder, body precedes header and both have the same type, so the
     * argument order must be kept.
     */
    protected TermsItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView body, CustomTextView header
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.header = header;
    }
    /**
     * Uses DataBindingUtil's default component before delegating.
     */
    @NonNull
    public static TermsItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TermsItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TermsItemTopBinding>inflateInternal(inflater, R.layout.terms_item_top, root, attachToRoot, component);
    }
    @NonNull
    public static TermsItemTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is inflated with no parent and returned unattached.
     */
    @NonNull
    @Deprecated
    public static TermsItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TermsItemTopBinding>inflateInternal(inflater, R.layout.terms_item_top, null, false, component);
    }
    /**
     * Wraps an already inflated terms_item_top view tree.
     */
    public static TermsItemTopBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TermsItemTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (TermsItemTopBinding)bind(component, view, R.layout.terms_item_top);
    }
}
