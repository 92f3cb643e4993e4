/*
 * Runs the app's startup sequence as a loader whose Boolean result tells the caller whether
 * startup may go on. loadInBackground runs one step at a time: language resources (only until a
 * marker is saved), version check, system settings, app settings, package master, FCM token, and
 * then login. Each step gets a fresh one-count CountDownLatch and starts an asynchronous call, and
 * the loader thread blocks until a callback counts that latch down. Callbacks and the loader
 * thread share mCountDownLatch and mIsFailure. An error alert sets the flag and releases the
 * latch, and the loader returns false at its next check. The login callbacks merge returned
 * points, coupons and stamp cards into JSON lists in the private "pref" SharedPreferences file.
 */
package jp.quadatec.app.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import jp.co.ixvomex.BaseAsyncTaskLoader;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.retsta.ReTSTA;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.App;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.data.PackageMaster;
import jp.co.ixvomex.retsta.data.Settings;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.data.Version;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.language.LanguageResource;
import jp.quadatec.app.network.model.ControlLanguageInfoItem;
import jp.quadatec.app.network.model.FcmInfo;
import jp.quadatec.app.service.firebase.NotificationChannelSettings;
import jp.quadatec.app.ui.home.PrefCoupon;
import jp.quadatec.app.ui.home.PrefPoint;
import jp.quadatec.app.ui.home.PrefStampCard;
import jp.quadatec.app.util.GsonUtil;
import jp.quadatec.app.util.Logger;

/**
 * loadInBackground returns false when a wait in a checked step is interrupted or when mIsFailure
 * is found set at a check, and true otherwise. The two listener interfaces let the caller react to
 * an update demand or to a dismissed error separately from that result.
 */
public class InitLoader extends BaseAsyncTaskLoader<Boolean> {
    /**
     * Used both as the log tag and as the fragment tag of every alert dialog shown by this loader.
     */
    private static final String TAG = InitLoader.class.getSimpleName();

    /**
     * Called from fetchVersion's success callback when checkNeedsUpdate reports an update. A null
     * listener is skipped through Optional.
     */
    public interface OnRequiredUpdate {
        void onRequiredUpdate();
    }

    /**
     * Reached through onFailure() when the user presses an error alert's button or cancels the 404
     * dialog. By then the step's latch has already been released.
     */
    public interface OnFailure {
        void onFailure();
    }

    /**
     * Passed only to the loginUser call in logInToReTSTA. saveFcmLinkage sends the token read back
     * from preferences instead.
     */
    private String mNewToken;

    /**
     * Read by loadInBackground after each wait. Writers must set it before counting the latch down
     * so the woken loader thread sees it.
     */
    private boolean mIsFailure = false;
    /**
     * Replaced by a new one-count latch before each step. Callbacks count down whatever latch the
     * field holds when they fire, so each step has to release it once before the loader moves on
     * and replaces it.
     */
    private CountDownLatch mCountDownLatch;

    private ReTSTA mReTSTA;
    private ReTSTADataManager mReTSTADataManager;
    /**
     * Null when the context is not a FragmentActivity. Every alert in this class is shown through
     * this manager.
     */
    private FragmentManager mFragmentManager;
    private Preferences mPreferences;

    private OnRequiredUpdate mOnRequiredUpdate;
    private OnFailure mOnFailure;
    private DialogInterface.OnClickListener mOnCancelListener;


    /**
     * Only collects dependencies and listeners; no request starts until loadInBackground runs.
     * Both listener arguments may be null.
     */
    public InitLoader(Context context,
                      @Nullable OnRequiredUpdate onRequiredUpdate,
                      @Nullable OnFailure onFailure,
                      String newToken) {
        super(context);
        mPreferences = new Preferences(context);
        mReTSTA = ReTSTA.getInstance(context);
        mReTSTADataManager = ReTSTADataManager.getInstance(context);

        mCountDownLatch = null;
        mFragmentManager = (context instanceof FragmentActivity) ? ((FragmentActivity) context).getSupportFragmentManager() : null;
        mOnRequiredUpdate = onRequiredUpdate;
        mOnFailure = onFailure;
        mIsFailure = false;
        mOnCancelListener = (dialog, which) -> {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        };
        mNewToken = newToken;
    }

    private SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    @Override
    public Boolean loadInBackground() {
        // The literal "2.0.4" marks that the language step has succeeded, and
        // fetchLanguageResource saves it on success. Example: a fresh install reads the default ""
        // so the step runs; once the marker is saved, later loads skip the step entirely.
        String lastLoadedVersion = mPreferences.loadPreferences("init_version", "", String.class);
        if (!"2.0.4".equals(lastLoadedVersion)) {
            try {
                mCountDownLatch = new CountDownLatch(1);
                fetchLanguageResource();
                mCountDownLatch.await();
            } catch (InterruptedException e) {
                Logger.error(TAG, e.getMessage(), e);
                return false;
            }
        }

        // fetchLanguageResource never sets mIsFailure, so a failed language read does not stop
        // loading at this check.
        if (mIsFailure) {
            return false;
        }

        try {
            mCountDownLatch = new CountDownLatch(1);
            fetchVersion();
            mCountDownLatch.await();

        } catch (InterruptedException e) {
            Logger.error(TAG, e.getMessage(), e);
            return false;
        }

        if (mIsFailure) {
            return false;
        }

        try {
            mCountDownLatch = new CountDownLatch(1);
            fetchSystemSetting();
            mCountDownLatch.await();

        } catch (InterruptedException e) {
            Logger.error(TAG, e.getMessage(), e);
            return false;
        }

        if (mIsFailure) {
            return false;
        }

        try {
            mCountDownLatch = new CountDownLatch(1);
            fetchAppSetting();
            mCountDownLatch.await();

        } catch (InterruptedException e) {
            Logger.error(TAG, e.getMessage(), e);
            return false;
        }

        if (mIsFailure) {
            return false;
        }
        try {
            mCountDownLatch = new CountDownLatch(1);
            // No mIsFailure check follows this step. A package-master error alert still sets the
            // flag, and the loader keeps going to the token and login steps before the final check
            // returns false.
            fetchPackageMaster();
            mCountDownLatch.await();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        // A failed token task or an exception while waiting is not fatal: the catch only prints,
        // and login then links whatever token is stored in preferences.
        try {
            mCountDownLatch = new CountDownLatch(1);
            getFirebaseToken();
            mCountDownLatch.await();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The login step releases its latch only at the end of a chain of calls. The normal chain
        // is login, then FCM linkage, then user info. With no user key it registers first and then
        // logs in. On a 404 it asks: logging out ends in completeLogout, cancelling fails the step.
        try {
            mCountDownLatch = new CountDownLatch(1);
            logInToReTSTA();
            mCountDownLatch.await();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        // This check covers failures from the login chain and also a package-master failure,
        // because that step has no check of its own.
        if (mIsFailure) {
            return false;
        }
        return true;
    }

    /**
     * Marks the step failed and releases the current latch as soon as the dialog is shown.
     * loadInBackground therefore returns false without waiting for the user, and the button
     * listener runs later. The title may be null, as both wrappers below pass.
     */
    private void showAlert(String title, String message, DialogInterface.OnClickListener onClickListener) {
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setButtonFlags(1);
        dialog.setPositiveButton(onClickListener);
        dialog.show(mFragmentManager, TAG);
        // Must come before countDown so the loader thread, woken by the release, already sees the
        // flag.
        mIsFailure = true;
        mCountDownLatch.countDown();
    }

    /**
     * Shows a fixed message. It is used for ApiResponse codes below 500, and for any error from
     * the logout re-registration and the new-user login.
     */
    private void showAlertOfCommunicationError(DialogInterface.OnClickListener onClickListener) {
        showAlert(null, "通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。", onClickListener);
    }

    /**
     * Shows a fixed message. It is used for codes of 500 and above, and for every error from the
     * FCM linkage and the linkage fetch.
     */
    private void showAlertOfServerError(DialogInterface.OnClickListener onClickListener) {
        showAlert(null, "サーバーエラーが発生しました。時間をあけて再度お試しください。", onClickListener);
    }

    private Resources getResources() {
        return getContext().getResources();
    }

    // ストリングリソースの取得
    private void fetchLanguageResource() {

        // Only seeds language_code with "ja" when none is stored. The resource read below is
        // language_ja whatever code is stored.
        String languageCode = (String) mPreferences.loadPreferences("language_code", String.class);
        if(languageCode == null || languageCode.length() == 0) {
            mPreferences.savePreference("language_code", "ja");
        }

        // Reads the raw resource line by line. readLine drops the line breaks, so the JSON is
        // joined into one string; this still parses because a JSON string value may not span lines
        // anyway.
        try (InputStream stream = getResources().openRawResource( R.raw.language_ja );
             Writer writer = new StringWriter();
             BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));) {
            String line;
            while ((line = reader.readLine()) != null) {
                writer.write(line);
            }

            String json = writer.toString();
            Logger.debug(TAG, "LanguageResource : " + json);

            // Builds a map from key to ControlLanguageInfoItem array using the map Type from
            // GsonUtil. Malformed JSON makes Gson throw, which lands in the catch below.
            Map<String, ControlLanguageInfoItem[]> response = new Gson().fromJson(json, GsonUtil.getMapType(String.class, ControlLanguageInfoItem[].class));
            // A null or empty map, like a read or parse error, leaves init_version unsaved, so this
            // step runs again on the next load. Loading goes on either way, as LanguageFragment
            // does after the same read: lookups then return null and their callers fall back.
            if (response != null && response.size() != 0) {
                mPreferences.savePreference("init_version", "2.0.4");
                // The resource map is installed only on this path. On later loads this step is
                // skipped, so the map is not set here then.
                LanguageResource.setResourceMap(response);
            } else {
                mCountDownLatch.countDown();
                return;
            }
        } catch (Exception e) {
            // By the time this runs, try-with-resources has already closed the reader, writer and
            // stream, in reverse order of opening.
            Logger.error(TAG, e.getMessage(), e);
            mCountDownLatch.countDown();
            return;
        }

        // Reached only after a non-empty parse. Each of the three exits counts the latch down
        // exactly once.
        mCountDownLatch.countDown();
    }

    /**
     * Stores the settings array through saveSystemSettings and releases the latch. On error the
     * alert path sets mIsFailure and releases it instead.
     */
    private void fetchSystemSetting() {
        mReTSTADataManager.fetchSystemSetting(getContext(), new ReTSTADataManager.ApiResult<Settings[]>() {
                @Override
                public void onSuccess(Settings[] result) {
                    mPreferences.saveSystemSettings(result);
                    mCountDownLatch.countDown();
                }

                @Override
                public void onError(ApiResponse result) {
                    Logger.warn(TAG, Objects.toString(result, ""));
                    // Example: a 404 gets the communication alert and a 503 the server alert.
                    // Either button then calls onFailure().
                    if (result.mCode < 500) {
                        showAlertOfCommunicationError((dialog, which) -> onFailure());

                    } else {
                        showAlertOfServerError((dialog, which) -> onFailure());
                    }
                }
            }, Settings[].class);
    }

    /**
     * Same shape as fetchSystemSetting, with the result stored through saveAppSettings.
     */
    private void fetchAppSetting() {
        mReTSTADataManager.fetchAppSetting(getContext(), new ReTSTADataManager.ApiResult<AppSettings[]>() {
                @Override
                public void onSuccess(AppSettings[] result) {
                    mPreferences.saveAppSettings(result);
                    mCountDownLatch.countDown();
                }

                @Override
                public void onError(ApiResponse result) {
                    Logger.warn(TAG, Objects.toString(result, ""));
                    if (result.mCode < 500) {
                        showAlertOfCommunicationError((dialog, which) -> onFailure());

                    } else {
                        showAlertOfServerError((dialog, which) -> onFailure());
                    }
                }
            }, AppSettings[].class);
    }

    private void fetchAppInfo() {
        mReTSTADataManager.fetchAppInfo(getContext(), new ReTSTADataManager.ApiResult<App>() {
                @Override
                public void onSuccess(App result) {
                    Logger.debug(TAG, "App Info : " + result.toString());
                    mCountDownLatch.countDown();
                }

                @Override
                public void onError(ApiResponse result) {
                    Logger.warn(TAG, String.format(Locale.getDefault(), "Code : %d, Body : %s", result.mCode, result.mBody));
                    if (result.mCode < 500) {
                        showAlertOfCommunicationError((dialog, which) -> fetchAppInfo());

                    } else {
                        showAlertOfServerError((dialog, which) -> fetchAppInfo());
                    }
                }
            });
    }

    /**
     * The Version result is only logged. The update decision comes from mReTSTA.checkNeedsUpdate,
     * called with the same "2.0.4" literal that marks init_version.
     */
    private void fetchVersion() {
        mReTSTADataManager.fetchVersion(getContext(), new ReTSTADataManager.ApiResult<Version>() {
            @Override
            public void onSuccess(Version result) {
                Logger.debug(TAG, "Version : " + result.toString());
                // When an update is needed, only the listener runs (if one is set), and this
                // step's latch is not counted down. The else branch is the only release on
                // success.
                if (mReTSTA.checkNeedsUpdate("2.0.4")) {
                    Optional.ofNullable(mOnRequiredUpdate)
                        .ifPresent(OnRequiredUpdate::onRequiredUpdate);

                } else {
                    mCountDownLatch.countDown();
                }
            }

            @Override
            public void onError(ApiResponse result) {
                Logger.warn(TAG, String.format(Locale.getDefault(), "Code : %d, Body : %s", result.mCode, result.mBody));
                if (result.mCode < 500) {
                    showAlertOfCommunicationError((dialog, which) -> onFailure());
                } else {
                    showAlertOfServerError((dialog, which) -> onFailure());
                }

            }
        });
    }

    /**
     * The PackageMaster result is not read here; success only releases the latch. Errors follow
     * the usual below-500 versus 500-and-above split.
     */
    private void fetchPackageMaster() {
        mReTSTADataManager.fetchPackageMaster(getContext(), new ReTSTADataManager.ApiResult<PackageMaster>() {
                @Override
                public void onSuccess(PackageMaster result) {
                    mCountDownLatch.countDown();
                }

                @Override
                public void onError(ApiResponse result) {
                    Logger.warn(TAG, String.format(Locale.getDefault(), "Code : %d, Body : %s", result.mCode, result.mBody));
                    if (result.mCode < 500) {
                        showAlertOfCommunicationError((dialog, which) -> onFailure());

                    } else {
                        showAlertOfServerError((dialog, which) -> onFailure());
                    }
                }
            });
    }

    /**
     * Reached when logInToReTSTA or saveFcmLinkage finds no user key. It registers with a null
     * argument, stores the returned key as retsta_last_user_key, merges the returned items and
     * restarts login. The latch is therefore released by the login chain, not by this method.
     */
    private void registerOnReTSTA() {
        mReTSTADataManager.registerUser(getContext(), null, new ReTSTADataManager.ApiResult<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                String userKey = result.mUserKey;
                // 新しいユーザー情報を保存
                mPreferences.savePreference("retsta_last_user_key", userKey);
                // The stored lists live as JSON strings in the private "pref" file. Gson returns
                // null for the empty default, which the null checks below turn into empty lists.
                // Example: on a first run all three reads give null, and each list starts empty.
                SharedPreferences pref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
                Date date = new Date();
                Gson gson = new Gson();
                PrefPoint points = gson.fromJson(pref.getString("points",""), PrefPoint.class);

                PrefCoupon coupons = gson.fromJson(pref.getString("coupons",""), PrefCoupon.class);

                PrefStampCard stamps = gson.fromJson(pref.getString("stampcards",""), PrefStampCard.class);;

                Logger.debug("checkLoginBonus", "");
                if(points == null){
                    points = new PrefPoint();
                    points.points = new ArrayList<>();
                }

                if(coupons == null){
                    coupons = new PrefCoupon();
                    coupons.coupon = new ArrayList<>();
                }
                if(stamps == null){
                    stamps = new PrefStampCard();
                    stamps.stampcard = new ArrayList<>();
                }

                // Appends to the stored lists without checking for items already present; nothing
                // is removed or replaced.
                for (UserInfo.Point point : result.getPointList()){
                    points.points.add(point) ;
                }
                for (UserInfo.Coupon coupon : result.getCouponList()){
                    coupons.coupon.add(coupon) ;
                }
                for (UserInfo.StampCard stamp : result.getStampCardList()){
                    stamps.stampcard.add(stamp) ;
                }

                // Each list is written in its own edit with commit, which writes synchronously. A
                // failed commit of one does not undo the others.
                pref.edit().putString("points", gson.toJson(points)).commit();
                pref.edit().putString("coupons", gson.toJson(coupons)).commit();
                pref.edit().putString("stampcards", gson.toJson(stamps)).commit();


                // logInToReTSTA reads the key from mReTSTADataManager, not from the preference
                // just saved here.
                logInToReTSTA();
            }

            @Override
            public void onError(ApiResponse result) {
                Logger.warn(TAG, String.format(Locale.getDefault(), "Code : %d, Body : %s", result.mCode, result.mBody));
                if (result.mCode < 500) {
                    showAlertOfCommunicationError((dialog, which) -> onFailure());

                } else {
                    showAlertOfServerError((dialog, which) -> onFailure());
                }
            }
        });
    }

    /**
     * Branches on the key held by mReTSTADataManager: both null and "" lead to registration. A
     * non-empty key logs in with mNewToken.
     */
    private void logInToReTSTA() {
        String userKey = mReTSTADataManager.getUserKey();
        if (userKey != null && !userKey.isEmpty()) {
            mReTSTADataManager.loginUser(getContext(), userKey, mNewToken, new ReTSTADataManager.ApiResult<UserInfo>() {
                @Override
                public void onSuccess(UserInfo result) {
                    // Formats the login time with the pattern yyyy/MM/dd HH:mm:ss in the default
                    // locale.
                    SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

                    SharedPreferences pref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
                    Gson gson = new Gson();
                    // Same merge as in registerOnReTSTA: null from an empty string becomes an
                    // empty list, and returned items are appended.
                    PrefPoint points = gson.fromJson(pref.getString("points",""), PrefPoint.class);
                    PrefCoupon coupons = gson.fromJson(pref.getString("coupons",""), PrefCoupon.class);
                    PrefStampCard stamps = gson.fromJson(pref.getString("stampcards",""), PrefStampCard.class);

                    Logger.debug("checkLoginBonus", "");
                    if(points == null){
                        points = new PrefPoint();
                        points.points = new ArrayList<>();
                    }
                    if(coupons == null){
                        coupons = new PrefCoupon();
                        coupons.coupon = new ArrayList<>();
                    }
                    if(stamps == null){
                        stamps = new PrefStampCard();
                        stamps.stampcard = new ArrayList<>();
                    }
                    for (UserInfo.Point point : result.getPointList()){
                        points.points.add(point) ;
                    }
                    for (UserInfo.Coupon coupon : result.getCouponList()){
                        coupons.coupon.add(coupon) ;
                    }
                    for (UserInfo.StampCard stamp : result.getStampCardList()){
                        stamps.stampcard.add(stamp) ;
                    }
                    pref.edit().putString("points", gson.toJson(points)).commit();
                    pref.edit().putString("coupons", gson.toJson(coupons)).commit();
                    pref.edit().putString("stampcards", gson.toJson(stamps)).commit();

                    Date date = new Date();

                    Preferences preferences = new Preferences(getContext());
                    // The login time is saved only after the three lists are committed.
                    preferences.saveLastLoginDatetime(sdFormat.format(date));

                    // The latch stays held here. saveFcmLinkage continues the chain, and
                    // fetchUserInfo or an error alert releases it.
                    saveFcmLinkage();
                }

                @Override
                public void onError(ApiResponse result) {
                    Logger.warn(TAG, String.format(Locale.getDefault(), "Code : %d, Body : %s", result.mCode, result.mBody));
                    // A 404 offers logout or cancel. Unlike showAlert, showing it neither sets
                    // mIsFailure nor releases the latch. The latch is released when the chosen
                    // path finishes: the logout path in completeLogout or its error alert, and
                    // cancel fails the step the way showAlert does before calling onFailure.
                    if (result.mCode == 404) {
                        AlertDialogFragment dialog = new AlertDialogFragment();
                        dialog.setTitle(null);
                        dialog.setMessage("保持しているアカウント情報が取得できませんでした。ログアウトしてトップ画面に戻りますか？");
                        dialog.setPositiveButtonName("ログアウト");
                        dialog.setButtonFlags(3);
                        // The logout path ends in completeLogout, which releases the latch without
                        // setting mIsFailure. After a logout the loader therefore reports success.
                        dialog.setPositiveButton((dialog1, which) -> logoutReTSTA());
                        dialog.setNegativeButton((dialog1, which) -> {
                            mIsFailure = true;
                            mCountDownLatch.countDown();
                            onFailure();
                        });
                        dialog.show(mFragmentManager, TAG);

                    } else if (result.mCode < 500) {
                        showAlertOfCommunicationError((dialog, which) -> onFailure());

                    } else {
                        showAlertOfServerError((dialog, which) -> onFailure());
                    }
                }
            });

        } else {
            // registerOnReTSTA calls back into this method once the new user is saved.
            registerOnReTSTA();
        }
    }


    /**
     * Chooses between registering a fresh user and logging in as the saved last user, and then
     * continues through loginAtNewUser to completeLogout.
     */
    private void logoutReTSTA() {
        String lastUserKey = (String) mPreferences.loadPreferences("retsta_last_user_key", String.class);
        String currentUserKey = mReTSTADataManager.getUserKey();

        // Example: with last key A and current key A, or with no last key, it registers user B,
        // saves B and logs in as B. With last key B and current key A, it logs in as B without
        // registering.
        if (lastUserKey == null || lastUserKey.equals(currentUserKey)) {
            mReTSTADataManager.registerUser(getContext(), null, new ReTSTADataManager.ApiResult<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo result) {
                        String userKey = result.mUserKey;

                        // 新しいユーザー情報を保存
                        mPreferences.savePreference("retsta_last_user_key", userKey);
                        SharedPreferences pref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
                        Date date = new Date();
                        Gson gson = new Gson();
                        PrefPoint points = gson.fromJson(pref.getString("points",""), PrefPoint.class);

                        PrefCoupon coupons = gson.fromJson(pref.getString("coupons",""), PrefCoupon.class);

                        PrefStampCard stamps = gson.fromJson(pref.getString("stampcards",""), PrefStampCard.class);;

                        Logger.debug("checkLoginBonus", "");
                        if(points == null){
                            points = new PrefPoint();
                            points.points = new ArrayList<>();
                        }

                        if(coupons == null){
                            coupons = new PrefCoupon();
                            coupons.coupon = new ArrayList<>();
                        }
                        if(stamps == null){
                            stamps = new PrefStampCard();
                            stamps.stampcard = new ArrayList<>();
                        }

                        for (UserInfo.Point point : result.getPointList()){
                            points.points.add(point) ;
                        }
                        for (UserInfo.Coupon coupon : result.getCouponList()){
                            coupons.coupon.add(coupon) ;
                        }
                        for (UserInfo.StampCard stamp : result.getStampCardList()){
                            stamps.stampcard.add(stamp) ;
                        }

                        pref.edit().putString("points", gson.toJson(points)).commit();
                        pref.edit().putString("coupons", gson.toJson(coupons)).commit();
                        pref.edit().putString("stampcards", gson.toJson(stamps)).commit();

                        // Clears the guest first setting with null. completeLogout later writes ""
                        // to the same setting.
                        mPreferences.saveGuestFirstSetting(null);
                        loginAtNewUser();
                    }

                    @Override
                    public void onError(ApiResponse result) {
                        // Any error code here gets the communication alert, which sets mIsFailure
                        // and releases the latch.
                        showAlertOfCommunicationError((dialog, which) -> onFailure());
                    }
                });

        } else {
            // 保存済みのユーザーキーが現在のユーザーキーと異なる場合
            loginAtNewUser();
        }
    }

    /**
     * Logs in with retsta_last_user_key rather than the data manager's current key, and without
     * mNewToken. On success it merges items like the other logins and finishes in completeLogout
     * instead of the FCM linkage.
     */
    private void loginAtNewUser() {
        String userKey = (String) mPreferences.loadPreferences("retsta_last_user_key", String.class);

        mReTSTADataManager.loginUser(getContext(), userKey, new ReTSTADataManager.ApiResult<UserInfo>() {
                @Override
                public void onSuccess(UserInfo result) {
                    SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

                    SharedPreferences pref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
                    Gson gson = new Gson();
                    PrefPoint points = gson.fromJson(pref.getString("points",""), PrefPoint.class);
                    PrefCoupon coupons = gson.fromJson(pref.getString("coupons",""), PrefCoupon.class);
                    PrefStampCard stamps = gson.fromJson(pref.getString("stampcards",""), PrefStampCard.class);

                    Logger.debug("checkLoginBonus", "");
                    if(points == null){
                        points = new PrefPoint();
                        points.points = new ArrayList<>();
                    }
                    if(coupons == null){
                        coupons = new PrefCoupon();
                        coupons.coupon = new ArrayList<>();
                    }
                    if(stamps == null){
                        stamps = new PrefStampCard();
                        stamps.stampcard = new ArrayList<>();
                    }
                    for (UserInfo.Point point : result.getPointList()){
                        points.points.add(point) ;
                    }
                    for (UserInfo.Coupon coupon : result.getCouponList()){
                        coupons.coupon.add(coupon) ;
                    }
                    for (UserInfo.StampCard stamp : result.getStampCardList()){
                        stamps.stampcard.add(stamp) ;
                    }
                    pref.edit().putString("points", gson.toJson(points)).commit();
                    pref.edit().putString("coupons", gson.toJson(coupons)).commit();
                    pref.edit().putString("stampcards", gson.toJson(stamps)).commit();

                    completeLogout();
                }

                @Override
                public void onError(ApiResponse result) {
                    showAlertOfCommunicationError((dialog, which) -> onFailure());
                }
            });
    }

    /**
     * Resets local account state after the switch to another user: both login flags, stored alert,
     * segment and on-time areas, profile topics, nickname and guest setting. It then releases the
     * login step's latch. mIsFailure is left as it is, so the loader returns true unless the flag
     * was already set.
     */
    private void completeLogout() {
        mPreferences.saveIsLoggedIn(false);
        mPreferences.saveIsLogIn(false);

        //アラートエリア保存全削除
        NotificationChannelSettings.removeAllSegmentArea(getContext());
        NotificationChannelSettings.removeAllLAlertArea(getContext());
        NotificationChannelSettings.removeFbcAllAlertArea(getContext());

        //プロフィールに付加されたオンタイムエリアを全削除
        NotificationChannelSettings.removeAllOnTimeArea(getContext());

        //プロフィールに保存されたトピックを全削除
        NotificationChannelSettings.removeAllUserProfileTopic(getContext());

        //ニックネームを削除
        mPreferences.saveNickname(null);

        mPreferences.saveGuestFirstSetting("");
        mPreferences.saveIsLogIn(false);

        mCountDownLatch.countDown();
    }

    /**
     * Links the token read back with loadFcmToken, which getFirebaseToken stores through
     * saveFcmToken, under the "firebase" linkage type for the current user key. It then goes on to
     * fetchUserInfo. With no key it falls back to registration, which restarts login.
     */
    private void saveFcmLinkage() {
        String newToken = mPreferences.loadFcmToken();
        String userKey = mReTSTADataManager.getUserKey();
        if (userKey != null && !userKey.isEmpty()) {
            FcmInfo info = new FcmInfo();
            info.mFcmToken = newToken;
            mReTSTADataManager.saveLinkage(getContext(), "firebase", userKey, info, new ReTSTADataManager.ApiResult<Linkage>() {
                    @Override
                    public void onSuccess(Linkage result) {
                        fetchUserInfo();
                    }

                    @Override
                    public void onError(ApiResponse result) {
                        // Every error code here, including those below 500, gets the server alert.
                        Logger.warn(TAG, Objects.toString(result, null));
                        showAlertOfServerError((dialog, which) -> onFailure());
                    }
                });

        } else {
            registerOnReTSTA();
        }
    }

    /**
     * Last link of the normal login chain. It asks for linkages of one type, "email" when
     * loadIsLoggedIn is true and "original" otherwise, and stores the data of the matching entry.
     */
    private void fetchUserInfo() {
        try {
            String linkageType = mPreferences.loadIsLoggedIn() ? "email" : "original";
            mReTSTADataManager.fetchLinkage(getContext(), linkageType, null,  new ReTSTADataManager.ApiResult<Linkage[]>() {
                    @Override
                    public void onSuccess(Linkage[] result) {
                        try {
                            // An empty or null result clears the stored linkage data. A non-empty
                            // result with no entry of the requested type leaves it unchanged and
                            // still releases the latch.
                            if (result != null && result.length != 0) {
                                // Takes the first entry whose type equals the requested one,
                                // skipping entries with a null type. Example: a result of an email
                                // entry and an original entry, while not logged in, stores the
                                // original entry's mLinkageData.
                                Linkage linkage = Stream.of(result)
                                    .filter(l -> (l.mLinkageType != null) && (l.mLinkageType.equals(linkageType)))
                                    .findFirst()
                                    .orElseGet(() -> null);

                                if (linkage == null) {
                                    mCountDownLatch.countDown();
                                    return;
                                }
                                mPreferences.saveLinkageData(linkage.mLinkageData);

                            } else {
                                mPreferences.saveLinkageData(null);
                            }

                        } catch (Exception e) {
                            // ハンドリングしない。
                        }
                        // Reached after success and after a swallowed exception. An exception from
                        // saveLinkageData therefore still releases the latch without marking
                        // failure.
                        mCountDownLatch.countDown();
                    }

                    @Override
                    public void onError(ApiResponse result) {
                        Logger.warn(TAG, Objects.toString(result, null));
                        showAlertOfServerError((dialog, which) -> onFailure());
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Calls mOnFailure when one was given and does nothing when it is null. Every error alert's
     * button routes here.
     */
    private void onFailure() {
        Optional.ofNullable(mOnFailure)
            .ifPresent(OnFailure::onFailure);
    }

    /**
     * Asks Firebase Messaging for the registration token while loadInBackground waits. The
     * listener runs on the main thread, as Task listeners added without an executor do.
     */
    private void getFirebaseToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // A failed task releases the latch without storing a token or setting
                        // mIsFailure, so loading continues with whatever token was stored before.
                        if (!task.isSuccessful()) {
                            mCountDownLatch.countDown();
                            return;
                        }

                        // Get new FCM registration token
                        final String newToken = task.getResult();

                        // Stored before the release so that saveFcmLinkage, later in the login
                        // chain, reads this token.
                        mPreferences.saveFcmToken(newToken);

                        mCountDownLatch.countDown();
                    }
                });
    }
}
