/*
 * Gives Java access to the views of the password_reissue layout through public final fields. It
 * carries two bindable strings, a mail address and an error message, whose setters an implementing
 * subclass supplies. The static factory methods inflate that layout or bind a view that already
 * holds it. Each overload without a component hands DataBindingUtil's default component to the
 * overload that takes one, and that overload calls ViewDataBinding directly. The getters return
 * only what the setters last stored, so they stay null until a setter runs.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomEditText;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

/**
 * The eight view fields are fixed at construction; views here with no bound value, such as the
 * send button, are handled by the caller through these fields.
 */
public abstract class PasswordReissueBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView cautionLabel;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CustomTextView errorMessageLabel;
    @NonNull
    public final CustomEditText mailAddressInput;
    @NonNull
    public final CustomTextView mailAddressLabel;
    @NonNull
    public final CustomTextView messageLabel;
    @NonNull
    public final CustomTextView messageLabel2;
    @NonNull
    public final CustomButton sendButton;
    /**
     * Protected so the implementing setters can store into them; both start as null.
     */
    @Bindable
    protected String mMailAddress;
    @Bindable
    protected String mErrorMessage;

    /**
     * Only copies the view arguments into the final fields, after handing the component, root and
     * local field count to ViewDataBinding.
     */
    protected PasswordReissueBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount,
                                     CustomTextView cautionLabel,
                                     CheckBox checkBox,
                                     CustomTextView errorMessageLabel,
                                     CustomEditText mailAddressInput,
                                     CustomTextView mailAddressLabel,
                                     CustomTextView messageLabel,
                                     CustomTextView messageLabel2,
                                     CustomButton sendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cautionLabel = cautionLabel;
        this.checkBox = checkBox;
        this.errorMessageLabel = errorMessageLabel;
        this.mailAddressInput = mailAddressInput;
        this.mailAddressLabel = mailAddressLabel;
        this.messageLabel = messageLabel;
        this.messageLabel2 = messageLabel2;
        this.sendButton = sendButton;
    }

    public abstract void setMailAddress(String mailAddress);

    public String getMailAddress() {
        return mMailAddress;
    }

    public abstract void setErrorMessage(String errorMessage);

    public String getErrorMessage() {
        return mErrorMessage;
    }

    @NonNull
    public static PasswordReissueBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers without a DataBindingComponent can inflate
        // this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PasswordReissueBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.password_reissue under root, attaches it only when
        // attachToRoot is true, and returns the binding for the new root.
        return ViewDataBinding.<PasswordReissueBinding>inflateInternal(inflater, R.layout.password_reissue,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PasswordReissueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PasswordReissueBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // With no parent, the root view's layout parameters are not resolved against one, and the
        // caller must add the returned view itself.
        return ViewDataBinding.<PasswordReissueBinding>inflateInternal(inflater, R.layout.password_reissue,
                null, false, bindingComponent);
    }

    public static PasswordReissueBinding bind(@NonNull View view) {
        // Uses the default component, like the one-argument inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PasswordReissueBinding bind(@NonNull View view,
                                              @Nullable Object bindingComponent) {
        // Returns the binding already tied to view, or creates one; the cast assumes view is the
        // root of a password_reissue layout.
        return (PasswordReissueBinding) bind(bindingComponent, view, R.layout.password_reissue);
    }
}
