/*
 * Gson model for one area record: an id, the area, state and city names, and an area topic. All
 * are kept as the strings sent in the JSON, and each is null when its key is absent.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/** エリア情報 */
public class AreaMaster extends BaseModel2 {
    @SerializedName("id")
    public String mId;

    @SerializedName("area_name")
    public String mAreaName;

    @SerializedName("state_name")
    public String mStateName;

    @SerializedName("city_name")
    public String mCityName;

    @SerializedName("area_topic")
    public String mAreaTopic;
}
