/*
 * Shows a logged-in member's QR code and how long it stays valid, or, for guests, buttons that
 * open LoginActivity. fetchMemberKey asks the data manager for a passport, encodes its key as a
 * 500-pixel QR bitmap and stores its limit time in mLimitDt. A background thread wakes each second
 * and posts a task to the main thread that recomputes the remaining time from mLimitDt. Clearing
 * mLimitDt stops those updates, and onDestroy nulls mThread to end the loop. While resumed, a
 * logged-in view forces full screen brightness.
 */
package jp.quadatec.app.ui.mypage.profile;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.Optional;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.UserPassport;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.MemberQrBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.top.LoginActivity;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.Logger;

public class MemberQRFragment extends BaseFragment {
    private MemberQrBinding mBinding;
    /**
     * Read once, when the view is first built; onResume and onPause branch on it, so a changed
     * login status shows only in a new fragment instance.
     */
    public boolean mIsLoggedIn;

    /**
     * Limit time as "yyyy-MM-dd HH:mm:ss" in Tokyo time, shared by the fetch callback and the
     * ticker; null means no countdown is running.
     */
    private String mLimitDt = null;
    private int mCount = 0;
    /**
     * Window brightness saved in onResume before forcing full brightness, and written back in
     * onPause.
     */
    private float mScreenBrightness;
    Handler mHandler = new Handler();
    private Thread mThread;

    private ProgressDialogFragment mProgressDialogFragment = new ProgressDialogFragment();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("会員コード");
        // The binding outlives the view until onDestroy, so a recreated view reuses it, with no
        // new fetch, listeners or ticker thread.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.member_qr, container, false);
        mIsLoggedIn = getPreferences().loadIsLoggedIn() == false ? false : true;

        if (mIsLoggedIn) {
            mBinding.guestLayout.setVisibility(View.GONE);
            mBinding.reloadButton.setOnClickListener(v -> fetchMemberKey());
            fetchMemberKey();
            // Created on the thread running onCreateView, so its posted tasks run the countdown on
            // the UI thread, where views may be touched.
            Handler handler = new Handler();
            mThread = new Thread(() -> {
                // The loop tests the field itself; onDestroy sets it to null, and the thread ends
                // after its current one-second sleep.
                while(mThread != null) {
                    try{
                        Thread.sleep(1000);

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (mLimitDt != null) {
                                        Calendar limitDt = DateTimeUtil.convertDateStringToCalendar(Objects.toString(mLimitDt,""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                                        Calendar to = Calendar.getInstance();
                                        // Whole seconds left, split into hours, minutes and
                                        // seconds. Example: 3725 gives 3725/3600=1,
                                        // (3725%3600)/60=2 and 3725%60=5, shown as 01:02:05. Hours
                                        // do not wrap, so 90000 shows 25:00:00.
                                        long diff = (limitDt.getTimeInMillis() - to.getTimeInMillis()) / 1000;
                                        // Once the limit passes, zeros are shown and mLimitDt is
                                        // cleared, so later ticks skip the update until a new
                                        // fetch sets it again.
                                        if (diff <= 0) {
                                            mLimitDt = null;
                                            mBinding.limitDateText.setText("コードの有効時間　00:00:00");
                                        } else {
                                            int secondsUntilFinished = (int) diff;
                                            int hour = secondsUntilFinished / 3600;
                                            int minutes = (secondsUntilFinished % 3600) / 60;
                                            int seconds = secondsUntilFinished % 60;
                                            mBinding.limitDateText.setText(String.format("コードの有効時間　%02d:%02d:%02d",hour,minutes,seconds));
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });
                    }catch (InterruptedException e){
                    }catch (Exception e) {
                        Logger.error(getClassName(), e.getMessage(), e);
                    }
                }
            });

            mThread.start();


        } else {
            mBinding.showRegisterUserButton.setOnClickListener(v -> onClickRegisterUser());
            mBinding.showLoginButton.setOnClickListener(v -> onClickLogin());
        }

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mThread = null;
        mBinding = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIsLoggedIn) {
            Window w = null;
            WindowManager.LayoutParams lp = null;

            if (getActivity() != null) w = getActivity().getWindow();
            if (w != null) lp = w.getAttributes();

            if (w != null && lp != null) {
                mScreenBrightness = lp.screenBrightness;
                lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
                w.setAttributes(lp);
            }
        }
    }

    @Override
    public void onPause() {
        if (mIsLoggedIn) {
            Window w = null;
            WindowManager.LayoutParams lp = null;
            if (getActivity() != null) w = getActivity().getWindow();
            if (w != null) lp = w.getAttributes();
            if (w != null && lp != null) {
                lp.screenBrightness = mScreenBrightness;
                w.setAttributes(lp);
            }
        }
        super.onPause();
    }

    private void fetchMemberKey() {
        // Shows the progress dialog and hides the limit text until a usable answer arrives; the
        // reload button calls this again for a fresh code.
        mProgressDialogFragment.show(getChildFragmentManager(), getClassName());
        mBinding.limitDateText.setVisibility(View.GONE);
        getReTSTADataManager().fetchUserPassport(getContext(), new ReTSTADataManager.ApiResult<UserPassport>() {
            @Override
            public void onSuccess(UserPassport result) {
                if (mBinding == null) {
                    return;
                }
                mProgressDialogFragment.dismissAllowingStateLoss();
                // A null result is only logged; the previous QR image stays and the limit text
                // remains hidden.
                if (result != null) {
                    Logger.debug("memberQR", result.mLimitDt);
                    String content = result.mPassportKey;

                    BarcodeEncoder encoder = new BarcodeEncoder();
                    Bitmap bitmap = null;

                    try {
                        // If encoding throws, neither the image nor mLimitDt changes and the limit
                        // text stays hidden.
                        bitmap = encoder.encodeBitmap(content, BarcodeFormat.QR_CODE, 500, 500);
                        mBinding.imageView.setImageBitmap(bitmap);
                        mLimitDt = result.mLimitDt;

                            // Same computation as the ticker, so the text is right at once instead
                            // of after the first tick.
                            Calendar limitDt = DateTimeUtil.convertDateStringToCalendar(Objects.toString(mLimitDt,""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                            Calendar to = Calendar.getInstance();
                            long diff = (limitDt.getTimeInMillis() - to.getTimeInMillis()) / 1000;
                            if (diff <= 0) {
                                mLimitDt = null;
                                mBinding.limitDateText.setText("コードの有効時間　00:00:00");
                            } else {
                                int secondsUntilFinished = (int) diff;
                                int hour = secondsUntilFinished / 3600;
                                int minutes = (secondsUntilFinished % 3600) / 60;
                                int seconds = secondsUntilFinished % 60;
                                mBinding.limitDateText.setText(String.format("コードの有効時間　%02d:%02d:%02d",hour,minutes,seconds));
                            }

                            mBinding.limitDateText.setVisibility(View.VISIBLE);

                    } catch (WriterException e) {
                    }
                } else {
                    Logger.debug("memberQR", "result:null");
                }
            }

            @Override
            public void onError(ApiResponse error) {
                // On failure the dialog closes and the error is only logged; the limit text stays
                // hidden until a retry through the reload button succeeds.
                mProgressDialogFragment.dismiss();
                Logger.warn(getClassName(), error.toString());
                Logger.debug("memberQR", error.toString());
            }
        });
    }

    private void onClickRegisterUser() {
        // Opens LoginActivity with 1 here and 2 in onClickLogin; nothing happens while the
        // fragment has no context.
        Optional.ofNullable(getContext()).ifPresent(it -> LoginActivity.startActivity(it, 1));
    }

    private void onClickLogin() {
        Optional.ofNullable(getContext()).ifPresent(it -> LoginActivity.startActivity(it, 2));
    }
}
