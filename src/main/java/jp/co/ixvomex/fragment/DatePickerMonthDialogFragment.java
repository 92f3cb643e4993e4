/*
 * Shows a non-cancelable, untitled date picker limited to a fixed earliest date and today, with
 * the day spinner hidden so that only year and month are chosen. As in DatePickerDialogFragment,
 * getInstance stores the initial year, month and day in the arguments and the listener in a field.
 * Pressing OK reports the picker's year, zero-based month and day to the listener, while Cancel
 * only closes the dialog. onDestroyView clears the listener.
 */
package jp.co.ixvomex.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.annimon.stream.Optional;

import java.util.Calendar;
import java.util.GregorianCalendar;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.DatePickerDialogBinding;

/**
 * DatePickerのダイアログFragment
 */
public class DatePickerMonthDialogFragment extends DialogFragment {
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
    public static DatePickerMonthDialogFragment getInstance(int year, int month, int day, OnDateSetListener listener) {
        DatePickerMonthDialogFragment fragment = new DatePickerMonthDialogFragment();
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

        Optional.ofNullable(getArguments()).ifPresent(bundle -> {
            int year = bundle.getInt(KEY_YEAR, 0);
            int month = bundle.getInt(KEY_MONTH, 0);
            // Defaults apply only when a key is missing: year 0, month 0 and day 1.
            int day = bundle.getInt(KEY_DAY, 1);

            // 年月だけ取得する
            final Calendar minDate = new GregorianCalendar();
            // Calendar months are zero-based, so the month argument 05 selects the sixth month;
            // hour, minute and second keep the current time's values, since GregorianCalendar
            // starts at now.
            minDate.set(2008, 05, 01);

            // 今日
            final Calendar maxDate = Calendar.getInstance();

            // 選択可能範囲の設定
            mBinding.datePicker.setMaxDate(maxDate.getTimeInMillis());
            mBinding.datePicker.setMinDate(minDate.getTimeInMillis());

            // init
            mBinding.datePicker.init(year, month, day, null);
        });

        // 日を除去
        final int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
        mBinding.datePicker.findViewById(daySpinnerId).setVisibility(View.GONE);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            //OKボタン押下時
            final int dialogYear = mBinding.datePicker.getYear();
            final int dialogMonth = mBinding.datePicker.getMonth();
            // The hidden day spinner's value is still read, so the listener receives a day even
            // though the user cannot choose one.
            final int dialogDay = mBinding.datePicker.getDayOfMonth();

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
