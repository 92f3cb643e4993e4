package jp.co.ixvomex.retsta.network.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * バナー広告APIのエンドポイント
 */
public interface AdvertiseService {
    /**
     * バナー表示を記録
     *
     * @param target 対象ID
     * @return 通信オブジェクト
     */
    @POST("/advertise/impression")
    @FormUrlEncoded
    Call<Void[]> recordImpression(@Field("target") String target);

    /**
     * バナークリックを記録
     *
     * @param target 対象ID
     * @return 通信オブジェクト
     */
    @POST("/advertise/click")
    @FormUrlEncoded
    Call<Void[]> recordClick(@Field("target") String target);

}
