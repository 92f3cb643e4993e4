/*
 * Lists QR cards, pushes a code onto a card and removes a card.
 */
package jp.co.ixvomex.retsta.network.api;

import jp.co.ixvomex.retsta.data.QrCard;
import jp.co.ixvomex.retsta.data.QrCardPush;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

public interface QrCardService {
    @GET("/qrcard/")
    Call<QrCard[]> listQrCards();

    @FormUrlEncoded
    @POST("/qrcard/push")
    Call<QrCardPush> pushQrCard(@Field("id") String id, @Field("code") String code);

    @FormUrlEncoded
    @HTTP (method = "DELETE", path = "/qrcard/remove", hasBody = true)
    Call<Void> removeQrCard(@Field("id") String id);
}
