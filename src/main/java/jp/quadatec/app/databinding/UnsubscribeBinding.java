/*
 * Gives typed access to the views of the unsubscribe layout, either by inflating
 * R.layout.unsubscribe or by wrapping a view that is already inflated. Each inflate or bind
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * to its deprecated twin. So only the component-taking overloads pass the layout id to
 * ViewDataBinding. The seven view fields are final and set once by the protected constructor,
 * which a concrete subclass calls after it has found each view. Callers then read the fields
 * directly once inflate or bind returns.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class UnsubscribeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final CustomButton cancelButton;

    @NonNull
    public final CheckBox checkBoxConsent;

    @NonNull
    public final CustomTextView message;

    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final CustomButton showConfirmButton;

    @NonNull
    public final CustomTextView title;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. Each view argument must already be the
     * matching instance inside _root, because the final fields cannot be reassigned later.
     */
    protected UnsubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout buttonLayout, CustomButton cancelButton,
                                 CheckBox checkBoxConsent, CustomTextView message,
                                 LinearLayout messageLayout, CustomButton showConfirmButton,
                                 CustomTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.cancelButton = cancelButton;
        this.checkBoxConsent = checkBoxConsent;
        this.message = message;
        this.messageLayout = messageLayout;
        this.showConfirmButton = showConfirmButton;
        this.title = title;
    }

    @NonNull
    public static UnsubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static UnsubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal creates the binding registered for
        // R.layout.unsubscribe, and that binding is this type.
        return (UnsubscribeBinding) ViewDataBinding.<UnsubscribeBinding>inflateInternal(inflater, R.layout.unsubscribe, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static UnsubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false leaves the new view detached, so the caller must add
        // getRoot() to a parent itself.
        return (UnsubscribeBinding) ViewDataBinding.<UnsubscribeBinding>inflateInternal(inflater, R.layout.unsubscribe, null, false, bindingComponent);
    }

    @NonNull
    public static UnsubscribeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static UnsubscribeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of an unsubscribe layout. If a binding is already attached
        // to that view, DataBindingUtil hands back that one instead of making a new one.
        return (UnsubscribeBinding)bind(bindingComponent, view, R.layout.unsubscribe);
    }
}
