/*
 * Lists prizes, fetches one prize's detail and applies for a prize by id.
 */
package jp.co.ixvomex.retsta.network.api;

import jp.co.ixvomex.retsta.data.PrizeInformation;
import jp.co.ixvomex.retsta.data.PrizeInformationDetail;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PrizeService {
    /**
     * A null id or program is omitted from the query string, so callers can filter by either, both
     * or neither.
     */
    @GET("/prize/")
    Call<PrizeInformation[]> listPrizes(@Query("id") String id, @Query("program") String program);

    @GET ("/prize/info")
    Call<PrizeInformationDetail> getPrizeInformation(@Query("id") String id);

    @FormUrlEncoded
    @POST("/prize/apply")
    Call<Void> applyPrize(@Field("id") String id);
}
