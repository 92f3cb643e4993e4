/*
 * Manages stamp cards: lists held and past cards, adds a card from a key, records a stamp on a
 * card and removes a card.
 */
package jp.co.ixvomex.retsta.network.api;

import jp.co.ixvomex.retsta.data.HistoryStampCard;
import jp.co.ixvomex.retsta.data.PossessedStampCard;
import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.data.StampCardPush;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

public interface StampCardService {
    @GET("/stampcard/")
    Call<PossessedStampCard[]> listPossessedStampCards();

    @GET("/stampcard/history")
    Call<HistoryStampCard[]> listStampCardHistory();

    @FormUrlEncoded
    @POST("/stampcard/add")
    Call<StampCard> addStampCard(@Field("stampcard_key") String key);

    /**
     * angle and order are boxed Integers, so either may be null; Retrofit then omits that field,
     * while non-null values are sent as decimal text.
     */
    @FormUrlEncoded
    @POST("/stampcard/push")
    Call<StampCardPush> pushStampCard(@Field("id") String id, @Field("angle") Integer angle, @Field("order") Integer order);

    @FormUrlEncoded
    @HTTP (method = "DELETE", path = "/stampcard/remove", hasBody = true)
    Call<Void> removeStampCard(@Field("id") String id);
}
