package jp.co.ixvomex.retsta.network.api;

import jp.co.ixvomex.retsta.data.Cms;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * CMS_記事管理APIのエンドポイント
 */
public interface CmsService {
    /**
     * 記事を取得する
     *
     * @param cmsPath     contentの一つの区分け(notice, tournament, ranking, product, limited, shopnews, coupon, shopcoupon)
     * @param cmsKey      それぞれのキー（カテゴリ、ショップ、バナー広告、スタンプカード、クーポンのキー項目）
     * @param cmsPlatform 対象プラットホーム
     * @param cmsCategory カテゴリ
     * @param cmsType     カテゴリータイプ
     * @param count       （全体の件数を取得）
     * @return 記事
     */
    @GET("/cms/articles")
    Call<Cms[]> listArticles(@Query("cms_path") String cmsPath, @Query("cms_key") String cmsKey, @Query("cms_platform") String cmsPlatform, @Query("cms_category") String cmsCategory, @Query("cms_type") String cmsType, @Query("count") String count);

    /**
     * 記事を取得する(ページをつける)
     *
     * @param cmsPath     contentの一つの区分け(notice, tournament, ranking, product, limited, shopnews, coupon, shopcoupon)
     * @param cmsKey      それぞれのキー（カテゴリ、ショップ、バナー広告、スタンプカード、クーポンのキー項目）
     * @param cmsPlatform 対象プラットホーム
     * @param cmsCategory カテゴリ
     * @param cmsType     カテゴリータイプ
     * @param count       （全体の件数を取得）
     * @param page        ページ
     * @return 記事
     */
    @GET("/cms/articles")
    Call<Cms[]> listArticlesPaged(@Query("cms_path") String cmsPath,
                                  @Query("cms_key") String cmsKey,
                                  @Query("cms_platform") String cmsPlatform,
                                  @Query("cms_category") String cmsCategory,
                                  @Query("cms_type") String cmsType,
                                  @Query("count") String count,
                                  @Query("page") String page);
    /**
     * 記事を取得する
     *
     * @param cmsPath     contentの一つの区分け(notice, tournament, ranking, product, limited, shopnews, coupon, shopcoupon)
     * @param cmsKey      それぞれのキー（カテゴリ、ショップ、バナー広告、スタンプカード、クーポンのキー項目）
     * @param cmsPlatform 対象プラットホーム
     * @param cmsCategory カテゴリ
     * @param cmsType     カテゴリータイプ
     * @return 記事
     */
    @GET("/cms/articles")
    Call<Cms[]> listArticlesFiltered(@Query("cms_path") String cmsPath, @Query("cms_key") String cmsKey, @Query("cms_platform") String cmsPlatform, @Query("cms_category") String cmsCategory, @Query("cms_type") String cmsType);

    /**
     * 検索
     *
     * @param cmsPath     contentの一つの区分け(notice, tournament, ranking, product, limited, shopnews, coupon, shopcoupon)
     * @param cmsPlatform 対象プラットホーム
     * @param cmsCategory カテゴリ
     * @param cmsType     カテゴリータイプ
     * @param param       パラメータ
     * @return 記事
     */
    @GET("/cms/search")
    Call<Cms[]> searchCms(@Query("cms_path") String cmsPath, @Query("cms_platform") String cmsPlatform, @Query("cms_category") String cmsCategory, @Query("cms_type") String cmsType, @Query("search_words") String param);

    /**
     * カテゴリータグを取得
     *
     * @param cmsPath     contentの一つの区分け(notice, tournament, ranking, product, limited, shopnews, coupon, shopcoupon)
     * @param cmsPlatform 対象プラットホーム
     * @return カテゴリータグ
     */
    @GET("/cms/tag")
    Call<String[]> listTags(@Query("cms_path") String cmsPath, @Query("cms_platform") String cmsPlatform);

    /**
     * カテゴリーを取得
     *
     * @param cmsPath     contentの一つの区分け(notice, tournament, ranking, product, limited, shopnews, coupon, shopcoupon)
     * @param cmsPlatform 対象プラットホーム
     * @return カテゴリーの一覧
     */
    @GET("/cms/category")
    Call<Object[]> listCategories(@Query("cms_path") String cmsPath, @Query("cms_platform") String cmsPlatform);

    /**
     * CMSを保存
     *
     * @param cms 投稿時のモデル
     * @return 結果
     */
    @POST("/cms/save")
    @Multipart
    Call<Void[]> saveCms(@Body Cms cms);

    /**
     * CMS記事を削除
     *
     * @param cmsId CMS記事id
     * @return 結果
     */
    @HTTP(method = "DELETE", path = "/cms/remove", hasBody = true)
    @FormUrlEncoded
    Call<Void[]> deleteCms(@Field("id") String cmsId);
}
