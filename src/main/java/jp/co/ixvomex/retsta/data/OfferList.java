/*
 * Wraps the offer array of a response so it can be read as a list of Offer objects.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * お知らせ情報
 */
@SuppressWarnings("unused")
public class OfferList extends BaseModel2 {

    public @SerializedName("offer") List<Offer> mOfferList;
}
