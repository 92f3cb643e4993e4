package jp.co.ixvomex.retsta.network.api;

import java.util.List;

import jp.co.ixvomex.retsta.data.FormInformation;
import jp.co.ixvomex.retsta.data.FormInformationDetail;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 番組別CMS_フォームのエンドポイント
 */
public interface FormService {
    /**
     * フォーム情報を取得
     *
     * @param id      ID
     * @param program 番組ID
     * @return 情報
     */
    @GET("/form/")
    Call<FormInformation> listForms(@Query("id") String id, @Query("program") String program);

    /**
     * フォーム情報を取得
     *
     * @param id ID
     * @return 情報
     */
    @GET("/form/info")
    Call<FormInformationDetail> getFormInfo(@Query("id") String id);

    /**
     * フォームを送信する
     *
     * @param id             ID
     * @param formDataParams フォームのデータ
     * @return 送信結果
     */
    @POST("/form/send")
    @Multipart
    Call<Void> sendForm(@Part("id") RequestBody id, @Part List<MultipartBody.Part> formDataParams);
}
