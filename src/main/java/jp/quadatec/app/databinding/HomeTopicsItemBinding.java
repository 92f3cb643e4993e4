/*
 * Declares the binding for an item layout that shows a Cms record. It exposes five views, holds
 * two bindable values (the Cms object and an image URL) with getters, and leaves both setters to a
 * subclass. Static inflate and bind factories create the binding from home_topics_item or attach
 * it to a view made from that layout.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.retsta.data.Cms;

public abstract class HomeTopicsItemBinding extends ViewDataBinding {
    /**
     * The current record is written by the subclass's setCms and returned as is by getCms; it may
     * be null.
     */
    @Bindable
    protected Cms mCms;
    /**
     * The image address is kept apart from mCms and may also be null.
     */
    @Bindable
    protected String mImageUrl;
    @NonNull
    public final jp.co.ixvomex.view.CustomImageView newIcon;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView period;
    @NonNull
    public final android.widget.LinearLayout periodLayout;
    @NonNull
    public final jp.co.ixvomex.view.CustomImageView thumbnail;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView title;
    /**
     * Views arrive already located, in this parameter order, and each final field is assigned once
     * here.
     */
    protected HomeTopicsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, jp.co.ixvomex.view.CustomImageView newIcon, jp.co.ixvomex.view.CustomTextView period, android.widget.LinearLayout periodLayout, jp.co.ixvomex.view.CustomImageView thumbnail, jp.co.ixvomex.view.CustomTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newIcon = newIcon;
        this.period = period;
        this.periodLayout = periodLayout;
        this.thumbnail = thumbnail;
        this.title = title;
    }
    /**
     * The concrete binding supplies this setter; getCms only returns the stored field.
     */
    public abstract void setCms(@Nullable Cms Cms);
    @Nullable
    public Cms getCms() {
        return mCms;
    }
    /**
     * Like setCms, this is left to the subclass, and getImageUrl returns the field unchanged.
     */
    public abstract void setImageUrl(@Nullable String ImageUrl);
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }
    @NonNull
    public static HomeTopicsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeTopicsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing true adds the item to root at once; with false, root only lends layout
        // parameters.
        return (HomeTopicsItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.quadatec.app.R.layout.home_topics_item, root, attachToRoot, component);
    }
    @NonNull
    public static HomeTopicsItemBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeTopicsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the item's root layout parameters are not resolved against any
        // container.
        return (HomeTopicsItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.quadatec.app.R.layout.home_topics_item, null, false, component);
    }
    @NonNull
    public static HomeTopicsItemBinding bind(@NonNull View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeTopicsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from home_topics_item for the cast to this type to
        // hold.
        return (HomeTopicsItemBinding)bind(component, view, jp.quadatec.app.R.layout.home_topics_item);
    }
}
