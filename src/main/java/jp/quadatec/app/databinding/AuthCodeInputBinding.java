/*
 * Exposes all sixteen views of the auth_code_input layout as public final fields: buttons, labels,
 * one edit text, six single text views and their container. It declares no bindable variables, so
 * it only gives typed access to views. The inflate and bind overloads all go through the
 * auth_code_input layout id, and the non-deprecated ones supply DataBindingUtil's default
 * component.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.quadatec.app.R;

/**
 * Holds only view references and no data, so callers work with the views directly.
 */
public abstract class AuthCodeInputBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final jp.co.ixvomex.view.CustomButton backButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout baseLayout;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView errorText;
    @NonNull
    public final android.widget.ImageView headerImage;
    /**
     * This is the only editable view in the layout; inputCode1 to inputCode6 are separate text
     * views.
     */
    @NonNull
    public final jp.co.ixvomex.view.CustomEditText inputCode;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView inputCode1;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView inputCode2;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView inputCode3;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView inputCode4;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView inputCode5;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView inputCode6;
    /**
     * This is a distinct view from inputCode, typed as a LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout inputCodeLayout;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView memoLabel;
    @NonNull
    public final jp.co.ixvomex.view.CustomButton reSendButton;
    @NonNull
    public final jp.co.ixvomex.view.CustomButton sendButton;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView titleLabel;

    /**
     * The parameter order is the contract the subclass follows when it casts binding slots. The
     * local field count is passed straight to ViewDataBinding.
     */
    protected AuthCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.ixvomex.view.CustomButton backButton
        , androidx.constraintlayout.widget.ConstraintLayout baseLayout
        , jp.co.ixvomex.view.CustomTextView errorText
        , android.widget.ImageView headerImage
        , jp.co.ixvomex.view.CustomEditText inputCode
        , jp.co.ixvomex.view.CustomTextView inputCode1
        , jp.co.ixvomex.view.CustomTextView inputCode2
        , jp.co.ixvomex.view.CustomTextView inputCode3
        , jp.co.ixvomex.view.CustomTextView inputCode4
        , jp.co.ixvomex.view.CustomTextView inputCode5
        , jp.co.ixvomex.view.CustomTextView inputCode6
        , android.widget.LinearLayout inputCodeLayout
        , jp.co.ixvomex.view.CustomTextView memoLabel
        , jp.co.ixvomex.view.CustomButton reSendButton
        , jp.co.ixvomex.view.CustomButton sendButton
        , jp.co.ixvomex.view.CustomTextView titleLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.baseLayout = baseLayout;
        this.errorText = errorText;
        this.headerImage = headerImage;
        this.inputCode = inputCode;
        this.inputCode1 = inputCode1;
        this.inputCode2 = inputCode2;
        this.inputCode3 = inputCode3;
        this.inputCode4 = inputCode4;
        this.inputCode5 = inputCode5;
        this.inputCode6 = inputCode6;
        this.inputCodeLayout = inputCodeLayout;
        this.memoLabel = memoLabel;
        this.reSendButton = reSendButton;
        this.sendButton = sendButton;
        this.titleLabel = titleLabel;
    }
    @NonNull
    public static AuthCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Sends root and attachToRoot through unchanged and adds the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuthCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params for the inflated root.
        return androidx.databinding.ViewDataBinding.<AuthCodeInputBinding>inflateInternal(inflater, R.layout.auth_code_input, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AuthCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is never attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuthCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the view is returned detached.
        return androidx.databinding.ViewDataBinding.<AuthCodeInputBinding>inflateInternal(inflater, R.layout.auth_code_input, null, false, bindingComponent);
    }
    public static AuthCodeInputBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view tree inflated from auth_code_input.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AuthCodeInputBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the view coming from this layout, so that the lookup yields this
        // binding type.
        return (AuthCodeInputBinding)bind(bindingComponent, view, R.layout.auth_code_input);
    }
}
