package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * Contents of the home top tab (package/home?tab=top): CMS lists per block, CMS tabs appended to
 * the home pager, today's TV guide and the point exchange page.
 */
public class PackageHomeTop extends BaseModel2 {

    /**
     * Each list is null when its key is absent from the response, so check before iterating.
     */
    @SerializedName("slider")
    public List<Cms> mSlider;

    @SerializedName("special_banner")
    public List<Cms> mSpecialBanner;

    @SerializedName("footer")
    public List<Cms> mFooter;

    @SerializedName("segment")
    public List<Cms> mSegment;

    /**
     * Parsed as AppendTab so the position and dialog can be read from its "other" array.
     */
    @SerializedName("append_tab")
    public List<AppendTab> mAppendTab;

    @SerializedName("area_news")
    public List<Cms> mAreaNews;

    @SerializedName("alert")
    public List<Cms> mAlert;

    @SerializedName("emergency")
    public List<Cms> mEmergency;

    /**
     * Banners of the program on air, shown in the footer instead of the footer CMS.
     */
    @SerializedName("program")
    public List<Cms> mProgram;

    @SerializedName("epg_tv")
    public List<Epg> mEpgTv;

    @SerializedName("exchanger")
    public Exchanger mExchanger;

    /**
     * A web tab; its first "other" element gives the position and an optional start-up dialog.
     */
    public class AppendTab extends Cms<AppendTab.CmsOther[]> {

        /**
         * Only the first element of the array is read.
         */
        public class CmsOther extends BaseModel2 {
            /**
             * "first", "second" or "last".
             */
            @SerializedName("display_pos")
            public String mDisplayPos;

            /**
             * Title and body of the optional start-up dialog. Either may be absent.
             */
            @SerializedName("dialog_title")
            public String mDialogTitle;

            @SerializedName("dialog_body")
            public String mDialogBody;
        }
    }

    /**
     * One TV guide entry; dates are "yyyy-MM-dd HH:mm:ss".
     */
    public class Epg extends BaseModel2 {
        @SerializedName("id")
        public String mId;

        @SerializedName("title")
        public String mTitle;

        /**
         * Kept as strings. Parse them with the "yyyy-MM-dd HH:mm:ss" pattern before comparing
         * times.
         */
        @SerializedName("start_dt")
        public String mStartDt;

        @SerializedName("end_dt")
        public String mEndDt;
    }
}
