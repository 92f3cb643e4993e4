/*
 * Shows a non-cancelable alert dialog whose title, message, button labels and click callbacks are
 * set on the fragment, directly or through the nested Builder, before it is shown. Button labels
 * come from LanguageResource keys chosen by a ButtonFlag value, and the platform OK and Cancel
 * strings are used when a key yields no text. onCreateDialog builds the AlertDialog with no button
 * listeners; once it is shown, onShow routes both buttons to onClick, which runs the matching
 * callback and then dismisses. onDestroyView clears the text, callbacks, dialog and button
 * references.
 */
package jp.co.ixvomex.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.Objects;

import jp.quadatec.app.R;
import jp.quadatec.app.language.LanguageResource;

/**
 * アラートDialogFragment
 */
@Keep
public class AlertDialogFragment extends DialogFragment implements DialogInterface.OnShowListener, View.OnClickListener {

    //Buttonの種類定義
    public @interface ButtonFlag {
        /**
         * These values are only compared in the switch of setButtonFlags; any other int assigns no
         * label at all.
         */
        int OK = 1;
        int OK_CANCEL = 3;
        int YES_NO = 12;
    }

    /**
     * Set in onShow, once the dialog has created its buttons, and released both after a click and
     * in onDestroyView.
     */
    private Button mPositiveButton;
    private Button mNegativeButton;

    private String mTitle;
    private CharSequence mMessage;
    /**
     * An empty string stands for the platform default label; for the negative name, null means the
     * dialog gets no negative button.
     */
    protected String mPositiveButtonName;
    protected String mNegativeButtonName;
    private AlertDialog mAlertDialog;

    /**
     * Either callback may be null, in which case pressing that button only dismisses the dialog.
     */
    private DialogInterface.OnClickListener mOnClickPositiveButton;
    private DialogInterface.OnClickListener mOnClickNegativeButton;

    /**
     * コンストラクタ
     */
    public AlertDialogFragment() {
        super();
        // Applying OK here makes sure the positive name is a non-null string before onCreateDialog
        // calls isEmpty on it, and leaves the negative name null.
        setButtonFlags(ButtonFlag.OK);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only delegates; the dialog's content comes from onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * アラートダイアログ生成処理
     *
     * @param savedInstanceState savedInstanceState
     * @return Dialog
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.alert_dialog);

        builder.setTitle(mTitle);
        builder.setMessage(mMessage);

        // An empty name means LanguageResource had no text for the key, since Objects.toString
        // turned null into "", so the platform OK label is used and kept in the field.
        if (mPositiveButtonName.isEmpty()) {
            mPositiveButtonName = getString(android.R.string.ok);
        }

        // The listener is null here because onShow later replaces each Button's own click
        // handling, so the dialog closes only through the dismiss call in onClick.
        builder.setPositiveButton(mPositiveButtonName, null);
        // Null when no flag with a negative button has been applied, as after the constructor's
        // OK; the dialog then has only the positive button.
        if (mNegativeButtonName != null) {
            if (mNegativeButtonName.isEmpty()) {
                mNegativeButtonName = getString(android.R.string.cancel);
            }
            builder.setNegativeButton(mNegativeButtonName, null);
        }
        // Back key and touches outside do not close the dialog; only the buttons do.
        setCancelable(false);

        mAlertDialog = builder.create();
        // The buttons exist only once the dialog is shown, so hooking their listeners waits for
        // onShow.
        mAlertDialog.setOnShowListener(this);

        return mAlertDialog;
    }

    /**
     * アラートダイアログ表示処理コールバック
     *
     * @param dialog dialog
     */
    @Override
    public void onShow(DialogInterface dialog) {
        AlertDialog dlg = (AlertDialog) dialog;

        mPositiveButton = dlg.getButton(DialogInterface.BUTTON_POSITIVE);
        mPositiveButton.setOnClickListener(this);

        mNegativeButton = dlg.getButton(DialogInterface.BUTTON_NEGATIVE);
        mNegativeButton.setOnClickListener(this);
    }

    /**
     * ボタン押下のコールバック
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        // button1 and button2 are the platform ids of the AlertDialog's positive and negative
        // buttons.
        switch (v.getId()) {
            case android.R.id.button1:
                if (mOnClickPositiveButton != null) {
                    mOnClickPositiveButton.onClick(mAlertDialog, AlertDialog.BUTTON_POSITIVE);
                }
                break;
            case android.R.id.button2:
                if (mOnClickNegativeButton != null) {
                    mOnClickNegativeButton.onClick(mAlertDialog, AlertDialog.BUTTON_NEGATIVE);
                }
                break;
            default:
                break;
        }
        // Dismissal follows the callback, so the callback still receives the live dialog; removing
        // the listeners afterwards stops further taps from reaching onClick.
        dismiss();

        if (mPositiveButton != null) {
            mPositiveButton.setOnClickListener(null);
        }

        if (mNegativeButton != null) {
            mNegativeButton.setOnClickListener(null);
        }
    }

    /**
     * ボタン種類の設定
     *
     * @param flag Buttonの種類
     */
    public void setButtonFlags(@ButtonFlag int flag) {
        String positiveButtonName = null;
        String negativeButtonName = null;

        // Example: YES_NO looks up the keys "yes" and "no"; OK looks up only "ok" and leaves the
        // negative name untouched.
        switch (flag) {
            case ButtonFlag.OK:
                positiveButtonName = "ok";
                break;
            case ButtonFlag.OK_CANCEL:
                positiveButtonName = "ok";
                negativeButtonName = "cancel";
                break;
            case ButtonFlag.YES_NO:
                positiveButtonName = "yes";
                negativeButtonName = "no";
                break;
            default:
                break;
        }
        // Only names the flag assigns are overwritten, so applying OK after OK_CANCEL keeps the
        // earlier negative name; a missing translation becomes "" and is resolved in
        // onCreateDialog.
        if (positiveButtonName != null) {
            mPositiveButtonName = Objects.toString(LanguageResource.get(positiveButtonName), "");
        }
        if (negativeButtonName != null) {
            mNegativeButtonName = Objects.toString(LanguageResource.get(negativeButtonName), "");
        }
    }

    /**
     * Title設定
     *
     * @param title Title
     */
    public void setTitle(String title) {
        mTitle = title;

    }

    /**
     * メッセージ設定
     *
     * @param message メッセージ
     */
    public void setMessage(CharSequence message) {
        mMessage = message;

    }


    /**
     * Positive（OK）ボタン押下時コールバック設定
     *
     * @param onClickPositiveButton コールバック
     */
    public void setPositiveButton(DialogInterface.OnClickListener onClickPositiveButton) {
        mOnClickPositiveButton = onClickPositiveButton;
    }

    /**
     * Negative（Cancel）ボタン押下のコールバック設定
     *
     * @param onClickNegativeButton コールバック
     */
    public void setNegativeButton(DialogInterface.OnClickListener onClickNegativeButton) {
        mOnClickNegativeButton = onClickNegativeButton;
    }

    /**
     * ダイアログ終了処理
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these references stops the fragment from holding the caller's callbacks and the
        // dialog's views after the view is gone.
        mTitle = null;
        mMessage = null;
        mOnClickPositiveButton = null;
        mOnClickNegativeButton = null;
        if (mAlertDialog != null) {
            mAlertDialog.setOnShowListener(null);
            mAlertDialog = null;
        }
        if (mPositiveButton != null) {
            mPositiveButton.setOnClickListener(null);
            mPositiveButton = null;
        }

        if (mNegativeButton != null) {
            mNegativeButton.setOnClickListener(null);
            mNegativeButton = null;
        }
    }

    /**
     * ダイアログのBuilder
     */
    public static class Builder {
        /**
         * Each Builder creates exactly one fragment, and build returns that same instance every
         * time, so setters called after build still change it.
         */
        private AlertDialogFragment mAlertDialogFragment;

        public Builder() {
            mAlertDialogFragment = new AlertDialogFragment();

        }

        /**
         * Title設定
         *
         * @param title Title
         * @return Builder
         */
        public Builder setTitle(String title) {
            mAlertDialogFragment.setTitle(title);
            return this;
        }

        /**
         * メッセージ設定
         *
         * @param message メッセージ
         * @return Builder
         */
        public Builder setMessage(CharSequence message) {
            mAlertDialogFragment.setMessage(message);
            return this;
        }

        /**
         * Positiveボタン押下
         *
         * @param clickListener コールバック
         * @return Builder
         */
        public Builder setPositiveButtonClickListener(DialogInterface.OnClickListener clickListener) {
            mAlertDialogFragment.setPositiveButton(clickListener);
            return this;
        }

        /**
         * Negativeボタン押下時
         *
         * @param clickListener コールバック
         * @return Builder
         */
        public Builder setNegativeButtonClickListener(DialogInterface.OnClickListener clickListener) {
            mAlertDialogFragment.setNegativeButton(clickListener);
            return this;
        }

        public Builder setButtonFlags(@ButtonFlag int flag) {
            mAlertDialogFragment.setButtonFlags(flag);

            return this;
        }

        /**
         * オブジェクト生成
         *
         * @return AlertDialogFragment
         */
        public AlertDialogFragment build() {
            return mAlertDialogFragment;
        }
    }

    /**
     * Overrides the label chosen by setButtonFlags; an empty string falls back to the platform OK
     * label in onCreateDialog.
     */
    public void setPositiveButtonName(String name) {
        mPositiveButtonName = name;
    }
}
