/*
 * Shows a non-cancelable loading dialog whose content is a label from the progress_dialog layout,
 * stretched to the full screen width. setMessage must be called before the view is created,
 * because the text is applied only in onCreateView. Without a message, the LanguageResource
 * "loading" text is shown, or the app's loading string when that text is missing. onDestroyView
 * clears the label and the message, so a recreated view shows the default text again.
 */
package jp.co.ixvomex.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Objects;

import jp.quadatec.app.R;
import jp.quadatec.app.language.LanguageResource;

/**
 * プログレスダイアログ
 */
@Keep
public class ProgressDialogFragment extends DialogFragment {

    private static final String TAG = "ProgressDialogFragment";

    private TextView mLoadingLabel;

    private String mMessage;

    /**
     * コンストラクタ
     */
    public ProgressDialogFragment() {
        super();
    }

    /**
     * ダイアログ生成処理
     *
     * @param savedInstanceState savedInstanceState
     * @return Dialog
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only a styled, empty Dialog is created here; DialogFragment places the view from
        // onCreateView into it as its content.
        Dialog dialog = new Dialog(getContext(), R.style.alert_dialog);
        return dialog;
    }

    /**
     * ダイアログ表示
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState savedInstanceState
     * @return view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = View.inflate(getContext(), R.layout.progress_dialog, null);

        mLoadingLabel = view.findViewById(R.id.loading_label);

        // A message set to "" is treated like no message and replaced by the default.
        if (mMessage == null || mMessage.isEmpty()) {
            // Objects.toString uses the app string only when LanguageResource returns null; an
            // empty string from it would be shown as is.
            mMessage = Objects.toString(LanguageResource.get("loading"), getString(R.string.loading));
        }
        mLoadingLabel.setText(mMessage);
        return view;
    }

    /**
     * ダイアログ表示
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back key and touches outside do not close the loading dialog.
        setCancelable(false);
        Dialog dialog = getDialog();

        // getDialog is null when the fragment is not shown as a dialog, and then there is no
        // window to size.
        if (dialog == null) {
            return;
        }
        if (dialog.getWindow() == null) {
            return;
        }

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        if (lp == null) {
            lp = new WindowManager.LayoutParams();
        }
        // Full screen width, with the height following the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(lp);
    }

    /**
     * メッセージ設定
     *
     * @param msg メッセージ
     */
    public void setMessage(String msg) {
        mMessage = msg;

    }

    /**
     * 終了処理
     */
    @Override
    public void onDestroyView() {
        if (mLoadingLabel != null) {
            mLoadingLabel.setText(null);
        }
        mLoadingLabel = null;
        // Clearing the message means a later view creation falls back to the default text.
        mMessage = null;

        super.onDestroyView();
    }
}
