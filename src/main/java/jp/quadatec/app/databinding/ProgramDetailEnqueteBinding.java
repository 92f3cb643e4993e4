/*
 * Base binding for the program detail enquete layout. It holds that layout's web view and a
 * progress bar that may be null. Callers get an instance through the static inflate and bind
 * methods, which all resolve to the program_detail_enquete layout. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated forms that take an explicit
 * one.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public abstract class ProgramDetailEnqueteBinding extends ViewDataBinding {
    /**
     * The progress bar is nullable, unlike the web view, and needs a null check before use.
     */
    @Nullable
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.webkit.WebView webView;

    protected ProgramDetailEnqueteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

@NonNull
public static ProgramDetailEnqueteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static ProgramDetailEnqueteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ProgramDetailEnqueteBinding)inflateInternal(inflater, R.layout.program_detail_enquete, root, attachToRoot, bindingComponent);
}

@NonNull
public static ProgramDetailEnqueteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static ProgramDetailEnqueteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passing a null root and false gives a detached view tree.
    return (ProgramDetailEnqueteBinding)inflateInternal(inflater, R.layout.program_detail_enquete, null, false, bindingComponent);
}

@NonNull
public static ProgramDetailEnqueteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static ProgramDetailEnqueteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to an existing view of this layout rather than inflating.
    return (ProgramDetailEnqueteBinding)bind(bindingComponent, view, R.layout.program_detail_enquete);
}

}
