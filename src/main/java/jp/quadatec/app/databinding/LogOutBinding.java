/*
 * Gives typed access to the eight views of the log_out layout, among them a consent check box and
 * log-out and cancel buttons, as final fields set by a subclass. Its static factories inflate that
 * layout or build a binding on a view already inflated from it. The non-deprecated overloads fill
 * in DataBindingUtil's default component, and the deprecated ones take one from the caller.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class LogOutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final CustomButton cancelButton;

    @NonNull
    public final CheckBox checkBoxConsent;

    @NonNull
    public final CustomTextView header;

    @NonNull
    public final CustomButton logOutButton;

    @NonNull
    public final CustomTextView message;

    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Reached only from a subclass, which passes views already resolved from the layout and the
     * count of observable local fields.
     */
    protected LogOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout buttonLayout, CustomButton cancelButton, CheckBox checkBoxConsent,
        CustomTextView header, CustomButton logOutButton, CustomTextView message,
        LinearLayout messageLayout, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.cancelButton = cancelButton;
        this.checkBoxConsent = checkBoxConsent;
        this.header = header;
        this.logOutButton = logOutButton;
        this.message = message;
        this.messageLayout = messageLayout;
        this.scrollView = scrollView;
    }

    @NonNull
    public static LogOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root or root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the parentless variant, with the log_out layout
        // fixed.
        return ViewDataBinding.<LogOutBinding>inflateInternal(inflater, R.layout.log_out, root, attachToRoot, component);
    }

    @NonNull
    public static LogOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach: the caller receives a detached root view.
        return ViewDataBinding.<LogOutBinding>inflateInternal(inflater, R.layout.log_out, null, false, component);
    }

    @NonNull
    public static LogOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogOutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing hierarchy instead of inflating one; the result is cast to this type.
        return (LogOutBinding)bind(component, view, R.layout.log_out);
    }
}
