/*
 * Collects a guest profile into a User bound to the layout, with a date picker writing the
 * birthday as "yyyy/MM/dd". Confirm checks only that the nickname is filled, then passes the bound
 * User to the confirm screen. The binding, and the entered values with it, is kept until
 * onDestroy.
 */
package jp.quadatec.app.ui.top.guest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import jp.co.ixvomex.Validator;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.DatePickerDialogFragment;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.GuestLogInBinding;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.ui.BaseFragment;

/**
 * ゲスト情報入力画面. ニックネーム（必須）、郵便番号、生年月日、性別を入力し、確認画面へ進む.
 */
public class GuestLogInFragment extends BaseFragment {

    private GuestLogInBinding mBinding = null;
    /**
     * Holds the picker's last choice so that reopening the picker starts there; it begins at
     * 1990-01-01.
     */
    private Calendar mBirthday;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle(getLanguageResource("3_1_login", "use_as_guest"));

        // 確認画面から戻ったときは入力内容を残す
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.guest_log_in, container, false);

        User user = new User();
        user.mUserId = getReTSTADataManager().getUserId();
        // The postal code starts as a mutable two-element list of empty strings.
        user.mPostalCode = new ArrayList<>(Arrays.asList("", ""));
        mBinding.setProfile(user);

        mBirthday = Calendar.getInstance();
        // Calendar months are zero-based, so 0 here is January.
        mBirthday.set(1990, 0, 1);
        mBinding.birthdayButton.setOnClickListener(v -> {
            Calendar b = mBirthday;
            DatePickerDialogFragment.getInstance(b.get(Calendar.YEAR), b.get(Calendar.MONTH), b.get(Calendar.DAY_OF_MONTH), (year, monthOfYear, dayOfMonth) -> {
                mBirthday.set(year, monthOfYear, dayOfMonth);
                // The picker's month is zero-based, so 1 is added: year 1990, month 0 and day 5
                // give "1990/01/05".
                user.mBirthday = String.format(Locale.getDefault(), "%04d/%02d/%02d", year, monthOfYear + 1, dayOfMonth);
                // Setting the profile again refreshes the bound views with the new birthday.
                mBinding.setProfile(user);
            }).show(getChildFragmentManager(), getClassName());
        });

        mBinding.confirmButton.setOnClickListener(v -> onClickConfirmButton());
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }

    private void onClickConfirmButton() {
        // The nickname is the only field checked; the postal code, birthday and gender may stay
        // empty.
        if (!Validator.require(mBinding.nicknameInput)) {
            AlertDialogFragment dialog = new AlertDialogFragment();
            dialog.setMessage("※印は必須項目となります。未入力の箇所がございますのでご確認ください。");
            dialog.show(getChildFragmentManager(), getClassName());
            return;
        }
        // getProfile returns the same User that the date picker updates, so the chosen birthday
        // goes along with it.
        showNextScreen(GuestLogInFragmentDirections.showGuestLogInConfirmFragment(mBinding.getProfile()));
    }
}
