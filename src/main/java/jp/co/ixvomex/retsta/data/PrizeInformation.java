/*
 * Describes one prize application with its title, detail, result text, use type and value, and its
 * application and validity dates. PrizeInformationDetail adds whether applying is allowed.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * 申込み情報
 */
public class PrizeInformation extends BaseModel2 {

    public @SerializedName("end_dt") String mEndDate;

    public @SerializedName("created_dt") String mCreatedDate;

    public @SerializedName("app_id") String mAppId;

    /**
     * apply_dt is kept apart from the start and end dates; all of them are unparsed strings.
     */
    public @SerializedName("apply_dt") String mApplyDate;

    public @SerializedName("start_dt") String mStartDate;

    public @SerializedName("updated_dt") String mUpdatedDate;

    public @SerializedName("prize_result_detail") String mPrizeResultDetail;

    public @SerializedName("program_id") String mProgramId;

    /**
     * A String here, so test its text rather than treating it as a boolean.
     */
    public @SerializedName("is_active") String mIsActive;

    public @SerializedName("prize_use_value") String mPrizeUseValue;

    public @SerializedName("prize_use_type") String mPrizeUseType;

    public @SerializedName("prize_title") String mPrizeTitle;

    public @SerializedName("prize_detail") String mPrizeDetail;

    public @SerializedName("id") String mId;
}
