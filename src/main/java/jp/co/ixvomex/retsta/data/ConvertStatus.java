/*
 * Gson model for a status reply: a key, a status string and a data object of personal details
 * (name, birthday, postal address, phone and email).
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/** AD 対応状況 */
public class ConvertStatus extends BaseModel2 {
    @SerializedName("key")
    public String mKey;

    @SerializedName("status")
    public String mStatus;

    @SerializedName("data")
    public Data mData;

    /**
     * Keys in Data are camelCase (firstName, lastName), unlike the snake_case keys elsewhere. They
     * must match the payload exactly, and a mismatch leaves the field null.
     */
    public class Data extends BaseModel2 {
        @SerializedName("firstName")
        public String mFirstName;

        @SerializedName("lastName")
        public String mLastName;

        @SerializedName("birthday")
        public String mBirthday;

        @SerializedName("zip")
        public String mZip;

        @SerializedName("prefecture")
        public String mPrefecture;

        @SerializedName("city")
        public String mCity;

        @SerializedName("address")
        public String mAddress;

        @SerializedName("tel")
        public String mTel;

        @SerializedName("email")
        public String mEmail;
    }
}
