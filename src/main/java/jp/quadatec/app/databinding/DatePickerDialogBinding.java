/*
 * Gives typed access to the single DatePicker of the date_picker_dialog layout. The static inflate
 * overloads create that layout through inflateInternal, and the bind overloads wrap a view already
 * inflated from it. The forms without a component argument fill in DataBindingUtil's default
 * component.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public abstract class DatePickerDialogBinding extends ViewDataBinding {
    @NonNull
    public final DatePicker datePicker;
    protected DatePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, DatePicker datePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        // The class declares no bindable variables, so callers read and set dates through this
        // reference directly; it cannot change after construction.
        this.datePicker = datePicker;
    }
    @NonNull
    public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DatePickerDialogBinding)ViewDataBinding.<DatePickerDialogBinding>inflateInternal(inflater, R.layout.date_picker_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent with attachToRoot false, so the picker layout is returned detached
        // from any container.
        return (DatePickerDialogBinding)ViewDataBinding.<DatePickerDialogBinding>inflateInternal(inflater, R.layout.date_picker_dialog, null, false, bindingComponent);
    }
    public static DatePickerDialogBinding bind(@NonNull View view) {
        // Only valid on a view inflated from date_picker_dialog; the default component is supplied
        // here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DatePickerDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DatePickerDialogBinding)bind(bindingComponent, view, R.layout.date_picker_dialog);
    }
}
