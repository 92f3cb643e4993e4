/*
 * Base binding for one media_list_item row. It exposes six layout views as public final fields,
 * set once by the constructor, and holds the row's bindable state, a Cms item, five booleans and a
 * category string, in protected fields. The setters are abstract: MediaListItemBindingImpl
 * implements them, and for five of the seven it marks a dirty bit and schedules a rebind. The
 * getters here read the fields back. The static inflate and bind overloads tie this type to
 * R.layout.media_list_item and use DataBindingUtil's default component when none is passed.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.VideoEnabledWebView;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.view.CustomButton;
import jp.quadatec.app.R;

/**
 * Binding for the media_list_item layout: one movie or article of the media list, with its thumbnail, video, YouTube and detail views.
 */
public abstract class MediaListItemBinding extends ViewDataBinding {
    @NonNull
    public final View clickView;
    @NonNull
    public final CustomButton detailButton;
    @NonNull
    public final RelativeLayout nonVideoLayout;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final VideoEnabledWebView youtubeView;
    /**
     * The subclass's executeBindings shows cms.mCmsTitle from this; null sets the title text to
     * null.
     */
    @Bindable
    protected Cms mCms;
    /**
     * True shows the subclass's mboundView2, false sets it to GONE.
     */
    @Bindable
    protected boolean mIsNew;
    /**
     * Stored by setIsLink but not read when the subclass refreshes views.
     */
    @Bindable
    protected boolean mIsLink;
    /**
     * True makes youtubeView visible and hides videoView, whatever mIsSetMovie holds.
     */
    @Bindable
    protected boolean mIsYoutube;
    /**
     * videoView is visible only when this is true and mIsYoutube is false.
     */
    @Bindable
    protected boolean mIsSetMovie;
    /**
     * Stored by setIsPlaying but not read when the subclass refreshes views.
     */
    @Bindable
    protected boolean mIsPlaying;
    /**
     * Passed as is to TextViewBindingAdapter.setText for the row's first text view.
     */
    @Bindable
    protected String mCategory;

    /**
     * The subclass passes these views from its bindings array in exactly this parameter order.
     */
    protected MediaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View clickView,
        CustomButton detailButton,
        RelativeLayout nonVideoLayout,
        ImageView thumbnail,
        VideoView videoView,
        VideoEnabledWebView youtubeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickView = clickView;
        this.detailButton = detailButton;
        this.nonVideoLayout = nonVideoLayout;
        this.thumbnail = thumbnail;
        this.videoView = videoView;
        this.youtubeView = youtubeView;
    }

    /**
     * In the subclass, the value is stored first and then the dirty bit and rebind follow, so a
     * pass started afterwards reads the new value.
     */
    public abstract void setCms(@Nullable Cms cms);

    @Nullable
    public Cms getCms() {
        return mCms;
    }

    public abstract void setIsNew(boolean isNew);

    public boolean getIsNew() {
        return mIsNew;
    }

    public abstract void setIsLink(boolean isLink);

    public boolean getIsLink() {
        return mIsLink;
    }

    public abstract void setIsYoutube(boolean isYoutube);

    public boolean getIsYoutube() {
        return mIsYoutube;
    }

    public abstract void setIsSetMovie(boolean isSetMovie);

    public boolean getIsSetMovie() {
        return mIsSetMovie;
    }

    public abstract void setIsPlaying(boolean isPlaying);

    public boolean getIsPlaying() {
        return mIsPlaying;
    }

    public abstract void setCategory(@Nullable String category);

    @Nullable
    public String getCategory() {
        return mCategory;
    }

    @NonNull
    public static MediaListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; if attachToRoot is true the inflated row is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MediaListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MediaListItemBinding>inflateInternal(inflater, R.layout.media_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static MediaListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MediaListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach: the row comes back detached and its XML layout params are not
        // applied.
        return ViewDataBinding.<MediaListItemBinding>inflateInternal(inflater, R.layout.media_list_item, null, false, component);
    }

    public static MediaListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for view under the media_list_item id and casts it to this
        // type.
        return (MediaListItemBinding)bind(component, view, R.layout.media_list_item);
    }
}
