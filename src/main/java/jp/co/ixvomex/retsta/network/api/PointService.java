/*
 * Point balance, spending, awarding and history endpoints; the two posts carry counts as int
 * fields, which Retrofit writes as decimal text in the form body.
 */
package jp.co.ixvomex.retsta.network.api;

import java.util.List;

import jp.co.ixvomex.retsta.data.Point;
import jp.co.ixvomex.retsta.data.PointHistory;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PointService {
    @GET("/point/")
    Call<Point> getPoint();

    @FormUrlEncoded
    @POST("/point/use")
    Call<Void> usePoint(@Field("use_point_count") int points);

    /**
     * The type and memo are strings, so a null passed for either is left out of the form.
     */
    @FormUrlEncoded
    @POST("/point/add")
    Call<Void> addPoint(@Field("point_type") String pointType,
                              @Field("point_count") int points,
                              @Field("point_memo") String pointMemo);

    @GET ("/point/history")
    Call<List<PointHistory>> listPointHistory();
}
