/*
 * Declares the Retrofit endpoints for the my-page account record: a read of the current page, a
 * list of connected accounts as plain strings, and two form posts that send the same twenty-two
 * fields. One post creates the record and returns user info; the other saves changes and expects
 * no body. Retrofit turns each method into an HTTP request against the base URL of the Retrofit
 * instance that creates this interface, and nothing is sent until the returned Call is executed or
 * enqueued.
 */
package jp.co.ixvomex.retsta.network.api;

import jp.co.ixvomex.retsta.data.MyPage;
import jp.co.ixvomex.retsta.data.UserInfo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MyPageService {
    /**
     * The leading slash makes Retrofit resolve the path from the host root, so any path segments
     * in the base URL are dropped.
     */
    @GET ("/mypage/")
    Call<MyPage> getMyPage();

    /**
     * The response body must decode to an array of strings for the converter to produce String[];
     * an empty array gives a zero-length result rather than null.
     */
    @GET ("/mypage/connected")
    Call<String[]> listConnectedAccounts();

    @FormUrlEncoded
    @POST ("/mypage/regist")
    Call<UserInfo> registerMyPage(@Field("account") String account,
                            @Field("mailAddress") String mailAddress,
                            @Field("password") String password,
                            @Field("nickname") String nickname,
                            @Field("region") String region,
                            @Field("lastName") String lastName,
                            @Field("firstName") String firstName,
                            @Field("lastNameRuby") String lastNameRuby,
                            @Field("firstNameRuby") String firstNameRuby,
                            @Field("gender") String gender,
                            @Field("job") String job,
                            @Field("birthday") String birthday,
                            @Field("phoneNumber") String phoneNumber,
                            @Field("prefecture") String prefecture,
                            @Field("city") String city,
                            @Field("address") String address,
                            @Field("postalCode1") String postalCode1,
                            @Field("postalCode2") String postalCode2,
                            @Field("alertRegions1") String alertRegions1,
                            @Field("alertRegions2") String alertRegions2,
                            @Field("alertRegions3") String alertRegions3,
                            @Field("is_password_hash") String isPasswordHash);

    /**
     * Takes the same twenty-two fields, in the same order, as registerMyPage. Call<Void> discards
     * the response body, so success is read from the HTTP status alone.
     */
    @FormUrlEncoded
    @POST ("/mypage/save")
    Call<Void> saveMyPage(@Field("account") String account,
                            @Field("mailAddress") String mailAddress,
                            @Field("password") String password,
                            @Field("nickname") String nickname,
                            @Field("region") String region,
                            @Field("lastName") String lastName,
                            @Field("firstName") String firstName,
                            @Field("lastNameRuby") String lastNameRuby,
                            @Field("firstNameRuby") String firstNameRuby,
                            @Field("gender") String gender,
                            @Field("job") String job,
                            @Field("birthday") String birthday,
                            @Field("phoneNumber") String phoneNumber,
                            @Field("prefecture") String prefecture,
                            @Field("city") String city,
                            @Field("address") String address,
                            @Field("postalCode1") String postalCode1,
                            @Field("postalCode2") String postalCode2,
                            @Field("alertRegions1") String alertRegions1,
                            @Field("alertRegions2") String alertRegions2,
                            @Field("alertRegions3") String alertRegions3,
                            @Field("is_password_hash") String isPasswordHash);
}
