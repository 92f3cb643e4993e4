package jp.co.ixvomex.retsta.network.api;

import jp.co.ixvomex.retsta.data.BbsDetail;
import jp.co.ixvomex.retsta.data.BbsInformation;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 番組別CMS_掲示板のエンドポイント
 */
public interface BbsService {
    /**
     * 掲示板情報を取得
     *
     * @param id      ID
     * @param program 番組ID
     * @return 情報
     */
    @GET("/bbs/")
    Call<BbsInformation[]> listBbs(@Query("id") String id, @Query("program") String program);

    /**
     * BbsDetailを取得
     *
     * @param id ID
     * @return 情報
     */
    @GET("/bbs/info")
    Call<BbsDetail> getBbsDetail(@Query("id") String id);


    /**
     * 掲示板コメントを投稿
     *
     * @param id      ID
     * @param title   タイトル
     * @param comment コメント
     * @return 結果
     */
    @POST("/bbs/comment")
    @FormUrlEncoded
    Call<Object> postComment(@Field("id") String id, @Field("title") String title, @Field("comment") String comment);

    /**
     * いいねをする
     *
     * @param id ID
     * @return 結果
     */
    @POST("/bbs/good")
    @FormUrlEncoded
    Call<Object> markGood(@Field("id") String id);

    /**
     * 違反報告をする
     *
     * @param id ID
     * @return 結果
     */
    @FormUrlEncoded
    @POST("/bbs/report")
    Call<Object> reportBbs(@Field("id") String id);

    /**
     * 掲示板コメントを削除
     *
     * @param id ID
     * @return 結果
     */
    @HTTP(method = "DELETE", path = "/bbs/remove", hasBody = true)
    @FormUrlEncoded
    Call<Object> deleteBbs(@Field("id") String id);
}
