package jp.co.ixvomex.retsta.network.api;

import jp.co.ixvomex.retsta.data.EnqueteInformation;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 番組別CMS_アンケートのエンドポイント
 */
public interface EnqueteService {
    /**
     * アンケートフラグを取得
     *
     * @param id      ID
     * @param program 番組ID
     * @return アンケートフラグ
     */
    @GET("/enquete/")
    Call<EnqueteInformation[]> listEnquetes(@Query("id") String id, @Query("program") String program);

    /**
     * アンケート情報を取得
     *
     * @param id ID
     * @return アンケート情報
     */
    @GET("/enquete/info")
    Call<EnqueteInformation> getEnqueteInfo(@Query("id") String id);

    /**
     * アンケートに投票する
     *
     * @param id   ID
     * @param vote 投票
     * @return アンケート情報
     */
    @POST("/enquete/vote")
    @FormUrlEncoded
    Call<Object> vote(@Field("id") String id, @Field("vote") String vote);
}
