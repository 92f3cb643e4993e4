package jp.co.ixvomex.retsta.network.api;

import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.data.LinkageLogin;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 連携APIのエンドポイント
 */
public interface LinkageService {
    /**
     * 連携させる
     *
     * @param type タイプ
     * @param id   ID
     * @param data データ
     * @return Linkage
     */
    @POST("/linkage/save")
    @FormUrlEncoded
    Call<Linkage> saveLinkage(@Field("type") String type, @Field("id") String id, @Field("data") String data);

    /**
     * メールを送信する
     *
     * @return 結果
     */
    @POST("/linkage/sendmail")
    Call<Void> sendLinkageMail();

    /**
     * 連携先の情報を見る
     *
     * @param type タイプ
     * @param id   ID
     * @return Linkage
     */
    @GET("/linkage/")
    Call<Linkage[]> getLinkage(@Query("type") String type, @Query("id") String id);

    /**
     * 連携先の情報でログインを行う
     *
     * @param type タイプ
     * @param id   ID
     * @return LinkageLogin
     */
    @POST("/linkage/login")
    @FormUrlEncoded
    Call<LinkageLogin[]> loginLinkage(@Field("type") String type, @Field("id") String id);

    /**
     * 連携先の情報を削除する
     */
    @HTTP(method = "DELETE", path = "/linkage/remove", hasBody = true)
    @FormUrlEncoded
    Call<Void> deleteLinkage(@Field("type") String type);
}
