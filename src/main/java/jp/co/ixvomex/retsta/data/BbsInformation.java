/*
 * Gson model for a bulletin-board thread without comments, using the same keys as BbsDetail. It
 * implements Serializable instead of extending BaseModel2, so an instance can go through Java
 * serialization.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** 掲示板 */
public class BbsInformation implements Serializable {
    @SerializedName("id")
    public String mId;

    @SerializedName("app_id")
    public String mAppId;

    @SerializedName("program_id")
    public String mProgramId;

    @SerializedName("bbs_title")
    public String mBbsTitle;

    @SerializedName("bbs_detail")
    public String mBbsDetail;

    /**
     * The dates are held as raw strings and are not parsed.
     */
    @SerializedName("updated_dt")
    public String mUpdatedDate;

    @SerializedName("created_dt")
    public String mCreatedDate;

    @SerializedName("is_active")
    public String mIsActive;

    @SerializedName("comment_report_notify_limit")
    public String mCommentReportNotifyLimit;

    @SerializedName("comment_report_hide_limit")
    public String mCommentReportHideLimit;
}
