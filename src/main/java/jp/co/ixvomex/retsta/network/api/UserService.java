/*
 * Covers the user account lifecycle (registering, reading, logging in and removing), plus a
 * passport fetch and a separate convert status check and login keyed by id and password.
 */
package jp.co.ixvomex.retsta.network.api;

import jp.co.ixvomex.retsta.data.ConvertLogin;
import jp.co.ixvomex.retsta.data.ConvertStatus;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.data.UserPassport;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserService {
    @GET("/user/")
    Call<UserInfo> getUser();

    @FormUrlEncoded
    @POST("/user/regist")
    Call<UserInfo> registerUser(@Field("user_key") String userKey);

    @DELETE("/user/remove")
    Call<Void> removeUser();

    /**
     * is_reload is a string query value; a null omits it from the URL entirely.
     */
    @GET("/user/passport")
    Call<UserPassport> getUserPassport(@Query("is_reload") String isReload);

    /**
     * Sends user_key and new_token as form fields; a null new_token is left out of the body.
     */
    @FormUrlEncoded
    @POST("/user/login")
    Call<UserInfo> loginUser(@Field("user_key") String userKey, @Field("new_token") String newToken);

    @GET("/convert/")
    Call<ConvertStatus> getConvertStatus(@Query("id") String id);

    @FormUrlEncoded
    @POST("/convert/login")
    Call<ConvertLogin> loginConvert(@Field("id") String id, @Field("password") String password);
}
