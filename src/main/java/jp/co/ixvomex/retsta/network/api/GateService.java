package jp.co.ixvomex.retsta.network.api;

import java.util.List;

import jp.co.ixvomex.retsta.data.Gate;
import jp.co.ixvomex.retsta.data.GateCheckin;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * ゲートAPIのエンドポイント
 */
public interface GateService {
    /**
     * ゲートの一覧を返す
     *
     * @return ゲート一覧
     */
    @GET("/gate/")
    Call<List<Gate>> listGates();

    /**
     * ゲートにチェックインする
     *
     * @param id  ゲートID
     * @param key ゲートキー
     * @return ゲートへのチェックイン主要情報
     */
    @POST("/gate/checkin")
    @FormUrlEncoded
    Call<GateCheckin> checkinGate(@Field("id") String id, @Field("key") String key);
}
