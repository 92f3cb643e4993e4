/*
 * Gathers a user's account and profile details in the form they take in JSON.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

@SuppressWarnings("unused")
public class MyPage extends BaseModel2 {
    /**
     * Unlike most classes here, these keys are camelCase, except user_key, and each must match the
     * JSON key exactly.
     */
    public @SerializedName("account") String mAccount;
    public @SerializedName("address") String mAddress;
    /**
     * Held as an array because the JSON value is a list; null if the key is absent.
     */
    public @SerializedName("alertRegions") String[] mAlertRegions;
    public @SerializedName("area") String mArea; // 地方
    public @SerializedName("birthday") String mBirthday;
    public @SerializedName("city") String mCity;
    public @SerializedName("firstName") String mFirstName;
    public @SerializedName("firstNameRuby") String mFirstNameRuby;
    public @SerializedName("gender") String mGender;
    public @SerializedName("job") String mJob;
    public @SerializedName("lastName") String mLastName;
    public @SerializedName("lastNameRuby") String mLastNameRuby;
    public @SerializedName("mailAddress") String mMailAddress;
    public @SerializedName("nickname") String mNickname;
    public @SerializedName("password") String mPassword;
    public @SerializedName("phoneNumber") String mPhoneNumber;
    /**
     * The postal code is an array of strings rather than one value, so join or index its parts as
     * needed.
     */
    public @SerializedName("postalCode") String[] mPostalCode;
    public @SerializedName("prefecture") String mPrefecture;
    public @SerializedName("region") String mRegion;
    public @SerializedName("user_key") String mUserKey;
}
