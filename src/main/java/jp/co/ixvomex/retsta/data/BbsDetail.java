/*
 * Gson model for one bulletin-board thread together with its comments. The thread's keys are read
 * onto the outer class, and each element of the bbs_comments array becomes a BbsComment. The
 * thread keys match those of BbsInformation, which has no comment list. Every value, counts and
 * dates included, is kept as the string the server sent.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.ixvomex.retsta.network.BaseModel2;

/** 掲示板詳細 */
public class BbsDetail extends BaseModel2 {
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

    @SerializedName("updated_dt")
    public String mUpdatedDt;

    @SerializedName("created_dt")
    public String mCreatedDt;

    @SerializedName("is_active")
    public String mIsActive;

    @SerializedName("comment_report_notify_limit")
    public String mCommentReportNotifyLimit;

    @SerializedName("comment_report_hide_limit")
    public String mCommentReportHideLimit;

    /**
     * Stays null, not empty, when bbs_comments is absent, so iterate only after a null check.
     */
    @SerializedName("bbs_comments")
    public List<BbsComment> mBbsComments = null;

    /**
     * Unlike the other nested models here, this class does not extend BaseModel2.
     */
    public class BbsComment {
        @SerializedName("id")
        public String mId;

        @SerializedName("bbs_id")
        public String mBbsId;

        @SerializedName("user_id")
        public String mUserId;

        @SerializedName("comment_title")
        public String mCommentTitle;

        @SerializedName("comment_detail")
        public String mCommentDetail;

        @SerializedName("comment_good")
        public String mCommentGood;

        @SerializedName("comment_report")
        public String mCommentReport;

        @SerializedName("updated_dt")
        public String mUpdatedDt;

        @SerializedName("created_dt")
        public String mCreatedDt;

        @SerializedName("is_active")
        public String mIsActive;

        @SerializedName("user_nickname")
        public String mUserNickname;
    }
}
