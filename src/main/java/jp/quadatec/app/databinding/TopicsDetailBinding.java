/*
 * Declares the handles for the topic detail layout. These are a web view for the body, text views
 * for the category, store name, timestamp and title, and a thumbnail image. The constructor only
 * stores the six views it is given, and the subclass decides which slot feeds each one. Static
 * inflate overloads build R.layout.topics_detail using DataBindingUtil's default component unless
 * one is passed, and bind wraps an existing view of that layout. No bindable variables are
 * declared.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class TopicsDetailBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final WebView body;
    @NonNull
    public final CustomTextView category;
    @NonNull
    public final CustomTextView storeName;
    @NonNull
    public final CustomImageView thumbnail;
    @NonNull
    public final CustomTextView timestamp;
    @NonNull
    public final CustomTextView title;

    /**
     * Parameters follow the alphabetical order of the field names, not screen order. Category,
     * storeName, timestamp and title all share the CustomTextView type, so swapping two of them
     * would still compile.
     */
    protected TopicsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView body
        , CustomTextView category
        , CustomTextView storeName
        , CustomImageView thumbnail
        , CustomTextView timestamp
        , CustomTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.category = category;
        this.storeName = storeName;
        this.thumbnail = thumbnail;
        this.timestamp = timestamp;
        this.title = title;
    }

    @NonNull
    public static TopicsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopicsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<TopicsDetailBinding>inflateInternal(inflater, R.layout.topics_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TopicsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopicsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and no attach; the caller places the returned root itself.
        return androidx.databinding.ViewDataBinding.<TopicsDetailBinding>inflateInternal(inflater, R.layout.topics_detail, null, false, bindingComponent);
    }
    @NonNull
    public static TopicsDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopicsDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from R.layout.topics_detail.
        return (TopicsDetailBinding)bind(bindingComponent, view, R.layout.topics_detail);
    }
}
