/*
 * Abstract binding for the program_list_item layout. It exposes nine views as final fields and
 * holds two bindable variables, a favorite flag and a Program, whose setters a concrete subclass
 * implements. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.program_list_item. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.network.model.Program;

public abstract class ProgramListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView facebookButton;
    @NonNull
    public final ImageView favoriteState;
    @NonNull
    public final ImageView instagramButton;
    @NonNull
    public final CustomTextView programName;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final ImageView twitterButton;
    @NonNull
    public final View view3;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ImageView youtubeButton;
    /**
     * These are written only by the subclass setters, and the getters below return them as last
     * set: null and false until then.
     */
    @Bindable
    protected boolean mIsFavorite;
    @Bindable
    protected Program mProgram;

    /**
     * Receives views already found in the inflated layout. The subclass decides which array slot
     * feeds each parameter, so the parameter order must stay in step with it.
     */
    protected ProgramListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView facebookButton, ImageView favoriteState, ImageView instagramButton,
        CustomTextView programName, ImageView thumbnail, ImageView twitterButton, View view3,
        WebView webView, ImageView youtubeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facebookButton = facebookButton;
        this.favoriteState = favoriteState;
        this.instagramButton = instagramButton;
        this.programName = programName;
        this.thumbnail = thumbnail;
        this.twitterButton = twitterButton;
        this.view3 = view3;
        this.webView = webView;
        this.youtubeButton = youtubeButton;
    }

    public abstract void setIsFavorite(boolean isFavorite);

    public abstract void setProgram(Program program);

    @Nullable
    public Program getProgram() {
        return mProgram;
    }

    public boolean getIsFavorite() {
        return mIsFavorite;
    }

    @NonNull
    public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProgramListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.program_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is created detached and without parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ProgramListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.program_list_item, null, false, component);
    }

    public static ProgramListItemBinding bind(@NonNull View view) {
        // Expects view to be the root of an inflated program_list_item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgramListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProgramListItemBinding) bind(component, view, R.layout.program_list_item);
    }
}
