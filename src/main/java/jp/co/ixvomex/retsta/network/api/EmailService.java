package jp.co.ixvomex.retsta.network.api;

import jp.co.ixvomex.retsta.data.CheckEmail;
import jp.co.ixvomex.retsta.data.SendCode;
import jp.co.ixvomex.retsta.data.UserInfo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Email_ログイン APIのエンドポイント
 */
public interface EmailService {
    /**
     * Emailにコードを投げる
     *
     * @param email 送信先のメールアドレス
     * @return 送信結果
     */
    @POST("/email/sendcode")
    @FormUrlEncoded
    Call<SendCode> sendCode(@Field("email") String email);

    /**
     * ログインする
     *
     * @param id             メールアドレス
     * @param password       確認コードまたはパスワード
     * @param isPasswordHash パスワードの場合はtrue
     * @return ユーザー情報
     */
    @POST("/email/login")
    @FormUrlEncoded
    Call<UserInfo> login(@Field("id") String id, @Field("password") String password, @Field("is_password_hash") String isPasswordHash);

    /**
     * メールアドレスを確認する
     *
     * @param email email ID
     * @return 結果
     */
    @POST("/email/check")
    @FormUrlEncoded
    Call<CheckEmail[]> checkEmail(@Field("email") String email);

}
