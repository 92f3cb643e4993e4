/*
 * Abstract binding for the reporter_info_input_confirm layout. It holds five field labels, a
 * message text view and a next button, all as public final fields. Every field is a CustomTextView
 * except the CustomButton nextButton. The inflate and bind factories all target
 * R.layout.reporter_info_input_confirm, and the overloads without a component use the default
 * DataBindingComponent.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class ReporterInfoInputConfirmBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ageLabel;
    @NonNull
    public final CustomTextView mailAddressLabel;
    @NonNull
    public final CustomTextView message;
    @NonNull
    public final CustomTextView nameLabel;
    @NonNull
    public final CustomTextView nameRubyLabel;
    @NonNull
    public final CustomButton nextButton;
    @NonNull
    public final CustomTextView phoneNumberLabel;

    /**
     * Parameters are in alphabetical field order. All but nextButton share the CustomTextView
     * type, so a subclass that swaps two of them still compiles but wires the wrong view.
     */
    protected ReporterInfoInputConfirmBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView ageLabel
        , CustomTextView mailAddressLabel
        , CustomTextView message
        , CustomTextView nameLabel
        , CustomTextView nameRubyLabel
        , CustomButton nextButton
        , CustomTextView phoneNumberLabel
        ) {
        // ReporterInfoInputConfirmBindingImpl passes 0 for localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.ageLabel = ageLabel;
        this.mailAddressLabel = mailAddressLabel;
        this.message = message;
        this.nameLabel = nameLabel;
        this.nameRubyLabel = nameRubyLabel;
        this.nextButton = nextButton;
        this.phoneNumberLabel = phoneNumberLabel;
    }
    @NonNull
    public static ReporterInfoInputConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReporterInfoInputConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on this layout yielding a ReporterInfoInputConfirmBinding; attachToRoot
        // true adds the view to root.
        return (ReporterInfoInputConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reporter_info_input_confirm, root, attachToRoot, component);
    }
    @NonNull
    public static ReporterInfoInputConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReporterInfoInputConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ReporterInfoInputConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reporter_info_input_confirm, null, false, component);
    }
    public static ReporterInfoInputConfirmBinding bind(@NonNull View view) {
        // Binds an existing view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReporterInfoInputConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of R.layout.reporter_info_input_confirm, or the cast fails.
        return (ReporterInfoInputConfirmBinding)bind(component, view, R.layout.reporter_info_input_confirm);
    }
}
