/*
 * Base binding for the enquete result layout. It gives typed access to an enquete text view, a
 * title, an option text view, a linear layout and a web view, all marked non-null. A subclass
 * supplies the views through the constructor. The static methods either inflate
 * program_detail_enquete_result or bind an existing view of it, and the component-free overloads
 * use DataBindingUtil's default component.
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

public abstract class ProgramDetailEnqueteResultBinding extends ViewDataBinding {
    /**
     * These fields are final; the constructor sets each one once from its matching parameter.
     */
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView enqueteText;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView option;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView title;
    @NonNull
    public final android.webkit.WebView webView;

    protected ProgramDetailEnqueteResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.ixvomex.view.CustomTextView enqueteText
        , android.widget.LinearLayout linearLayout
        , jp.co.ixvomex.view.CustomTextView option
        , jp.co.ixvomex.view.CustomTextView title
        , android.webkit.WebView webView
        ) {
        // The local field count is passed on so the library can size its listeners for observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.enqueteText = enqueteText;
        this.linearLayout = linearLayout;
        this.option = option;
        this.title = title;
        this.webView = webView;
    }

@NonNull
public static ProgramDetailEnqueteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used here; attachToRoot chooses whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static ProgramDetailEnqueteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ProgramDetailEnqueteResultBinding)inflateInternal(inflater, R.layout.program_detail_enquete_result, root, attachToRoot, bindingComponent);
}

@NonNull
public static ProgramDetailEnqueteResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static ProgramDetailEnqueteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No container is given, so the tree comes back detached.
    return (ProgramDetailEnqueteResultBinding)inflateInternal(inflater, R.layout.program_detail_enquete_result, null, false, bindingComponent);
}

@NonNull
public static ProgramDetailEnqueteResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static ProgramDetailEnqueteResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout, creating no new views.
    return (ProgramDetailEnqueteResultBinding)bind(bindingComponent, view, R.layout.program_detail_enquete_result);
}

}
