package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * AR camera CMS entry; the first "other" element gives the spot and the usable range, all as
 * strings.
 */
public class ARSetting extends Cms<ARSetting.CmsOther[]> {

    /**
     * Gson fills this from the CMS "other" array. Only the first element is read.
     */
    public class CmsOther extends BaseModel2 {
        /**
         * Latitude and longitude stay strings as sent, so callers must convert them.
         */
        @SerializedName("lat")
        public String mLat;

        @SerializedName("lon")
        public String mLon;

        /**
         * Read by the camera menu as the range around the spot.
         */
        @SerializedName("opacity")
        public String mOpacity;
    }
}
