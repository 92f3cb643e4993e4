/*
 * Gives every subclass's dialog the shared alert_dialog style: onCreateDialog returns a plain
 * Dialog on the fragment's context with that theme, and the subclass supplies only the content.
 */
package jp.co.ixvomex.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import jp.quadatec.app.R;

/**
 * 画面ごとのダイアログの基底クラス
 * 内容は各サブクラスが onCreateView で生成する
 */
public class CustomDialogFragment extends DialogFragment {

    /**
     * ダイアログ生成処理
     *
     * @param savedInstanceState savedInstanceState
     * @return Dialog
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getContext(), R.style.alert_dialog);
    }
}
