/*
 * Holds a user's profile fields as strings, with nested constant sets naming the text used for
 * type, gender, age band and work.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * プロフィール情報
 */
@SuppressWarnings("unused")
public class Profile extends BaseModel2 {
    public @SerializedName("user_key") String mUserKey;
    public @SerializedName("profile_name") String mProfileName;
    public @SerializedName("profile_type") String mProfileType;
    public @SerializedName("profile_email") String mProfileEmail;
    public @SerializedName("profile_tel") String mProfileTel;
    public @SerializedName("profile_gender") String mProfileGender;
    /**
     * Stored as text; Age values are strings like "20", not numbers.
     */
    public @SerializedName("profile_age") String mProfileAge;
    public @SerializedName("profile_zip") String mProfileZip;
    public @SerializedName("profile_address") String mProfileAddress;
    public @SerializedName("profile_work") String mProfileWork;
    public @SerializedName("profile_birthday") String mProfileBirthday;

    /**
     * Annotation members are implicitly public static final String constants.
     */
    public @interface Type {
        String USER = "user";
        String STAFF = "staff";
        String COMPANY = "company";
    }

    public @interface Gender {
        String MALE = "male";
        String FEMALE = "female";
        String OTHER = "other";
        String NONE = "none";
    }

    /**
     * Decade bands are strings, so TWENTIES is "20"; UNDER and OVER are separate text values
     * beside them.
     */
    public @interface Age {
        String UNDER = "under";
        String OVER = "over";
        String TEENS = "10";
        String TWENTIES = "20";
        String THIRTIES = "30";
        String FORTIES = "40";
        String FIFTIES = "50";
        String SIXTIES = "60";
        String NONE = "none";

    }

    /**
     * Gender, Age and Work each define NONE as "none", so the same text can appear in several
     * fields.
     */
    public @interface Work {
        String HOME = "home";
        String OFFICE = "office";
        String SCHOOL = "school";
        String ETC = "etc";
        String NONE = "none";
    }
}
