package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * An "info" CMS entry whose "other" payload says whether it opens as a popup at start-up.
 */
public class InfoCms extends Cms<InfoCms.CmsOther> {

    /**
     * Here "other" is a single object, not an array as in the other CMS models.
     */
    public class CmsOther extends BaseModel2 {
        /**
         * "on" shows the entry as a popup.
         */
        @SerializedName("popup")
        public String mPopUp;

        @SerializedName("popup_img")
        public String mPopupImg;
    }
}
