/*
 * Drives a walk activity: reading the walk, listing stages and trophies, starting, checking in at
 * a spot, reporting steps and retiring. Every write is a form post whose values are all strings,
 * so callers format numbers and dates themselves.
 */
package jp.co.ixvomex.retsta.network.api;

import jp.co.ixvomex.retsta.data.Walk;
import jp.co.ixvomex.retsta.data.WalkCheckin;
import jp.co.ixvomex.retsta.data.WalkStage;
import jp.co.ixvomex.retsta.data.WalkTrophy;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WalkService {
    @GET ("/walk/")
    Call<Walk> getWalk();

    @FormUrlEncoded
    @POST ("/walk/play")
    Call<Void[]> playWalk(@Field("id") String id);

    @GET("/walk/stage")
    Call<WalkStage[]> listWalkStages(@Query("id") String id, @Query("type") String type);

    @GET ("/walk/trophy")
    Call<WalkTrophy[]> listWalkTrophies();

    @FormUrlEncoded
    @POST ("/walk/checkin")
    Call<WalkCheckin> checkInWalk(@Field("id") String id, @Field("play_step") String playStep, @Field("spot_id") String spotId);

    /**
     * Sends no walk id, only age, area, step and date, and the date text is passed through exactly
     * as the caller formats it.
     */
    @FormUrlEncoded
    @POST ("/walk/step")
    Call<Void[]> updateWalkStep(@Field("age") String age, @Field("area") String area, @Field("step") String step, @Field("date") String date);

    @FormUrlEncoded
    @POST ("/walk/retire")
    Call<Void[]> retireWalk(@Field("id") String id);
}
