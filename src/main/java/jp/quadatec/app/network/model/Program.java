/*
 * Holds one program record as Gson maps it from JSON: flat fields for id, genre, name, period and
 * active flag, plus a nested general_data object whose category, text detail and main image come
 * through the inner classes.
 */
package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;
import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * A program from the general master (type "program"); same JSON shape as ActorMaster.
 */
public class Program extends BaseModel2 {

    @SerializedName("id")
    public String mId;

    /**
     * "tv" or "radio".
     */
    @SerializedName("general_genre")
    public String mGeneralGenre;

    @SerializedName("general_name")
    public String mGeneralName;

    @SerializedName("start_dt")
    public String mStartDt;

    @SerializedName("end_dt")
    public String mEndDt;

    /**
     * Compared with the string "true".
     */
    @SerializedName("is_active")
    public String mIsActive;

    /**
     * Null when the JSON has no general_data object, because Gson leaves an absent member at its
     * default; callers must check it before reading the category, text or image.
     */
    @SerializedName("general_data")
    public GeneralData mGeneralData;

    public class GeneralData extends BaseModel2 {
        @SerializedName("category")
        public String mCategory;

        @SerializedName("text")
        public Text mText;

        @SerializedName("image")
        public Image mImage;

        /**
         * Each of Text and Image wraps a single string, so a missing "text" or "image" object
         * leaves that field null.
         */
        public class Text extends BaseModel2 {
            @SerializedName("detail")
            public String mDetail;
        }

        public class Image extends BaseModel2 {
            @SerializedName("main")
            public String mMain;
        }
    }
}
