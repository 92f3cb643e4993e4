/*
 * Abstract binding for the reporter_info_input layout, holding fifteen views as public final
 * fields. They are edit texts for last and first name, their ruby inputs, phone number and mail
 * address, plus an age button, a title, a message, a next button and five field labels. Callers
 * get an instance through the inflate or bind factories, which all target
 * R.layout.reporter_info_input and fall back to the default DataBindingComponent.
 * ReporterInfoInputBindingImpl fills the fields from its slot array and marks the labels as
 * required.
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
import jp.co.ixvomex.view.CustomEditText;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class ReporterInfoInputBinding extends ViewDataBinding {
    /**
     * Age is held as a CustomButton, unlike the other entries, which are CustomEditText fields.
     */
    @NonNull
    public final CustomButton age;
    @NonNull
    public final CustomTextView ageLabel;
    @NonNull
    public final CustomEditText firstNameInput;
    @NonNull
    public final CustomEditText firstNameRubyInput;
    @NonNull
    public final CustomEditText lastNameInput;
    @NonNull
    public final CustomEditText lastNameRubyInput;
    @NonNull
    public final CustomEditText mailAddressInput;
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
    public final CustomEditText phoneNumberInput;
    @NonNull
    public final CustomTextView phoneNumberLabel;
    @NonNull
    public final CustomTextView title;

    /**
     * Parameters are in alphabetical field order, and the subclass must pass views in the same
     * order. Swapping two views of the same type, such as firstNameInput and lastNameInput, would
     * still compile but wire the wrong view.
     */
    protected ReporterInfoInputBinding(Object bindingComponent, View root, int localFieldCount
        , CustomButton age
        , CustomTextView ageLabel
        , CustomEditText firstNameInput
        , CustomEditText firstNameRubyInput
        , CustomEditText lastNameInput
        , CustomEditText lastNameRubyInput
        , CustomEditText mailAddressInput
        , CustomTextView mailAddressLabel
        , CustomTextView message
        , CustomTextView nameLabel
        , CustomTextView nameRubyLabel
        , CustomButton nextButton
        , CustomEditText phoneNumberInput
        , CustomTextView phoneNumberLabel
        , CustomTextView title
        ) {
        // The subclass passes 0 observable fields.
        super(bindingComponent, root, localFieldCount);
        this.age = age;
        this.ageLabel = ageLabel;
        this.firstNameInput = firstNameInput;
        this.firstNameRubyInput = firstNameRubyInput;
        this.lastNameInput = lastNameInput;
        this.lastNameRubyInput = lastNameRubyInput;
        this.mailAddressInput = mailAddressInput;
        this.mailAddressLabel = mailAddressLabel;
        this.message = message;
        this.nameLabel = nameLabel;
        this.nameRubyLabel = nameRubyLabel;
        this.nextButton = nextButton;
        this.phoneNumberInput = phoneNumberInput;
        this.phoneNumberLabel = phoneNumberLabel;
        this.title = title;
    }
    @NonNull
    public static ReporterInfoInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReporterInfoInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on R.layout.reporter_info_input yielding a ReporterInfoInputBinding;
        // attachToRoot true adds the view to root.
        return (ReporterInfoInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reporter_info_input, root, attachToRoot, component);
    }
    @NonNull
    public static ReporterInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReporterInfoInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return (ReporterInfoInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reporter_info_input, null, false, component);
    }
    public static ReporterInfoInputBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReporterInfoInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of R.layout.reporter_info_input, or the cast fails.
        return (ReporterInfoInputBinding)bind(component, view, R.layout.reporter_info_input);
    }
}
