package jp.co.ixvomex.retsta.network.api;

import jp.co.ixvomex.retsta.data.Favorite;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

/**
 * お気に入りAPIのエンドポイント
 */
public interface FavoriteService {
    /**
     * お気に入りを取得する
     *
     * @return お気に入り
     */
    @GET("/favorite/")
    Call<Favorite[]> listFavorites();

    /**
     * お気に入りを保存する
     *
     * @param id    ID
     * @param title タイトル
     * @param data  データ
     * @return お気に入り
     */
    @POST("/favorite/save")
    @FormUrlEncoded
    Call<Favorite> saveFavorite(@Field("id") String id, @Field("title") String title, @Field("data") String data);

    /**
     * お気に入りを削除する
     *
     * @param id ID
     * @return 結果
     */
    @HTTP(method = "DELETE", path = "/favorite/remove", hasBody = true)
    @FormUrlEncoded
    Call<Void> deleteFavorite(@Field("id") String id);

}
