/*
 * Base binding for the live program detail layout. It exposes an image, a memo text, an area text,
 * a button row and four buttons through final fields that a subclass fills. The static inflate
 * methods inflate program_detail_live, and bind wraps a view tree already built from it. The
 * overloads that take no component use DataBindingUtil's default component and delegate to the
 * deprecated variants.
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

public abstract class ProgramDetailLiveBinding extends ViewDataBinding {
    /**
     * area is marked nullable, unlike the other seven views, so check it before use.
     */
    @Nullable
    public final jp.co.ixvomex.view.CustomTextView area;
    @NonNull
    public final android.widget.LinearLayout buttonLayout;
    /**
     * The four custom buttons are kept as separate fields, and buttonLayout is their container
     * view.
     */
    @NonNull
    public final jp.co.ixvomex.view.CustomButton enqueteButton;
    @NonNull
    public final jp.co.ixvomex.view.CustomImageView liveImage;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView memoText;
    @NonNull
    public final jp.co.ixvomex.view.CustomButton presentButton;
    @NonNull
    public final jp.co.ixvomex.view.CustomButton quizButton;
    @NonNull
    public final jp.co.ixvomex.view.CustomButton snsButton;

    protected ProgramDetailLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.ixvomex.view.CustomTextView area
        , android.widget.LinearLayout buttonLayout
        , jp.co.ixvomex.view.CustomButton enqueteButton
        , jp.co.ixvomex.view.CustomImageView liveImage
        , jp.co.ixvomex.view.CustomTextView memoText
        , jp.co.ixvomex.view.CustomButton presentButton
        , jp.co.ixvomex.view.CustomButton quizButton
        , jp.co.ixvomex.view.CustomButton snsButton
        ) {
        // The views are stored after the base constructor runs; the constructor does no lookup of
        // its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.area = area;
        this.buttonLayout = buttonLayout;
        this.enqueteButton = enqueteButton;
        this.liveImage = liveImage;
        this.memoText = memoText;
        this.presentButton = presentButton;
        this.quizButton = quizButton;
        this.snsButton = snsButton;
    }

@NonNull
public static ProgramDetailLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied; root is used as the parent, and attachToRoot decides
    // whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static ProgramDetailLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ProgramDetailLiveBinding)inflateInternal(inflater, R.layout.program_detail_live, root, attachToRoot, bindingComponent);
}

@NonNull
public static ProgramDetailLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static ProgramDetailLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflated with no parent and left unattached.
    return (ProgramDetailLiveBinding)inflateInternal(inflater, R.layout.program_detail_live, null, false, bindingComponent);
}

@NonNull
public static ProgramDetailLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static ProgramDetailLiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing view of this layout instead of creating views.
    return (ProgramDetailLiveBinding)bind(bindingComponent, view, R.layout.program_detail_live);
}

}
