/*
 * Base binding for the screen shown after an enquete is posted. It exposes a linear layout and
 * three custom text views, and none of them is marked nullable. The static inflate methods create
 * the view tree from program_detail_enquete_posted, while bind wraps a tree that already exists.
 * The overloads without a component supply DataBindingUtil's default component and then call the
 * deprecated overloads, which cast the library's result to this type.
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

public abstract class ProgramDetailEnquetePostedBinding extends ViewDataBinding {
    /**
     * All four view fields are final and set once by the constructor, so a binding always points
     * at the same views.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayout3;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView message1;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView message2;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView option;

    protected ProgramDetailEnquetePostedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout3
        , jp.co.ixvomex.view.CustomTextView message1
        , jp.co.ixvomex.view.CustomTextView message2
        , jp.co.ixvomex.view.CustomTextView option
        ) {
        // _localFieldCount goes to ViewDataBinding to size the tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout3 = linearLayout3;
        this.message1 = message1;
        this.message2 = message2;
        this.option = option;
    }

@NonNull
public static ProgramDetailEnquetePostedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the result joins root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static ProgramDetailEnquetePostedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ProgramDetailEnquetePostedBinding)inflateInternal(inflater, R.layout.program_detail_enquete_posted, root, attachToRoot, bindingComponent);
}

@NonNull
public static ProgramDetailEnquetePostedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static ProgramDetailEnquetePostedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null root and false leave the returned root view unattached to any parent.
    return (ProgramDetailEnquetePostedBinding)inflateInternal(inflater, R.layout.program_detail_enquete_posted, null, false, bindingComponent);
}

@NonNull
public static ProgramDetailEnquetePostedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static ProgramDetailEnquetePostedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout; no new views are created.
    return (ProgramDetailEnquetePostedBinding)bind(bindingComponent, view, R.layout.program_detail_enquete_posted);
}

}
