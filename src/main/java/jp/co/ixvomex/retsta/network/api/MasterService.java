package jp.co.ixvomex.retsta.network.api;

import jp.co.ixvomex.retsta.data.AreaMaster;
import jp.co.ixvomex.retsta.data.CategoryMaster;
import jp.co.ixvomex.retsta.data.CompanyMaster;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.QrCardMaster;
import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.co.ixvomex.retsta.data.StampCardMaster;
import jp.co.ixvomex.retsta.data.TagMaster;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * マスター管理APIのエンドポイント
 */
public interface MasterService {

    /**
     * マスター取得
     *
     * @param param パラメータ
     * @return マスター
     */
    @GET("/master/general")
    Call<Object[]> listGeneralMaster(@Query(value = "type") String param);

    /**
     * QRマスター
     *
     * @param key          キー
     * @param is_start_dt  開始日
     * @param is_end_dt    終了日
     * @return QRカードマスタ
     */
    @GET("/master/qrcard")
    Call<QrCardMaster[]> listQrCardMaster(@Query(value = "key") String key, @Query(value = "is_start_dt") String is_start_dt, @Query(value = "is_end_dt") String is_end_dt);

    /**
     * ショップマスター
     *
     * @param shopKey     ショップキー
     * @param companyKey  代理店キー
     * @param categoryId  カテゴリID
     * @param word        検索ワード
     * @param latlonParam 緯度経度
     * @return ショップマスタ
     */
    @GET("/master/shop")
    Call<ShopMaster[]> listShopMaster(
            @Query(value = "shop_key") String shopKey,
            @Query(value = "company_key") String companyKey,
            @Query(value = "category_id") String categoryId,
            @Query(value = "word") String word,
            @Query(value = "latlon") String latlonParam
    );

    /**
     * スタンプカードマスター
     *
     * @param stampcardKey     スタンプカードKey
     * @param stampcardType    スタンプカードのタイプ
     * @param shopKey          ショップキー
     * @param companyKey       代理店キー
     * @param categoryId       カテゴリID
     * @param word             検索ワード
     * @param latlonParam      位置情報
     * @return スタンプカードマスタ
     */
    @GET("/master/stampcard")
    Call<StampCardMaster[]> listStampCardMaster(
            @Query(value = "stampcard_key") String stampcardKey,
            @Query(value = "stampcard_type") String stampcardType,
            @Query(value = "shop_key") String shopKey,
            @Query(value = "company_key") String companyKey,
            @Query(value = "category_id") String categoryId,
            @Query(value = "word") String word,
            @Query(value = "latlon") String latlonParam);

    /**
     * クーポンマスター
     *
     * @param couponKey     クーポンKey
     * @param couponType    クーポンのタイプ
     * @param shopKey       ショップキー
     * @param companyKey    代理店キー
     * @param categoryId    カテゴリID
     * @param word          検索ワード
     * @param latlon        位置情報
     * @param isStartDate   開始日
     * @param isEndDate     終了日
     * @return クーポンマスタ
     */
    @GET("/master/coupon")
    Call<CouponMaster[]> listCouponMaster(
            @Query(value = "coupon_key") String couponKey,
            @Query(value = "coupon_type") String couponType,
            @Query(value = "shop_key") String shopKey,
            @Query(value = "company_key") String companyKey,
            @Query(value = "category_id") String categoryId,
            @Query(value = "word") String word,
            @Query(value = "latlon") String latlon,
            @Query(value = "is_start_dt") String isStartDate,
            @Query(value = "is_end_dt") String isEndDate);

    /**
     * クーポンマスター（簡略）
     * @param couponKey パラメータ
     * @param couponType タイプ
     * @param shopKey ショップキー
     * @param companyKey 代理店キー
     * @param categoryId カテゴリ
     * @param word キーワード
     * @param latlon 位置情報
     * @return クーポン情報
     */
    @GET("/master/coupon")
    Call<CouponMaster[]> listCouponMasterSimple(
            @Query(value = "coupon_key") String couponKey,
            @Query(value = "coupon_type") String couponType,
            @Query(value = "shop_key") String shopKey,
            @Query(value = "company_key") String companyKey,
            @Query(value = "category_id") String categoryId,
            @Query(value = "word") String word,
            @Query(value = "latlon") String latlon
    );

    /**
     * 代理店マスタ
     *
     * @param param パラメータ
     * @return 代理店マスタ
     */
    @GET("/master/company")
    Call<CompanyMaster[]> listCompanyMaster(@Query(value = "key") String param);

    /**
     * エリアマスタ
     *
     * @param param パラメータ
     * @return エリアマスタ
     */
    @GET("/master/area")
    Call<AreaMaster[]> listAreaMaster(@Query(value = "id") String param);

    /**
     * カテゴリーマスタ
     *
     * @param param パラメータ
     * @return カテゴリーマスタ
     */
    @GET("/master/category")
    Call<CategoryMaster[]> listCategoryMaster(@Query(value = "id") String param);

    /**
     * タグマスタ
     *
     * @param param パラメータ
     * @return タグマスタ
     */
    @GET("/master/tag")
    Call<TagMaster[]> listTagMaster(@Query(value = "id") String param);

}
