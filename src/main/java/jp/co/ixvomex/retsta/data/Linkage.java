/*
 * Records a link between a user key and an external sign-in service, whose kind is named by one of
 * the LinkageType strings.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * SNS連携情報
 */
public class Linkage extends BaseModel2 {
    public @SerializedName("linkage_type") String mLinkageType;
    public @SerializedName("linkage_id") String mLinkageId;
    public @SerializedName("user_key") String mUserKey;
    public @SerializedName("linkage_data") String mLinkageData;

    /**
     * Implicit public static final String constants; compare mLinkageType against them with
     * equals.
     */
    public @interface LinkageType {
        String FACEBOOK = "facebook";
        String TWITTER = "twitter";
        String LINE = "line";
        String FIREBASE = "firebase";
        String ETC = "etc";
        String ORIGINAL = "original";
        String GOOGLE = "google";
        String TVFB = "tvfb";
        String EMAIL = "email";
    }
}
