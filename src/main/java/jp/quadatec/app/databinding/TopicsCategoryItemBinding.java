/*
 * Declares the binding for a category row whose layout is a single radio button, exposed as
 * radioButton, with no bound variables. Static inflate and bind overloads create it. The short
 * forms obtain DataBindingUtil's default component and pass it to the deprecated forms, which
 * inflate or bind R.layout.topics_category_item.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.ixvomex.view.CustomRadioButton;
import jp.quadatec.app.R;

public abstract class TopicsCategoryItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final CustomRadioButton radioButton;

    protected TopicsCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomRadioButton radioButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

    @NonNull
    public static TopicsCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopicsCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated button is added to root; with false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<TopicsCategoryItemBinding>inflateInternal(inflater, R.layout.topics_category_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TopicsCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopicsCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the button gets no container layout parameters until the
        // caller adds it.
        return androidx.databinding.ViewDataBinding.<TopicsCategoryItemBinding>inflateInternal(inflater, R.layout.topics_category_item, null, false, bindingComponent);
    }
    @NonNull
    public static TopicsCategoryItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopicsCategoryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from R.layout.topics_category_item; the result is cast to this
        // type.
        return (TopicsCategoryItemBinding)bind(bindingComponent, view, R.layout.topics_category_item);
    }
}
