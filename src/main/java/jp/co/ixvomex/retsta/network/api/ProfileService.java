/*
 * Reads the profile as an untyped map and saves it by sending the Profile object as the request
 * body through the configured converter.
 */
package jp.co.ixvomex.retsta.network.api;

import java.util.Map;

import jp.co.ixvomex.retsta.data.Profile;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ProfileService {
    @GET ("/profile/")
    Call<Map<String, Object>> getProfile();

    @POST ("/profile/save")
    Call<Object> saveProfile(@Body Profile profile);
}
