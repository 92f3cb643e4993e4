package jp.co.ixvomex.retsta.network.api;

import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponHistory;
import jp.co.ixvomex.retsta.data.ShopCoupon;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

/**
 * クーポンAPIのエンドポイント
 */
public interface CouponService {

    /**
     * クーポン一覧を返す
     *
     * @return クーポン一覧
     */
    @GET("/coupon/")
    Call<Coupon[]> listCoupons();

    /**
     * クーポンを削除する
     */
    @HTTP(method = "DELETE", path = "/coupon/remove", hasBody = true)
    @FormUrlEncoded
    Call<Void> deleteCoupon(@Field("id") String id);

    /**
     * クーポンを追加する
     */
    @POST("/coupon/add")
    @FormUrlEncoded
    Call<Coupon> addCoupon(@Field("coupon_key") String key, @Field("coupon_code") String code);

    /**
     * クーポンを使用する
     */
    @POST("/coupon/use")
    @FormUrlEncoded
    Call<Void> useCoupon(@Field("id") String id);

    /**
     * クーポン履歴一覧を返す
     *
     * @return クーポン履歴一覧
     */
    @GET("/coupon/history")
    Call<CouponHistory[]> listCouponHistory();

    /**
     * ショップクーポン一覧を返す
     *
     * @return ショップクーポン一覧
     */
    @GET("/shop/coupon/")
    Call<ShopCoupon[]> listShopCoupons();
}
