/*
 * Describes one offer with a title, caption, image, type and a start and end time kept as raw
 * strings.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/**
* お知らせ情報
*/
@SuppressWarnings("unused")
public class Offer extends BaseModel2 {

    /**
     * Dates stay unparsed strings; convert them wherever they are compared.
     */
    public @SerializedName("start_dt") String mStartDt;

    public @SerializedName("caption") String mCaption;

    public @SerializedName("image") String mImage;

    public @SerializedName("end_dt") String mEndDt;

    public @SerializedName("id") String mId;

    public @SerializedName("title") String mTitle;

    public @SerializedName("type") String mType;
}
