/*
 * Registers and removes a linked tvfb record. Registration is one form-encoded post of
 * twenty-three string fields, covering account credentials, alert regions, the tvfb id and a
 * structured name and address. Removal is a DELETE that carries no parameters and no body.
 */
package jp.co.ixvomex.retsta.network.api;

import jp.co.ixvomex.retsta.data.TvfbRegist;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TvfbService {

    /**
     * The field names differ from the my-page registration form: lastNameKana instead of
     * lastNameRuby, one postalNumber instead of two postal code parts, and an address split into
     * prefecture code, city, town and buildings. Values therefore cannot be passed between the two
     * forms unchanged. Every argument is a String, and any null one is left out of the body.
     */
    @FormUrlEncoded
    @POST ("/tvfb/regist")
    Call<TvfbRegist> registerTvfb(@Field("account") String account,
                                  @Field("nickname") String nickname,
                                  @Field("mailAddress") String mailAddress,
                                  @Field("password") String password,
                                  @Field("is_password_hash") String isPasswordHash,
                                  @Field("job") String job,
                                  @Field("region") String region,
                                  @Field("alertRegions1") String alertRegions1,
                                  @Field("alertRegions2") String alertRegions2,
                                  @Field("alertRegions3") String alertRegions3,
                                  @Field("tvfb_id") String tvfbId,
                                  @Field("lastName") String lastName,
                                  @Field("firstName") String firstName,
                                  @Field("lastNameKana") String lastNameKana,
                                  @Field("firstNameKana") String firstNameKana,
                                  @Field("gender") String gender,
                                  @Field("birthday") String birthday,
                                  @Field("phoneNumber") String phoneNumber,
                                  @Field("postalNumber") String postalNumber,
                                  @Field("addressPrefecturesCode") String addressPrefecturesCode,
                                  @Field("addressCity") String addressCity,
                                  @Field("addressTown") String addressTown,
                                  @Field("addressBuildings") String addressBuildings);

    /**
     * Call<Void> discards any response body, so the outcome is read from the HTTP status.
     */
    @DELETE ("/tvfb/remove")
    Call<Void> removeTvfb();
}
