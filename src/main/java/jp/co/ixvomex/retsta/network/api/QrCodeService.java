/*
 * Lists QR codes by optional id and program, fetches one code's detail, and posts a code for use,
 * returning the server's result object.
 */
package jp.co.ixvomex.retsta.network.api;

import jp.co.ixvomex.retsta.data.QrCodeInformation;
import jp.co.ixvomex.retsta.data.QrCodeInformationDetail;
import jp.co.ixvomex.retsta.data.QrCodeUseResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface QrCodeService {
    @GET("/qrcode/")
    Call<QrCodeInformation[]> listQrCodes(@Query("id") String id, @Query("program") String program);

    @GET ("/qrcode/info")
    Call<QrCodeInformationDetail> getQrCodeInformation(@Query("id") String id);

    /**
     * is_apply is a string rather than a boolean, so the caller supplies its exact text; passing
     * null leaves the field out of the form.
     */
    @FormUrlEncoded
    @POST("/qrcode/use")
    Call<QrCodeUseResponse> useQrCode(@Field("code") String code, @Field("is_apply") String isApply);
}
