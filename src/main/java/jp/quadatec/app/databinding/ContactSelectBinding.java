/*
 * Declares the typed view references and the form-data variable for the contact_select layout: a
 * CustomTextView label and a Spinner. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.contact_select. The overloads that take no
 * component pass DataBindingUtil's default one. A subclass supplies setFormData, and getFormData
 * returns whatever that setter stored in mFormData.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.retsta.data.FormInformation;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class ContactSelectBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView contentLabel;
    @NonNull
    public final Spinner selectBox;
    /**
     * Kept here so that getFormData works for any subclass. The subclass setter writes this field
     * together with its dirty bit and a rebind request.
     */
    @Bindable
    protected FormInformation.FormData mFormData;

    protected ContactSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView contentLabel, Spinner selectBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLabel = contentLabel;
        this.selectBox = selectBox;
    }

    public abstract void setFormData(@Nullable FormInformation.FormData formData);

    @Nullable
    public FormInformation.FormData getFormData() {
        return mFormData;
    }

    @NonNull
    public static ContactSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. The binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ContactSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contact_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the root view is returned without being attached to anything.
        return (ContactSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contact_select, null, false, bindingComponent);
    }

    @NonNull
    public static ContactSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactSelectBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on the view being the root of a contact_select layout.
        return (ContactSelectBinding)bind(bindingComponent, view, R.layout.contact_select);
    }
}
