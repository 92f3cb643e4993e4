/*
 * Reads the list of option entries and saves one key/value pair per form post; the save returns no
 * body, so only the HTTP status reports success.
 */
package jp.co.ixvomex.retsta.network.api;

import java.util.List;

import jp.co.ixvomex.retsta.data.Option;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface OptionService {
    @GET("/option/")
    Call<List<Option>> listOptions();

    @FormUrlEncoded
    @POST("/option/save")
    Call<Void> saveOption(@Field("key") String key, @Field("value") String value);
}
