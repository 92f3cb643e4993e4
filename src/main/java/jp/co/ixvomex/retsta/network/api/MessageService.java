package jp.co.ixvomex.retsta.network.api;

import jp.co.ixvomex.retsta.data.Message;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * メッセージAPIのエンドポイント
 */
public interface MessageService {
    /**
     * メッセージを取得する
     *
     * @param count 件数
     * @param page  ページ
     * @return メッセージ
     */
    @GET("/message/")
    Call<Message[]> listMessages(@Query("count") String count, @Query("page") String page);
}
