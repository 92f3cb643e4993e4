package jp.co.ixvomex.retsta.network.api;

import jp.co.ixvomex.retsta.data.AdminLogin;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 管理者エリアAPIのエンドポイント
 */
public interface AdminService {
    /**
     * ログイン
     *
     * @param id       ユーザID
     * @param password パスワード
     * @return ログイン情報
     */
    @POST("/admin/login")
    @FormUrlEncoded
    Call<AdminLogin> login(@Field("id") String id, @Field("password") String password);
}
