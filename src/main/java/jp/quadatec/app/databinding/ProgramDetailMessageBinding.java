/*
 * Base binding for the program detail message layout, made of a web view and an optional progress
 * bar. A subclass passes both views to the constructor. The static inflate methods create views
 * from program_detail_message, and bind adopts an existing tree from it. The overloads that omit
 * the component use DataBindingUtil's default one and route to the deprecated overloads, which
 * cast the library's result to this type.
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

public abstract class ProgramDetailMessageBinding extends ViewDataBinding {
    /**
     * Nullable, unlike webView, so callers must check it before showing or hiding progress.
     */
    @Nullable
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.webkit.WebView webView;

    protected ProgramDetailMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

@NonNull
public static ProgramDetailMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static ProgramDetailMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ProgramDetailMessageBinding)inflateInternal(inflater, R.layout.program_detail_message, root, attachToRoot, bindingComponent);
}

@NonNull
public static ProgramDetailMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static ProgramDetailMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false give back a root view that is not attached anywhere.
    return (ProgramDetailMessageBinding)inflateInternal(inflater, R.layout.program_detail_message, null, false, bindingComponent);
}

@NonNull
public static ProgramDetailMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static ProgramDetailMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Adopts a view already inflated from this layout; nothing new is inflated.
    return (ProgramDetailMessageBinding)bind(bindingComponent, view, R.layout.program_detail_message);
}

}
