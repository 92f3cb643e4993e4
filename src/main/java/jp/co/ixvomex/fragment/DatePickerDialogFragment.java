/*
 * Shows a non-cancelable dialog titled with a fixed birthday label, holding a date picker that
 * starts at the year, month and day given to getInstance and cannot go past the moment the dialog
 * is built. The three values travel in the fragment's arguments, while the listener is kept in a
 * field set by getInstance. Pressing OK reads the picker's current date and passes it to the
 * listener; Cancel only closes the dialog. onDestroyView clears the listener, so nothing is
 * reported after that.
 */
package jp.co.ixvomex.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.annimon.stream.Optional;

import java.util.Calendar;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.DatePickerDialogBinding;

/**
 * DatePickerのダイアログFragment
 */
public class DatePickerDialogFragment extends DialogFragment {
    private static final String KEY_YEAR = "YEAR";
    private static final String KEY_MONTH = "MONTH";
    private static final String KEY_DAY = "DAY";

    private DatePickerDialogBinding mBinding;
    private OnDateSetListener mListener;

    /**
     * インスタンス取得
     *
     * @param year     年
     * @param month    月
     * @param day      日
     * @param listener 選択時押下コールバック
     * @return DialogFragment
     */
    public static DatePickerDialogFragment getInstance(int year, int month, int day, OnDateSetListener listener) {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        // The listener is not stored in the arguments; only this instance holds it.
        fragment.mListener = listener;
        final Bundle args = new Bundle();
        args.putInt(KEY_YEAR, year);
        args.putInt(KEY_MONTH, month);
        args.putInt(KEY_DAY, day);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * ダイアログ生成
     *
     * @param savedInstanceState savedInstanceState
     * @return Dialog
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.date_picker_dialog, null, false);

        // Without arguments the picker keeps its own default date and gets no maximum.
        Optional.ofNullable(getArguments()).ifPresent(bundle -> {
            int year = bundle.getInt(KEY_YEAR, 0);
            // The month is handed to DatePicker.init as is, so it follows the picker's zero-based
            // months, where 0 is January.
            int month = bundle.getInt(KEY_MONTH, 0);
            int day = bundle.getInt(KEY_DAY, 1);
            mBinding.datePicker.init(year, month, day, null);

            //本日以降を選択できないように
            mBinding.datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        });

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setTitle("誕生日");
        alertDialogBuilder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            //OKボタン押下時
            final int dialogYear = mBinding.datePicker.getYear();
            // getMonth is zero-based like init, so picking 5 March 2020 reports (2020, 2, 5).
            final int dialogMonth = mBinding.datePicker.getMonth();
            final int dialogDay = mBinding.datePicker.getDayOfMonth();

            // This listener is registered only for the positive button, so the check matches for
            // every call that reaches it.
            if (which == AlertDialog.BUTTON_POSITIVE) {
                if (mListener != null) {
                    mListener.onDateSet(dialogYear, dialogMonth, dialogDay);
                }
            }
        });

        //NGボタンは何もしない
        alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);

        alertDialogBuilder.setView(mBinding.getRoot());
        setCancelable(false);
        return alertDialogBuilder.create();
    }

    /**
     * ダイアログ終了
     */
    @Override
    public void onDestroyView() {
        // Cleared before the superclass teardown.
        mListener = null;

        super.onDestroyView();
    }

    public interface OnDateSetListener {
        void onDateSet(int year, int month, int day);
    }
}
