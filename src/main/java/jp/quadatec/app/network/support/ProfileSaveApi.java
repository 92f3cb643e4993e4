/*
 * Saves a user's data to ReTSTADataManager in two chained asynchronous steps: run first stores a
 * linkage keyed by the mail address, and only when that succeeds does saveProfile build and store
 * a Profile. A failure at either step is logged and forwarded to the error callback. The success
 * callback fires only after both steps succeed. The callbacks are optional, set through chainable
 * setters, and read from the fields when each result arrives. The profile's age is stored as a
 * decade bucket string rather than a number.
 */
package jp.quadatec.app.network.support;

import android.content.Context;

import com.annimon.stream.Optional;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.data.Profile;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.util.Logger;

public class ProfileSaveApi {
    private static final String TAG = ProfileSaveApi.class.getSimpleName();

    private Context mContext;
    private User mLinkageProfile;

    private OnSuccess mOnSuccess;
    private OnError mOnError;

    public interface OnSuccess {
        void onSuccess();
    }

    public interface OnError {
        void onError(ApiResponse response);
    }

    /**
     * Both callbacks start null, so a run without setters only logs failures and reports nothing
     * to the caller.
     */
    public ProfileSaveApi(Context context, User user) {
        this.mContext = context;
        this.mLinkageProfile = user;

        this.mOnSuccess = null;
        this.mOnError = null;
    }

    public ProfileSaveApi setOnSuccess(OnSuccess onSuccess) {
        this.mOnSuccess = onSuccess;

        return this;
    }

    public ProfileSaveApi setOnError(OnError onError) {
        this.mOnError = onError;

        return this;
    }

    public void run() {
        // The linkage type is the literal "email", with the user's mail address as its value;
        // success here does not notify the caller, it only starts saveProfile.
        ReTSTADataManager.getInstance(mContext).saveLinkage(mContext, "email", mLinkageProfile.mMailAddress, mLinkageProfile, new ReTSTADataManager.ApiResult<Linkage>() {
            @Override
            public void onSuccess(Linkage linkage) {
                saveProfile();
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                Logger.warn(TAG, Objects.toString(apiResponse, null));
                Optional.ofNullable(mOnError).ifPresent(e -> e.onError(apiResponse));
            }
        });
    }

    private void saveProfile() {
        ReTSTADataManager dataManager = ReTSTADataManager.getInstance(mContext);
        // profile
        Profile profile = new Profile();
        // Null name parts become empty strings, so a user with neither name yields a single space.
        profile.mProfileName = Objects.toString(mLinkageProfile.mLastName, "") + " " + Objects.toString(mLinkageProfile.mFirstName, "");
        profile.mProfileEmail = mLinkageProfile.mMailAddress;
        profile.mProfileAddress = mLinkageProfile.mPrefecture;
        profile.mProfileAge = calculateAge(mLinkageProfile.mBirthday);
        profile.mProfileGender = mLinkageProfile.mGender;
        profile.mProfileBirthday = mLinkageProfile.mBirthday;

        dataManager.saveProfile(mContext, profile, new ReTSTADataManager.ApiResult<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Optional.ofNullable(mOnSuccess).ifPresent(OnSuccess::onSuccess);
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                Logger.warn(TAG, Objects.toString(apiResponse, null));
                Optional.ofNullable(mOnError).ifPresent(e -> e.onError(apiResponse));
            }
        });
    }

    /**
     * Returns null for a null, empty or non yyyy-MM-dd birthday, otherwise a bucket from "under"
     * (below ten) through "10".."60" to "over" (seventy and up).
     */
    private String calculateAge(String birthday) {
        // 年齢の計算
        if (birthday == null) return null;

        String age = null;

        if (!Objects.toString(birthday).isEmpty() && birthday.matches("^\\d{4}-\\d{2}-\\d{2}$")) {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            String todayYMD = format.format(calendar.getTime());
            String birthYMD = birthday.replaceAll("/", "");
            birthYMD = birthYMD.replaceAll("\\.", "");
            birthYMD = birthYMD.replaceAll("-", "");

            // Subtracting the two yyyyMMdd numbers and dividing by 10000 gives completed years,
            // because a month-day not yet reached borrows one from the year part; a difference of
            // 339914 gives 33, bucket "30".
            long diff = (Long.parseLong(todayYMD) - Long.parseLong(birthYMD)) / 10000;
            if (diff < 10) age = "under";
            else if (diff < 20) age = "10";
            else if (diff < 30) age = "20";
            else if (diff < 40) age = "30";
            else if (diff < 50) age = "40";
            else if (diff < 60) age = "50";
            else if (diff < 70) age = "60";
            // 70代以上
            else age = "over";
        }

        return age;
    }
}
