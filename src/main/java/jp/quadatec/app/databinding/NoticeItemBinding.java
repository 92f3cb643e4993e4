/*
 * Declares the notice row's two bound values, the notice and whether it has been read, and the
 * ways to inflate or bind the notice_item layout. It exposes no view fields. The subclass
 * implements both setters and decides how they reach the views. Each inflate overload ends in
 * inflateInternal and each bind overload in the parent's bind, and the result is cast to this
 * type.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;
import jp.quadatec.app.network.model.Notice;

/**
 * Binding for the notice_item layout: one notice row with its date, title and unread mark.
 */
public abstract class NoticeItemBinding extends ViewDataBinding {
    @Bindable
    protected Notice mNotice;
    /**
     * It is a primitive, so it reads false until setIsRead is called.
     */
    @Bindable
    protected boolean mIsRead;

    protected NoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // No views are passed up; the subclass keeps its own references.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setNotice(@Nullable Notice notice);

    @Nullable
    public Notice getNotice() {
        return mNotice;
    }

    public abstract void setIsRead(boolean isRead);

    public boolean getIsRead() {
        return mIsRead;
    }

    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NoticeItemBinding>inflateInternal(inflater, R.layout.notice_item, root, attachToRoot, component);
    }

    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without attaching, so the caller adds the row to its parent.
        return ViewDataBinding.<NoticeItemBinding>inflateInternal(inflater, R.layout.notice_item, null, false, component);
    }

    public static NoticeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoticeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from notice_item.
        return (NoticeItemBinding)bind(component, view, R.layout.notice_item);
    }
}
