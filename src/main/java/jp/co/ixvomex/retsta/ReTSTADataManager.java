/*
 * A singleton that turns each app feature into one asynchronous Retrofit request and reports the
 * outcome through the ApiResult pair declared at the end of the class. Most request methods build
 * a service with ApiFactory and enqueue it. A response with an error body, or a network failure
 * with code 0, goes to onError; anything else passes the body to onSuccess. Several methods first
 * write what they receive into two local stores: AppPreferences for identity, token, profile and
 * version values, and DatabaseHelper for master tables, coupons and stamp cards. The synchronous
 * getters read those stores back, so an earlier fetch must have succeeded for them to return
 * current data. pushStamp and the stamp-card fetchers also rely on stamp card masters already
 * being cached.
 */
package jp.co.ixvomex.retsta;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Predicate;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import jp.co.ixvomex.retsta.data.AdminLogin;
import jp.co.ixvomex.retsta.data.App;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.AreaMaster;
import jp.co.ixvomex.retsta.data.BbsDetail;
import jp.co.ixvomex.retsta.data.BbsInformation;
import jp.co.ixvomex.retsta.data.CategoryMaster;
import jp.co.ixvomex.retsta.data.CheckEmail;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.data.CompanyMaster;
import jp.co.ixvomex.retsta.data.ConvertLogin;
import jp.co.ixvomex.retsta.data.ConvertStatus;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponHistory;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.EnqueteInformation;
import jp.co.ixvomex.retsta.data.Favorite;
import jp.co.ixvomex.retsta.data.FormInformation;
import jp.co.ixvomex.retsta.data.FormInformationDetail;
import jp.co.ixvomex.retsta.data.Gate;
import jp.co.ixvomex.retsta.data.GateCheckin;
import jp.co.ixvomex.retsta.data.HistoryStampCard;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.data.LinkageLogin;
import jp.co.ixvomex.retsta.data.Message;
import jp.co.ixvomex.retsta.data.MyPage;
import jp.co.ixvomex.retsta.data.Option;
import jp.co.ixvomex.retsta.data.PackageMaster;
import jp.co.ixvomex.retsta.data.PackageNotice;
import jp.co.ixvomex.retsta.data.Point;
import jp.co.ixvomex.retsta.data.PointHistory;
import jp.co.ixvomex.retsta.data.PossessedStampCard;
import jp.co.ixvomex.retsta.data.PrizeInformation;
import jp.co.ixvomex.retsta.data.PrizeInformationDetail;
import jp.co.ixvomex.retsta.data.Profile;
import jp.co.ixvomex.retsta.data.QrCard;
import jp.co.ixvomex.retsta.data.QrCardMaster;
import jp.co.ixvomex.retsta.data.QrCardPush;
import jp.co.ixvomex.retsta.data.QrCodeInformation;
import jp.co.ixvomex.retsta.data.QrCodeInformationDetail;
import jp.co.ixvomex.retsta.data.QrCodeUseResponse;
import jp.co.ixvomex.retsta.data.SendCode;
import jp.co.ixvomex.retsta.data.Settings;
import jp.co.ixvomex.retsta.data.ShopCoupon;
import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.data.StampCardHistory;
import jp.co.ixvomex.retsta.data.StampCardMaster;
import jp.co.ixvomex.retsta.data.StampCardPush;
import jp.co.ixvomex.retsta.data.TagMaster;
import jp.co.ixvomex.retsta.data.TvfbRegist;
import jp.co.ixvomex.retsta.data.Updatetime;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.data.UserPassport;
import jp.co.ixvomex.retsta.data.Version;
import jp.co.ixvomex.retsta.data.Walk;
import jp.co.ixvomex.retsta.data.WalkCheckin;
import jp.co.ixvomex.retsta.data.WalkStage;
import jp.co.ixvomex.retsta.data.WalkTrophy;
import jp.co.ixvomex.retsta.network.ApiFactory;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.co.ixvomex.retsta.network.BaseModel2;
import jp.co.ixvomex.retsta.network.api.AdminService;
import jp.co.ixvomex.retsta.network.api.AdvertiseService;
import jp.co.ixvomex.retsta.network.api.BbsService;
import jp.co.ixvomex.retsta.network.api.CmsService;
import jp.co.ixvomex.retsta.network.api.CouponService;
import jp.co.ixvomex.retsta.network.api.EmailService;
import jp.co.ixvomex.retsta.network.api.EnqueteService;
import jp.co.ixvomex.retsta.network.api.FavoriteService;
import jp.co.ixvomex.retsta.network.api.FormService;
import jp.co.ixvomex.retsta.network.api.GateService;
import jp.co.ixvomex.retsta.network.api.LinkageService;
import jp.co.ixvomex.retsta.network.api.MasterService;
import jp.co.ixvomex.retsta.network.api.MessageService;
import jp.co.ixvomex.retsta.network.api.MyPageService;
import jp.co.ixvomex.retsta.network.api.OptionService;
import jp.co.ixvomex.retsta.network.api.PackageService;
import jp.co.ixvomex.retsta.network.api.PointService;
import jp.co.ixvomex.retsta.network.api.PrizeService;
import jp.co.ixvomex.retsta.network.api.ProfileService;
import jp.co.ixvomex.retsta.network.api.QrCardService;
import jp.co.ixvomex.retsta.network.api.QrCodeService;
import jp.co.ixvomex.retsta.network.api.StampCardService;
import jp.co.ixvomex.retsta.network.api.SystemService;
import jp.co.ixvomex.retsta.network.api.TvfbService;
import jp.co.ixvomex.retsta.network.api.UserService;
import jp.co.ixvomex.retsta.network.api.WalkService;
import jp.co.ixvomex.retsta.util.Logger2;
import jp.co.ixvomex.retsta.view.data.StampInfo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.Query;

/**
 * Every public request method takes a Context only so ApiFactory can build its service. The
 * instance state used by the code is the two stores set up by init and the two sync flags. The
 * access token lives in a static field shared across calls.
 */
public class ReTSTADataManager {

    /**
     * Log tag passed to Logger2 by the exception, error and queue-sync logging below. fetchVersion
     * logs its trace lines under its own literal tag instead.
     */
    private static final String TAG = "ReTSTADataManager";

    /**
     * Preference store for user id, key, token, UserInfo, profile, app name and version values.
     * init creates it once, from the first Context that reaches it, and later Contexts are
     * ignored.
     */
    private AppPreferences mPreferences;
    /**
     * Database helper obtained through DatabaseHelper.getInstance. It holds the master tables,
     * coupons, coupon histories, stamp cards and the two sync queues read by syncCoupons and
     * syncStampCards.
     */
    private DatabaseHelper mReTSTADatabaseHelper;
    private final Gson mGson = new Gson();
    /**
     * Created lazily by the first getInstance call and then kept for the life of the process, so
     * every caller shares the same stores and flags.
     */
    private static ReTSTADataManager sInstance;
    /**
     * In-memory copy of the user access token, static so it does not depend on the instance.
     * saveUserAccessToken writes it together with preferences, and getUserAccessToken fills it
     * from preferences while it is still null.
     */
    private static String sAccessToken;
    /**
     * Set by syncCoupons before it sends queued requests, and cleared by its waiter thread once
     * every queued request has called back. While set, further syncCoupons calls return at once.
     */
    private boolean mIsSynchronizingCoupons;
    /**
     * Same guard for syncStampCards. It is set on the calling thread and cleared on the waiter
     * thread after the latch for the stamp queue reaches zero.
     */
    private boolean mIsSynchronizingStampCards;

    /**
     * Private so that instances come only from getInstance.
     */
    private ReTSTADataManager() {
    }

    /**
     * Returns the shared instance, creating it on first use. init runs on every call but only
     * fills stores that are still null, so once both exist the Context passed by later calls has
     * no effect.
     */
    public static ReTSTADataManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ReTSTADataManager();
        }
        sInstance.init(context);
        return sInstance;
    }

    private void init(Context context) {
        if (mReTSTADatabaseHelper == null) {
            mReTSTADatabaseHelper = DatabaseHelper.getInstance(context);
        }
        if (mPreferences == null) {
            mPreferences = new AppPreferences(context);
        }
    }

    private void saveAndroidVersion(String version) {
        mPreferences.setAndroidVersion(version);
    }

    private void saveApiVersion(String version) {
        mPreferences.setApiVersion(version);
    }

    private void saveAppName(String appName) {
        mPreferences.setAppName(appName);
    }

    /**
     * Package-private setter. getAppApiKey falls back to this stored value only when ReTSTA holds
     * no application key.
     */
    void saveAppApiKey(String appApiKey) {
        mPreferences.setAppApiKey(appApiKey);
    }

    /**
     * This save helper and the master saves below pass the array to the database helper exactly as
     * received. That array is null when a success response had no body.
     */
    private void saveAreaMaster(AreaMaster[] areas) {
        mReTSTADatabaseHelper.saveAreaMasters(areas);
    }

    private void saveCategoryMaster(CategoryMaster[] categories) {
        mReTSTADatabaseHelper.saveCategoryMasters(categories);
    }

    private void saveCompanyMaster(CompanyMaster[] companies) {
        mReTSTADatabaseHelper.saveCompanyMasters(companies);
    }

    private void saveCouponMaster(CouponMaster[] couponMasters) {
        mReTSTADatabaseHelper.saveCouponMasters(couponMasters);
    }

    /**
     * Stores the profile in preferences, where getProfile reads it back. fetchProfile and the
     * network saveProfile overload both end here.
     */
    private void saveProfile(Profile profile) {
        mPreferences.setProfile(profile);
    }

    private void saveQrCardMaster(QrCardMaster[] mQrCardMaster) {
        mReTSTADatabaseHelper.saveQrCardMasters(mQrCardMaster);
    }

    private void saveShopMaster(ShopMaster[] shops) {
        mReTSTADatabaseHelper.saveShopMasters(shops);
    }

    private void saveStampCardMaster(StampCardMaster[] stamps) {
        mReTSTADatabaseHelper.saveStampCardMasters(stamps);
    }

    private void saveTagMaster(TagMaster[] tags) {
        mReTSTADatabaseHelper.saveTagMasters(tags);
    }

    /**
     * Writes both the static cache and preferences, so getUserAccessToken returns the new token at
     * once without reading preferences again.
     */
    private void saveUserAccessToken(String userAccessToken) {
        sAccessToken = userAccessToken;
        mPreferences.setUserAccessToken(userAccessToken);
    }

    /**
     * Writes the full UserInfo through setUserInfo. It is called after loginEmail, loginUser and
     * registerMyPage return a user, and getUserInfo reads the value back.
     */
    private void saveUserData(UserInfo userInfo) {
        mPreferences.setUserInfo(userInfo);
    }

    /**
     * Called by fetchUserInfo, loginEmail, loginLinkage, loginLinkages and registerUser. loginUser
     * and registerMyPage leave the stored id as it was.
     */
    private void saveUserId(String userId) {
        mPreferences.setUserId(userId);
    }

    /**
     * This differs from saveUserData: it goes to updateUserInfo (the JSON entry only) rather than setUserInfo. Only
     * registerUser uses this one.
     */
    private void saveUserInfo(UserInfo userInfo) {
        mPreferences.updateUserInfo(userInfo);
    }

    /**
     * Called by fetchUserInfo, loginEmail, loginLinkage, loginLinkages, loginUser and
     * registerUser. registerMyPage does not store a key.
     */
    private void saveUserKey(String userKey) {
        mPreferences.setUserKey(userKey);
    }

    /**
     * クーポン追加
     */
    public void addCoupon(Context context, String type, String code, final ApiResult<Coupon> resultHandler) {
        // The third argument true is what getService calls isLoginRequired. Calls passing false
        // here (admin login, email, system, gate and registration calls) run without that flag.
        CouponService service = ApiFactory.createService(context, CouponService.class, true);
        Call<Coupon> call = service.addCoupon(type, code);
        call.enqueue(new Callback<Coupon>() {
            @Override
            public void onResponse(Call<Coupon> call, Response<Coupon> response) {
                // Retrofit fills errorBody only for non-2xx responses, so this branch covers HTTP
                // errors, and body() is null inside it. The ApiResponse is built from the raw
                // error body.
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                Coupon coupon = response.body();
                // A 2xx response without content is turned into an error that carries the HTTP
                // code and "no content". The database helper therefore never receives a null
                // coupon from this path.
                if (coupon == null) {
                    resultHandler.onError(new ApiResponse(response.code(), "no content"));
                    return;
                }

                // The returned coupon is passed to the helper's deleteCoupon before the caller is
                // told of success, so the local coupon store has been updated by the time
                // onSuccess runs.
                mReTSTADatabaseHelper.deleteCoupon(coupon);
                resultHandler.onSuccess(coupon);
            }

            @Override
            public void onFailure(Call<Coupon> call, Throwable t) {
                // Code 0 marks a failure with no HTTP status, such as a connection error or a body
                // that could not be parsed. The throwable's message becomes the error text.
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Posts a point change with its type, amount and memo. The body type is Void, so a 2xx
     * response reports success with null, and no local value changes.
     */
    public void addPoint(Context context, String type, int point, String memo, final ApiResult<Void> resultHandler) {
        PointService service = ApiFactory.createService(context, PointService.class, true);
        Call<Void> call = service.addPoint(type, point, memo);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Acquires a stamp card by its key. The cell layout is copied from the cached master with the
     * same key, and the card is handed to the database helper before it is reported. A 2xx without
     * a body reports success with null rather than an error, unlike addCoupon.
     */
    public void addStamp(Context context, String stampCardKey, final ApiResult<StampCard> resultHandler) {
        final StampCardService service = ApiFactory.createService(context, StampCardService.class, true);
        Call<StampCard> call = service.addStampCard(stampCardKey);
        call.enqueue(new Callback<StampCard>() {
            @Override
            public void onResponse(Call<StampCard> call, Response<StampCard> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                StampCard stampCard = response.body();
                if (stampCard == null) {
                    resultHandler.onSuccess(null);
                    return;
                }

                // getStampCardMaster reads the cached masters on the callback thread. findSingle
                // expects at most one master per key. When no master matches, the card keeps the
                // cells the server sent.
                Stream.of(getStampCardMaster())
                        .filter(new Predicate<StampCardMaster>() {
                            @Override
                            public boolean test(StampCardMaster value) {
                                return value.mStampCardKey.equals(stampCardKey);
                            }
                        })
                        .findSingle()
                        .ifPresent(new Consumer<StampCardMaster>() {
                            @Override
                            public void accept(StampCardMaster value) {
                                // Only the cell array is replaced, and every other field of the
                                // server card stays as returned. This step relies on the response
                                // carrying a non-null mStampCard with a cell holder.
                                stampCard.mStampCard.mStampCardCell.mCell = value.mStampCardCell.mCell;
                            }
                        });

                // Runs after the cell copy, so the helper receives the card with the master's
                // cells in place.
                mReTSTADatabaseHelper.deleteStampCard(stampCard);
                resultHandler.onSuccess(stampCard);
            }

            @Override
            public void onFailure(Call<StampCard> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Logs in against the admin service without a user session (third argument false). Nothing
     * from the result is cached, unlike the user login methods further down.
     */
    public void adminLogin(Context context, String username, String password, final ApiResult<AdminLogin> resultHandler) {
        AdminService service = ApiFactory.createService(context, AdminService.class, false);
        Call<AdminLogin> call = service.login(username, password);
        call.enqueue(new Callback<AdminLogin>() {
            @Override
            public void onResponse(Call<AdminLogin> call, Response<AdminLogin> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<AdminLogin> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Records a click for an id of any type. Objects.toString sends a null id as the empty string
     * and any other id as its toString; for example, Integer 42 is sent as "42".
     */
    public <T> void advertiseClick(Context context, T advertiseId, final ApiResult<Void[]> resultHandler) {
        AdvertiseService service = ApiFactory.createService(context, AdvertiseService.class, true);
        Call<Void[]> call = service.recordClick(Objects.toString(advertiseId, ""));
        call.enqueue(new Callback<Void[]>() {
            @Override
            public void onResponse(Call<Void[]> call, Response<Void[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Void[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Same id conversion as advertiseClick, sent to the impression endpoint. The Void array body
     * is passed through to onSuccess as received.
     */
    public <T> void advertiseImpression(Context context, T advertiseId, final ApiResult<Void[]> resultHandler) {
        AdvertiseService service = ApiFactory.createService(context, AdvertiseService.class, true);
        Call<Void[]> call = service.recordImpression(Objects.toString(advertiseId, ""));
        call.enqueue(new Callback<Void[]>() {
            @Override
            public void onResponse(Call<Void[]> call, Response<Void[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Void[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Submits a prize entry by external id. A 2xx response carries no content, so onSuccess
     * receives null.
     */
    public void applyPrize(Context context, String externalId, final ApiResult<Void> resultHandler) {
        PrizeService service = ApiFactory.createService(context, PrizeService.class, true);
        Call<Void> call = service.applyPrize(externalId);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Runs without a user session and returns the server's array unchanged. The array is null if a
     * 2xx response had no body.
     */
    public void checkEmail(Context context, String email, final ApiResult<CheckEmail[]> resultHandler) {
        EmailService service = ApiFactory.createService(context, EmailService.class, false);
        Call<CheckEmail[]> call = service.checkEmail(email);
        call.enqueue(new Callback<CheckEmail[]>() {
            @Override
            public void onResponse(Call<CheckEmail[]> call, Response<CheckEmail[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<CheckEmail[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Forwards the walk id, checkpoint id and check-in code in that order. The check-in result is
     * returned without being cached.
     */
    public void checkinWalk(Context context, String externalId, String checkExternalId, String checkinCode, final ApiResult<WalkCheckin> resultHandler) {
        WalkService service = ApiFactory.createService(context, WalkService.class, true);
        Call<WalkCheckin> call = service.checkInWalk(externalId, checkExternalId, checkinCode);
        call.enqueue(new Callback<WalkCheckin>() {
            @Override
            public void onResponse(Call<WalkCheckin> call, Response<WalkCheckin> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<WalkCheckin> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Queries the conversion status for the given key and passes the result straight through. A
     * 2xx without a body gives onSuccess null.
     */
    public void convert(Context context, String convertKey, final ApiResult<ConvertStatus> resultHandler) {
        UserService service = ApiFactory.createService(context, UserService.class, true);
        Call<ConvertStatus> call = service.getConvertStatus(convertKey);
        call.enqueue(new Callback<ConvertStatus>() {
            @Override
            public void onResponse(Call<ConvertStatus> call, Response<ConvertStatus> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                ConvertStatus convertStatus = response.body();
                resultHandler.onSuccess(convertStatus);
            }

            @Override
            public void onFailure(Call<ConvertStatus> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Logs in with the conversion credentials. Unlike loginUser, no token, key or user data from
     * the result is stored here.
     */
    public void convertLogin(Context context, String loginId, String loginPassword, final ApiResult<ConvertLogin> resultHandler) {
        UserService service = ApiFactory.createService(context, UserService.class, true);
        Call<ConvertLogin> call = service.loginConvert(loginId, loginPassword);
        call.enqueue(new Callback<ConvertLogin>() {
            @Override
            public void onResponse(Call<ConvertLogin> call, Response<ConvertLogin> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                ConvertLogin convertLogin = response.body();
                resultHandler.onSuccess(convertLogin);
            }

            @Override
            public void onFailure(Call<ConvertLogin> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    public void deleteBbsComment(Context context, @Field("id") String id, final ApiResult<Object> resultHandler) {
        BbsService service = ApiFactory.createService(context, BbsService.class, true);
        Call<Object> call = service.deleteBbs(id);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Lists all apps without a user session and picks the one whose key equals getAppApiKey(),
     * storing its name for getAppName. An empty or missing list, or a key with no match, both end
     * in onError with code 0.
     */
    public void fetchAppInfo(Context context, final ApiResult<App> resultHandler) {
        SystemService service = ApiFactory.createService(context, SystemService.class, false);
        Call<App[]> call = service.listApps();
        call.enqueue(new Callback<App[]>() {
            @Override
            public void onResponse(Call<App[]> call, Response<App[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                App[] apps = response.body();
                if (apps == null || apps.length == 0) {
                    resultHandler.onError(new ApiResponse(0, "Apiキーがサーバーに登録されていません"));
                    return;
                }

                // getAppApiKey is read for each element and again for the error message.
                // findSingle expects at most one app with that key.
                Stream.of(apps)
                        .filter(value -> value.mAppApiKey.equals(getAppApiKey()))
                        .findSingle()
                        .ifPresentOrElse(
                                value -> {
                                    // The name is stored before onSuccess, so getAppName already
                                    // returns it inside the success handler.
                                    saveAppName(value.mAppName);
                                    resultHandler.onSuccess(value);
                                },
                                () -> {
                                    // The message embeds the key that was looked up, so the error
                                    // text shows which key had no match.
                                    String message = String.format(Locale.getDefault(), "Apiキー\"%s\"は見つかりませんでした", getAppApiKey());
                                    resultHandler.onError(new ApiResponse(0, message));
                                });
            }

            @Override
            public void onFailure(Call<App[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /** The error for a response without a body: its error body when there is one, else "no content". */
    private static ApiResponse emptyBodyError(Response<?> response) {
        // Used by the four methods that test body() before errorBody(): fetchAppSetting,
        // fetchSystemSetting, fetchSystemUpdatetime and fetchVersion.
        return response.errorBody() != null ? new ApiResponse(response.errorBody()) : new ApiResponse(response.code(), "no content");
    }

    /**
     * The body is read as raw objects and round-tripped through Gson into the caller's array type,
     * so subclasses of AppSettings can add fields. When the body is null or conversion fails,
     * onError is called.
     */
    public <S extends AppSettings> void fetchAppSetting(Context context, final ApiResult<S[]> resultHandler, Class<S[]> clazz) {
        SystemService service = ApiFactory.createService(context, SystemService.class, false);
        // The type filter is fixed to "mobile". fetchSystemSetting reads the unfiltered list with
        // the same conversion.
        Call<Object[]> call = service.getSystemSettingsByType("mobile");
        call.enqueue(new Callback<Object[]>() {
            @Override
            public void onResponse(Call<Object[]> call, Response<Object[]> response) {
                // The body is checked first, so every non-2xx response lands here, and
                // emptyBodyError picks its error body.
                if (response.body() == null) {
                    // error
                    resultHandler.onError(emptyBodyError(response));
                    return;
                }

                try {
                    Object[] map = response.body();
                    // Example: a body holding two JSON objects is written out as JSON text and
                    // read back as an S[] of length two. Any field that S does not declare is
                    // dropped by Gson.
                    String json = new Gson().toJson(map);
                    S[] config = new Gson().fromJson(json, clazz);
                    resultHandler.onSuccess(config);
                } catch (Exception e) {
                    Logger2.logException(TAG, e.getMessage(), e);
                    resultHandler.onError(new ApiResponse(0, e.getMessage()));
                }
            }

            @Override
            public void onFailure(Call<Object[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Fetches area masters for the query and writes them to the database helper before reporting,
     * so getAreaMaster returns this response once onSuccess runs.
     */
    public void fetchAreaMaster(Context context, String query, final ApiResult<AreaMaster[]> resultHandler) {
        MasterService service = ApiFactory.createService(context, MasterService.class, true);
        Call<AreaMaster[]> call = service.listAreaMaster(query);
        call.enqueue(new Callback<AreaMaster[]>() {
            @Override
            public void onResponse(Call<AreaMaster[]> call, Response<AreaMaster[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                AreaMaster[] areaMaster = response.body();
                saveAreaMaster(areaMaster);
                resultHandler.onSuccess(areaMaster);
            }

            @Override
            public void onFailure(Call<AreaMaster[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    public void fetchBbsDetail(Context context, @Query("id") String id, final ApiResult<BbsDetail> resultHandler) {
        BbsService service = ApiFactory.createService(context, BbsService.class, true);
        Call<BbsDetail> call = service.getBbsDetail(id);
        call.enqueue(new Callback<BbsDetail>() {
            @Override
            public void onResponse(Call<BbsDetail> call, Response<BbsDetail> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<BbsDetail> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Lists board posts for the board id and program, with no caching. As with the detail call,
     * the annotations on these parameters have no effect.
     */
    public void fetchBbsInformationList(Context context, @Query("id") String bbsId, @Query("program") String program, final ApiResult<BbsInformation[]> resultHandler) {
        BbsService service = ApiFactory.createService(context, BbsService.class, true);
        Call<BbsInformation[]> call = service.listBbs(bbsId, program);
        call.enqueue(new Callback<BbsInformation[]>() {
            @Override
            public void onResponse(Call<BbsInformation[]> call, Response<BbsInformation[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<BbsInformation[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Fetches category masters and writes them to the helper before reporting, so
     * getCategoryMaster reflects this response afterwards.
     */
    public void fetchCategoryMaster(Context context, String query, final ApiResult<CategoryMaster[]> resultHandler) {
        MasterService service = ApiFactory.createService(context, MasterService.class, true);
        Call<CategoryMaster[]> call = service.listCategoryMaster(query);
        call.enqueue(new Callback<CategoryMaster[]>() {
            @Override
            public void onResponse(Call<CategoryMaster[]> call, Response<CategoryMaster[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                CategoryMaster[] categoryMaster = response.body();
                saveCategoryMaster(categoryMaster);
                resultHandler.onSuccess(categoryMaster);
            }

            @Override
            public void onFailure(Call<CategoryMaster[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Requests articles with paging and a page size. Every fetchCms overload wraps the array in a
     * one-entry map under the key "android", inside a one-element list.
     */
    public <T> void fetchCms(Context context, String categoryId, String tagId, String articleId, String title, String archive, String query, String page, String perPage, final ApiResult<List<Map<String, Cms[]>>> resultHandler) {
        CmsService service = ApiFactory.createService(context, CmsService.class, true);
        Call<Cms[]> call = service.listArticlesPaged(categoryId, tagId, articleId, title, archive, page, perPage);
        call.enqueue(new Callback<Cms[]>() {
            @Override
            public void onResponse(Call<Cms[]> call, Response<Cms[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                // Shape of the result: a list holding one map whose only key is "android". A 2xx
                // without a body yields a list whose map holds null under that key.
                List<Map<String, Cms[]>> list = new ArrayList<>();
                Map<String, Cms[]> map = new HashMap<>();
                Cms[] cms = response.body();
                map.put("android", cms);
                list.add(map);

                resultHandler.onSuccess(list);
            }

            @Override
            public void onFailure(Call<Cms[]> call, Throwable t) {
                // Network failures are logged with their stack trace before being reported with
                // code 0, as in the other CMS calls.
                Logger2.logException(TAG, t.getMessage(), t);
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Same wrapping as the paged overload, but it sends a page number and no page size.
     */
    public <T> void fetchCms(Context context, String categoryId, String tagId, String articleId, String title, String archive, String query, String page, final ApiResult<List<Map<String, Cms[]>>> resultHandler) {
        CmsService service = ApiFactory.createService(context, CmsService.class, true);
        Call<Cms[]> call = service.listArticles(categoryId, tagId, articleId, title, archive, page);
        call.enqueue(new Callback<Cms[]>() {
            @Override
            public void onResponse(Call<Cms[]> call, Response<Cms[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                List<Map<String, Cms[]>> list = new ArrayList<>();
                Map<String, Cms[]> map = new HashMap<>();
                Cms[] cms = response.body();
                map.put("android", cms);
                list.add(map);

                resultHandler.onSuccess(list);
            }

            @Override
            public void onFailure(Call<Cms[]> call, Throwable t) {
                Logger2.logException(TAG, t.getMessage(), t);
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Same wrapping, with no paging parameters, through the service's filtered listing.
     */
    public <T> void fetchCms(Context context, String categoryId, String tagId, String articleId, String title, String archive, String query, final ApiResult<List<Map<String, Cms[]>>> resultHandler) {
        CmsService service = ApiFactory.createService(context, CmsService.class, true);
        Call<Cms[]> call = service.listArticlesFiltered(categoryId, tagId, articleId, title, archive);
        call.enqueue(new Callback<Cms[]>() {
            @Override
            public void onResponse(Call<Cms[]> call, Response<Cms[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                List<Map<String, Cms[]>> list = new ArrayList<>();
                Map<String, Cms[]> map = new HashMap<>();
                Cms[] cms = response.body();
                map.put("android", cms);
                list.add(map);

                resultHandler.onSuccess(list);
            }

            @Override
            public void onFailure(Call<Cms[]> call, Throwable t) {
                Logger2.logException(TAG, t.getMessage(), t);
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Returns the category entries as untyped objects, exactly as parsed, with no conversion to a
     * model class.
     */
    public void fetchCmsCategories(Context context, String site, String id, final ApiResult<Object[]> resultHandler) {
        CmsService service = ApiFactory.createService(context, CmsService.class, true);
        Call<Object[]> call = service.listCategories(site, id);
        call.enqueue(new Callback<Object[]>() {
            @Override
            public void onResponse(Call<Object[]> call, Response<Object[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Object[]> call, Throwable t) {
                Logger2.logException(TAG, t.getMessage(), t);
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Returns tag names as plain strings for the given site and id, with no caching.
     */
    public void fetchCmsTags(Context context, String site, String id, final ApiResult<String[]> resultHandler) {
        CmsService service = ApiFactory.createService(context, CmsService.class, true);
        Call<String[]> call = service.listTags(site, id);
        call.enqueue(new Callback<String[]>() {
            @Override
            public void onResponse(Call<String[]> call, Response<String[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<String[]> call, Throwable t) {
                Logger2.logException(TAG, t.getMessage(), t);
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Fetches company masters and writes them to the helper before reporting. fetchPackageMaster
     * writes the same cache.
     */
    public void fetchCompanyMaster(Context context, String query, final ApiResult<CompanyMaster[]> resultHandler) {
        MasterService service = ApiFactory.createService(context, MasterService.class, true);
        Call<CompanyMaster[]> call = service.listCompanyMaster(query);
        call.enqueue(new Callback<CompanyMaster[]>() {
            @Override
            public void onResponse(Call<CompanyMaster[]> call, Response<CompanyMaster[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                CompanyMaster[] companyMaster = response.body();
                saveCompanyMaster(companyMaster);
                resultHandler.onSuccess(companyMaster);
            }

            @Override
            public void onFailure(Call<CompanyMaster[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Fetches the coupon usage history. A 2xx without a body is an error here, so
     * saveCouponHistories never receives null from this path.
     */
    public void fetchCouponHistory(Context context, final ApiResult<CouponHistory[]> resultHandler) {
        CouponService service = ApiFactory.createService(context, CouponService.class, true);
        Call<CouponHistory[]> call = service.listCouponHistory();
        call.enqueue(new Callback<CouponHistory[]>() {
            @Override
            public void onResponse(Call<CouponHistory[]> call, Response<CouponHistory[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                CouponHistory[] couponHistories = response.body();
                if (couponHistories == null) {
                    resultHandler.onError(new ApiResponse(response.code(), "no content"));
                    return;
                }

                // Written before onSuccess, so getCouponHistories returns this history inside the
                // success handler.
                mReTSTADatabaseHelper.saveCouponHistories(couponHistories);
                resultHandler.onSuccess(couponHistories);
            }

            @Override
            public void onFailure(Call<CouponHistory[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Simple filter variant. fetchValidCouponMaster sends two more filters (authType and isMobile)
     * to a different service method, and both write to the same coupon master cache.
     */
    public void fetchCouponMaster(Context context, String query, String company, String shop, String category, String tag, String latitude, String longitude, final ApiResult<CouponMaster[]> resultHandler) {
        MasterService service = ApiFactory.createService(context, MasterService.class, true);
        Call<CouponMaster[]> call = service.listCouponMasterSimple(query, company, shop, category, tag, latitude, longitude);
        call.enqueue(new Callback<CouponMaster[]>() {
            @Override
            public void onResponse(Call<CouponMaster[]> call, Response<CouponMaster[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                CouponMaster[] couponMaster = response.body();
                saveCouponMaster(couponMaster);
                resultHandler.onSuccess(couponMaster);
            }

            @Override
            public void onFailure(Call<CouponMaster[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Fetches the user's coupons and saves them through saveCoupons. getCoupons reads coupons back
     * through the helper's getUnqueuedCoupons.
     */
    public void fetchCoupons(Context context, final ApiResult<Coupon[]> resultHandler) {
        CouponService service = ApiFactory.createService(context, CouponService.class, true);
        Call<Coupon[]> call = service.listCoupons();
        call.enqueue(new Callback<Coupon[]>() {
            @Override
            public void onResponse(Call<Coupon[]> call, Response<Coupon[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                Coupon[] coupons = response.body();
                // As in fetchCouponHistory, an empty success body becomes an error with the HTTP
                // code, so saveCoupons is never given null.
                if (coupons == null) {
                    resultHandler.onError(new ApiResponse(response.code(), "no content"));
                    return;
                }

                mReTSTADatabaseHelper.saveCoupons(coupons);
                resultHandler.onSuccess(coupons);
            }

            @Override
            public void onFailure(Call<Coupon[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Fetches one survey by id and passes it through uncached.
     */
    public void fetchEnqueteInfo(Context context, String enqueteId, final ApiResult<EnqueteInformation> resultHandler) {
        EnqueteService service = ApiFactory.createService(context, EnqueteService.class, true);
        Call<EnqueteInformation> call = service.getEnqueteInfo(enqueteId);
        call.enqueue(new Callback<EnqueteInformation>() {
            @Override
            public void onResponse(Call<EnqueteInformation> call, Response<EnqueteInformation> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<EnqueteInformation> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Lists surveys for a category and query, uncached. A 2xx without a body gives onSuccess null.
     */
    public void fetchEnqueteInformationList(Context context, String categoryId, String query, final ApiResult<EnqueteInformation[]> resultHandler) {
        EnqueteService service = ApiFactory.createService(context, EnqueteService.class, true);
        Call<EnqueteInformation[]> call = service.listEnquetes(categoryId, query);
        call.enqueue(new Callback<EnqueteInformation[]>() {
            @Override
            public void onResponse(Call<EnqueteInformation[]> call, Response<EnqueteInformation[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<EnqueteInformation[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Lists favorites without caching. Network failures are also logged before they are reported.
     */
    public void fetchFavorites(Context context, final ApiResult<Favorite[]> resultHandler) {
        FavoriteService service = ApiFactory.createService(context, FavoriteService.class, true);
        Call<Favorite[]> call = service.listFavorites();
        call.enqueue(new Callback<Favorite[]>() {
            @Override
            public void onResponse(Call<Favorite[]> call, Response<Favorite[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Favorite[]> call, Throwable t) {
                Logger2.logException(TAG, t.getMessage(), t);
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Fetches one form's definition by external id. sendForm later posts the answers for the same
     * id.
     */
    public void fetchFormDetail(Context context, String formExternalId, final ApiResult<FormInformationDetail> resultHandler) {
        FormService service = ApiFactory.createService(context, FormService.class, true);
        Call<FormInformationDetail> call = service.getFormInfo(formExternalId);
        call.enqueue(new Callback<FormInformationDetail>() {
            @Override
            public void onResponse(Call<FormInformationDetail> call, Response<FormInformationDetail> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<FormInformationDetail> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * The list call returns a single FormInformation object rather than an array, and it is passed
     * through as received.
     */
    public void fetchFormInformationList(Context context, String categoryId, String query, final ApiResult<FormInformation> resultHandler) {
        FormService service = ApiFactory.createService(context, FormService.class, true);
        Call<FormInformation> call = service.listForms(categoryId, query);
        call.enqueue(new Callback<FormInformation>() {
            @Override
            public void onResponse(Call<FormInformation> call, Response<FormInformation> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<FormInformation> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Runs without a user session and returns a List rather than an array. Failures are logged
     * before they are reported.
     */
    public <T> void fetchGate(Context context, final ApiResult<List<Gate>> resultHandler) {
        GateService service = ApiFactory.createService(context, GateService.class, false);
        Call<List<Gate>> call = service.listGates();
        call.enqueue(new Callback<List<Gate>>() {
            @Override
            public void onResponse(Call<List<Gate>> call, Response<List<Gate>> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<List<Gate>> call, Throwable t) {
                Logger2.logException(TAG, t.getMessage(), t);
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Converts the raw array into the caller's element type with a Gson round trip. Every
     * onResponse goes through this conversion, and a null body serializes to the JSON literal
     * null, which Gson reads back as null, so onSuccess then receives null.
     */
    public <T> void fetchGeneralMaster(Context context, String query, Class<T[]> clazz, final ApiResult<T[]> resultHandler) {
        MasterService service = ApiFactory.createService(context, MasterService.class, true);
        Call<Object[]> call = service.listGeneralMaster(query);
        call.enqueue(new Callback<Object[]>() {
            @Override
            public void onResponse(Call<Object[]> call, Response<Object[]> response) {
                try {
                    Gson gson = new Gson();
                    String json = gson.toJson(response.body());
                    T[] bbsType = gson.fromJson(json, clazz);
                    resultHandler.onSuccess(bbsType);
                } catch (Exception e) {
                    Logger2.logError(TAG, e.getMessage());
                    // Conversion errors are reported with a default ApiResponse, so the caller
                    // gets neither a code nor the exception message.
                    resultHandler.onError(new ApiResponse());
                }
            }

            @Override
            public void onFailure(Call<Object[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Uses the four-argument createService. Without a linkageId the whole list is returned as is;
     * with one, only entries whose mLinkageType equals it are kept.
     */
    public void fetchLinkage(Context context, String linkageId, String query, final ApiResult<Linkage[]> resultHandler) {
        LinkageService service = ApiFactory.createService(context, LinkageService.class, true, true);
        Call<Linkage[]> call = service.getLinkage(linkageId, query);
        call.enqueue(new Callback<Linkage[]>() {
            @Override
            public void onResponse(Call<Linkage[]> call, Response<Linkage[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                if (linkageId == null) {
                    resultHandler.onSuccess(response.body());
                    return;
                }

                // Stream.ofNullable turns a missing body into an empty stream, so this branch
                // yields an empty array rather than null. Example: types x, y, x filtered by x
                // leave two entries.
                List<Linkage> linkageList = Stream.ofNullable(response.body())
                        .filter(new Predicate<Linkage>() {
                            @Override
                            public boolean test(Linkage value) {
                                // Entries with a null type are dropped rather than compared, so
                                // the equals call never runs on null.
                                return value.mLinkageType != null && value.mLinkageType.equals(linkageId);
                            }
                        })
                        .toList();
                Linkage[] linkages = linkageList.toArray(new Linkage[0]);
                resultHandler.onSuccess(linkages);
            }

            @Override
            public void onFailure(Call<Linkage[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Fetches the user's option list and passes it through uncached. saveOption writes one
     * key-value pair back.
     */
    public void fetchOption(Context context, final ApiResult<List<Option>> resultHandler) {
        OptionService service = ApiFactory.createService(context, OptionService.class, true);
        Call<List<Option>> call = service.listOptions();
        call.enqueue(new Callback<List<Option>>() {
            @Override
            public void onResponse(Call<List<Option>> call, Response<List<Option>> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<List<Option>> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * This follows the same Gson round-trip as fetchAppSetting, into the caller's class. A
     * conversion failure is reported through onError.
     */
    public <S> void fetchPackageHome(Context context, String packageKey, final ApiResult<S> resultHandler, Class<S> clazz) {
        PackageService service = ApiFactory.createService(context, PackageService.class, true);
        Call<Object> call = service.getPackageHome(packageKey);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }
                try {
                    Object map = response.body();
                    // A 2xx without a body serializes to null and is read back as null, so
                    // onSuccess then receives null rather than an error.
                    String json = new Gson().toJson(map);
                    S config = new Gson().fromJson(json, clazz);
                    resultHandler.onSuccess(config);
                } catch (Exception e) {
                    Logger2.logException(TAG, e.getMessage(), e);
                    resultHandler.onError(new ApiResponse(0, e.getMessage()));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Fetched without a user session. One response fills five master caches (company, shop,
     * coupon, stamp card and QR card) before reporting; area, category and tag masters are not
     * part of it.
     */
    public void fetchPackageMaster(Context context, final ApiResult<PackageMaster> resultHandler) {
        PackageService packageService = ApiFactory.createService(context, PackageService.class, false);
        Call<PackageMaster> call = packageService.getPackageMaster();
        call.enqueue(new Callback<PackageMaster>() {
            @Override
            public void onResponse(Call<PackageMaster> call, Response<PackageMaster> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                PackageMaster packageMaster = response.body();
                // These writes read fields of the body, so this path relies on every 2xx response
                // carrying a package master.
                saveCompanyMaster(packageMaster.mCompany);
                saveShopMaster(packageMaster.mShop);
                saveCouponMaster(packageMaster.mCoupon);
                saveStampCardMaster(packageMaster.mStampcard);
                saveQrCardMaster(packageMaster.mQrcard);
                resultHandler.onSuccess(packageMaster);
            }

            @Override
            public void onFailure(Call<PackageMaster> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Fetches the package notice with a user session and passes it through uncached.
     */
    public void fetchPackageNotice(Context context, final ApiResult<PackageNotice> resultHandler) {
        PackageService packageService = ApiFactory.createService(context, PackageService.class, true);
        Call<PackageNotice> call = packageService.getPackageNotice();
        call.enqueue(new Callback<PackageNotice>() {
            @Override
            public void onResponse(Call<PackageNotice> call, Response<PackageNotice> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                PackageNotice packageNotice = response.body();
                resultHandler.onSuccess(packageNotice);
            }

            @Override
            public void onFailure(Call<PackageNotice> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Fetches the current point balance, uncached. addPoint and usePoint change it on the server
     * only.
     */
    public void fetchPoint(Context context, final ApiResult<Point> resultHandler) {
        PointService service = ApiFactory.createService(context, PointService.class, true);
        Call<Point> call = service.getPoint();
        call.enqueue(new Callback<Point>() {
            @Override
            public void onResponse(Call<Point> call, Response<Point> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Point> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Fetches one prize by external id, uncached. applyPrize submits an entry for the same id.
     */
    public void fetchPrizeDetail(Context context, String prizeExternalId, final ApiResult<PrizeInformationDetail> resultHandler) {
        PrizeService service = ApiFactory.createService(context, PrizeService.class, true);
        Call<PrizeInformationDetail> call = service.getPrizeInformation(prizeExternalId);
        call.enqueue(new Callback<PrizeInformationDetail>() {
            @Override
            public void onResponse(Call<PrizeInformationDetail> call, Response<PrizeInformationDetail> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<PrizeInformationDetail> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Lists prizes for a category and query. A 2xx without a body gives onSuccess null.
     */
    public void fetchPrizeInformationList(Context context, String categoryId, String query, final ApiResult<PrizeInformation[]> resultHandler) {
        PrizeService service = ApiFactory.createService(context, PrizeService.class, true);
        Call<PrizeInformation[]> call = service.listPrizes(categoryId, query);
        call.enqueue(new Callback<PrizeInformation[]>() {
            @Override
            public void onResponse(Call<PrizeInformation[]> call, Response<PrizeInformation[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<PrizeInformation[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Reads the profile as a generic map, converts it to Profile through Gson, and stores it for
     * getProfile before reporting.
     */
    public void fetchProfile(Context context, final ApiResult<Profile> resultHandler) {
        ProfileService service = ApiFactory.createService(context, ProfileService.class, true);
        Call<Map<String, Object>> call = service.getProfile();
        call.enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                Gson gson = new Gson();
                Map<String, Object> map = response.body();
                // Round-tripping through JSON lets Gson apply Profile's field mapping to data that
                // Retrofit parsed without a target class. A null map becomes the text null and
                // then a null profile.
                String json = gson.toJson(map);
                Profile profile = gson.fromJson(json, Profile.class);
                saveProfile(profile);
                resultHandler.onSuccess(profile);
            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Lists the user's QR cards without caching. Success and network failure are posted through a
     * Handler on the main looper, while the error-body path calls onError directly on the callback
     * thread.
     */
    public void fetchQrCard(Context context, final ApiResult<QrCard[]> resultHandler) {
        QrCardService service = ApiFactory.createService(context, QrCardService.class, true);
        Call<QrCard[]> call = service.listQrCards();
        call.enqueue(new Callback<QrCard[]>() {
            @Override
            public void onResponse(Call<QrCard[]> call, Response<QrCard[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                QrCard[] possessedQrCards = response.body();

                // The array is captured before posting, so the main-thread callback sees exactly
                // what this response returned.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        resultHandler.onSuccess(possessedQrCards);
                    }
                });
            }

            @Override
            public void onFailure(Call<QrCard[]> call, Throwable t) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        resultHandler.onError(new ApiResponse(0, t.getMessage()));
                    }
                });
            }
        });
    }

    /**
     * Fetches QR card masters filtered by query, company and shop, and writes them to the helper
     * before reporting.
     */
    public void fetchQrCardMaster(Context context, String query, String company, String shop, final ApiResult<QrCardMaster[]> resultHandler) {
        MasterService service = ApiFactory.createService(context, MasterService.class, true);
        Call<QrCardMaster[]> call = service.listQrCardMaster(query, company, shop);
        call.enqueue(new Callback<QrCardMaster[]>() {
            @Override
            public void onResponse(Call<QrCardMaster[]> call, Response<QrCardMaster[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                QrCardMaster[] qrCardMaster = response.body();
                saveQrCardMaster(qrCardMaster);
                resultHandler.onSuccess(qrCardMaster);
            }

            @Override
            public void onFailure(Call<QrCardMaster[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Fetches one QR code's details, uncached. Failures are logged before they are reported.
     */
    public void fetchQrCodeDetail(Context context, String codeExternalId, final ApiResult<QrCodeInformationDetail> resultHandler) {
        QrCodeService service = ApiFactory.createService(context, QrCodeService.class, true);
        Call<QrCodeInformationDetail> call = service.getQrCodeInformation(codeExternalId);
        call.enqueue(new Callback<QrCodeInformationDetail>() {
            @Override
            public void onResponse(Call<QrCodeInformationDetail> call, Response<QrCodeInformationDetail> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<QrCodeInformationDetail> call, Throwable t) {
                Logger2.logException(TAG, t.getMessage(), t);
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Lists QR codes by category and keyword, uncached. Failures are logged.
     */
    public void fetchQrCodeList(Context context, String categoryId, String keyword, final ApiResult<QrCodeInformation[]> resultHandler) {
        QrCodeService service = ApiFactory.createService(context, QrCodeService.class, true);
        Call<QrCodeInformation[]> call = service.listQrCodes(categoryId, keyword);
        call.enqueue(new Callback<QrCodeInformation[]>() {
            @Override
            public void onResponse(Call<QrCodeInformation[]> call, Response<QrCodeInformation[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<QrCodeInformation[]> call, Throwable t) {
                Logger2.logException(TAG, t.getMessage(), t);
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Returns the search result array directly, without the "android" map wrapping used by
     * fetchCms.
     */
    public <T> void fetchSearchCms(Context context, String site, String company, String category, String tag, String keyword, final ApiResult<Cms[]> resultHandler) {
        CmsService service = ApiFactory.createService(context, CmsService.class, true);
        Call<Cms[]> call = service.searchCms(site, company, category, tag, keyword);
        call.enqueue(new Callback<Cms[]>() {
            @Override
            public void onResponse(Call<Cms[]> call, Response<Cms[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Cms[]> call, Throwable t) {
                Logger2.logException(TAG, t.getMessage(), t);
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Lists shop coupons without caching. A 2xx without a body becomes an error with the HTTP code
     * and "no content".
     */
    public void fetchShopCoupons(Context context, final ApiResult<ShopCoupon[]> resultHandler) {
        CouponService couponService = ApiFactory.createService(context, CouponService.class, true);
        Call<ShopCoupon[]> call = couponService.listShopCoupons();
        call.enqueue(new Callback<ShopCoupon[]>() {
            @Override
            public void onResponse(Call<ShopCoupon[]> call, Response<ShopCoupon[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                ShopCoupon[] couponShops = response.body();
                if (couponShops == null) {
                    resultHandler.onError(new ApiResponse(response.code(), "no content"));
                    return;
                }

                resultHandler.onSuccess(couponShops);
            }

            @Override
            public void onFailure(Call<ShopCoupon[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Fetches shop masters with five filters and writes them to the helper before reporting.
     * fetchPackageMaster writes the same cache.
     */
    public void fetchShopMaster(Context context, String query, String company, String category, String tag, String landscape, final ApiResult<ShopMaster[]> resultHandler) {
        MasterService service = ApiFactory.createService(context, MasterService.class, true);
        Call<ShopMaster[]> call = service.listShopMaster(query, company, category, tag, landscape);
        call.enqueue(new Callback<ShopMaster[]>() {
            @Override
            public void onResponse(Call<ShopMaster[]> call, Response<ShopMaster[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                ShopMaster[] shopMaster = response.body();
                saveShopMaster(shopMaster);
                resultHandler.onSuccess(shopMaster);
            }

            @Override
            public void onFailure(Call<ShopMaster[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * The cached stamp card masters are what addStamp, fetchStampHistory and fetchStamps merge
     * into cards. This method or fetchPackageMaster must have run before those for card data and
     * cells to be filled.
     */
    public void fetchStampCardMaster(Context context, String query, String company, String shop, String category, String tag, String latitude, String longitude, final ApiResult<StampCardMaster[]> resultHandler) {
        MasterService service = ApiFactory.createService(context, MasterService.class, true);
        Call<StampCardMaster[]> call = service.listStampCardMaster(query, company, shop, category, tag, latitude, longitude);
        call.enqueue(new Callback<StampCardMaster[]>() {
            @Override
            public void onResponse(Call<StampCardMaster[]> call, Response<StampCardMaster[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                StampCardMaster[] stampCardMaster = response.body();
                saveStampCardMaster(stampCardMaster);
                resultHandler.onSuccess(stampCardMaster);
            }

            @Override
            public void onFailure(Call<StampCardMaster[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Builds StampCardHistory entries from the raw history on a new thread, filling card data from
     * the cached masters, then posts the array to the main looper. A 2xx without a body reports
     * null on the callback thread.
     */
    public void fetchStampHistory(Context context, final ApiResult<StampCardHistory[]> resultHandler) {
        StampCardService service = ApiFactory.createService(context, StampCardService.class, true);
        Call<HistoryStampCard[]> call = service.listStampCardHistory();
        call.enqueue(new Callback<HistoryStampCard[]>() {
            @Override
            public void onResponse(Call<HistoryStampCard[]> call, Response<HistoryStampCard[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                HistoryStampCard[] historyStampCards = response.body();
                if (historyStampCards == null) {
                    resultHandler.onSuccess(null);
                    return;
                }

                // A plain thread keeps the per-card master reads and JSON parsing off the callback
                // thread. Unlike fetchStamps, the history is not written to the database.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The output keeps the input's order and length: entry i of the result
                        // always comes from history entry i.
                        StampCardHistory[] stampCards = new StampCardHistory[historyStampCards.length];
                        for (int i = 0; i < historyStampCards.length; i++) {
                            HistoryStampCard historyStampCard = historyStampCards[i];

                            // Cells from the history entry, kept aside so they can replace the
                            // master's layout after the master data is copied.
                            StampCardMaster.StampCardCell.Cell[] stampCardCells = null;
                            if (historyStampCard.mStampCardCell != null) {
                                stampCardCells = historyStampCard.mStampCardCell.mCell;
                            }

                            // Id and key come from the history entry. mStampCard stays null unless
                            // a cached master has the same key.
                            StampCardHistory stampCard = new StampCardHistory();
                            stampCard.mId = historyStampCard.mId;
                            stampCard.mStampCardKey = historyStampCard.mStampCardKey;
                            // getStampCardMaster is read once per history entry. Stream.ofNullable
                            // tolerates a null master array, and null masters are skipped by the
                            // predicate.
                            Stream.ofNullable(getStampCardMaster())
                                    .filter(new Predicate<StampCardMaster>() {
                                        @Override
                                        public boolean test(StampCardMaster value) {
                                            return value != null && value.mStampCardKey.equals(historyStampCard.mStampCardKey);
                                        }
                                    })
                                    .findSingle()
                                    .ifPresent(new Consumer<StampCardMaster>() {
                                        @Override
                                        public void accept(StampCardMaster value) {
                                            // The master's toString output is parsed as JSON into
                                            // StampCardData, so it must produce JSON in that
                                            // shape. Each card gets its own parsed object rather
                                            // than a shared master instance.
                                            stampCard.mStampCard = new Gson().fromJson(value.toString(), StampCard.StampCardData.class);
                                            stampCard.mStampCard.mCreatedDt = historyStampCard.mCreatedDt;
                                        }
                                    });

                            // History cells replace the master's only when the history has a
                            // non-empty array and the master data has a cell holder. Example: a
                            // history entry with zero cells keeps the master's full layout.
                            if (stampCard.mStampCard != null && stampCard.mStampCard.mStampCardCell != null && stampCardCells != null && stampCardCells.length > 0) {
                                stampCard.mStampCard.mStampCardCell.mCell = stampCardCells;
                            }

                            stampCards[i] = stampCard;
                        }

                        // Posting moves the callback back to the main thread after the worker
                        // finishes every entry.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                resultHandler.onSuccess(stampCards);
                            }
                        });
                    }
                }).start();

            }

            @Override
            public void onFailure(Call<HistoryStampCard[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Same merge as fetchStampHistory, producing StampCard objects. These are written to the
     * database on the worker thread before the array is posted to the main looper.
     */
    public void fetchStamps(Context context, final ApiResult<StampCard[]> resultHandler) {
        StampCardService service = ApiFactory.createService(context, StampCardService.class, true);
        Call<PossessedStampCard[]> call = service.listPossessedStampCards();
        call.enqueue(new Callback<PossessedStampCard[]>() {
            @Override
            public void onResponse(Call<PossessedStampCard[]> call, Response<PossessedStampCard[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                PossessedStampCard[] possessedStampCards = response.body();
                if (possessedStampCards == null) {
                    resultHandler.onSuccess(null);
                    return;
                }

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        StampCard[] stampCards = new StampCard[possessedStampCards.length];
                        for (int i = 0; i < possessedStampCards.length; i++) {
                            PossessedStampCard possessedStampCard = possessedStampCards[i];

                            // Possessed cells carry the user's pressed state, which is why they
                            // replace the master's layout when present.
                            StampCardMaster.StampCardCell.Cell[] stampCardCells = null;
                            if (possessedStampCard.mStampCardCell != null) {
                                stampCardCells = possessedStampCard.mStampCardCell.mCell;
                            }

                            StampCard stampCard = new StampCard();
                            stampCard.mId = possessedStampCard.mId;
                            stampCard.mStampCardKey = possessedStampCard.mStampCardKey;
                            Stream.ofNullable(getStampCardMaster())
                                    .filter(new Predicate<StampCardMaster>() {
                                        @Override
                                        public boolean test(StampCardMaster value) {
                                            return value != null && value.mStampCardKey.equals(possessedStampCard.mStampCardKey);
                                        }
                                    })
                                    .findSingle()
                                    .ifPresent(new Consumer<StampCardMaster>() {
                                        @Override
                                        public void accept(StampCardMaster value) {
                                            // Same JSON parse of the master's toString as in the
                                            // history merge. The possessed card's creation time
                                            // then overrides the master's.
                                            stampCard.mStampCard = new Gson().fromJson(value.toString(), StampCard.StampCardData.class);
                                            stampCard.mStampCard.mCreatedDt = possessedStampCard.mCreatedDt;
                                        }
                                    });

                            if (stampCard.mStampCard != null && stampCard.mStampCard.mStampCardCell != null && stampCardCells != null && stampCardCells.length > 0) {
                                stampCard.mStampCard.mStampCardCell.mCell = stampCardCells;
                            }

                            // A card whose key is missing from the cached masters keeps a null
                            // mStampCard, as in fetchStampHistory.
                            if (stampCard.mStampCard != null) {
                                stampCard.mStampCard.mUpdatedDt = possessedStampCard.mUpdatedDt;
                            }

                            stampCards[i] = stampCard;
                        }

                        // Saved on the worker thread before the callback, so getStampCards and
                        // pushStamp see these cards by the time onSuccess runs.
                        mReTSTADatabaseHelper.saveStampCards(stampCards);

                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                resultHandler.onSuccess(stampCards);
                            }
                        });
                    }
                }).start();

            }

            @Override
            public void onFailure(Call<PossessedStampCard[]> call, Throwable t) {
                // Failures are posted to the main thread as well, as in fetchQrCard. The
                // error-body path above is not posted.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        resultHandler.onError(new ApiResponse(0, t.getMessage()));
                    }
                });
            }
        });
    }

    /**
     * As with fetchAppSetting, a null body or a failed conversion is reported through onError.
     */
    public <S extends Settings> void fetchSystemSetting(Context context, final ApiResult<S[]> resultHandler, Class<S[]> clazz) {
        SystemService service = ApiFactory.createService(context, SystemService.class, false);
        // Reads all settings rather than the "mobile" subset used by fetchAppSetting, with the
        // same round trip into the caller's array type.
        Call<Object[]> call = service.getAllSystemSettings();
        call.enqueue(new Callback<Object[]>() {
            @Override
            public void onResponse(Call<Object[]> call, Response<Object[]> response) {
                if (response.body() == null) {
                    // error
                    resultHandler.onError(emptyBodyError(response));
                    return;
                }

                try {
                    Object[] map = response.body();
                    String json = new Gson().toJson(map);
                    S[] config = new Gson().fromJson(json, clazz);
                    resultHandler.onSuccess(config);
                } catch (Exception e) {
                    Logger2.logException(TAG, e.getMessage(), e);
                    resultHandler.onError(new ApiResponse(0, e.getMessage()));
                }
            }

            @Override
            public void onFailure(Call<Object[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * When the body is null, onError is called, with the error body when one is present.
     */
    public void fetchSystemUpdatetime(Context context, final ApiResult<Updatetime> resultHandler) {
        SystemService service = ApiFactory.createService(context, SystemService.class, false);
        // Fetched without a user session, and the update time is not cached.
        Call<Updatetime> call = service.getUpdateTime();
        call.enqueue(new Callback<Updatetime>() {
            @Override
            public void onResponse(Call<Updatetime> call, Response<Updatetime> response) {
                if (response.body() == null) {
                    // error
                    resultHandler.onError(emptyBodyError(response));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Updatetime> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Fetches tag masters and writes them to the helper before reporting, so getTagMaster reflects
     * this response afterwards.
     */
    public void fetchTagMaster(Context context, String query, final ApiResult<TagMaster[]> resultHandler) {
        MasterService service = ApiFactory.createService(context, MasterService.class, true);
        Call<TagMaster[]> call = service.listTagMaster(query);
        call.enqueue(new Callback<TagMaster[]>() {
            @Override
            public void onResponse(Call<TagMaster[]> call, Response<TagMaster[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                TagMaster[] tagMaster = response.body();
                saveTagMaster(tagMaster);
                resultHandler.onSuccess(tagMaster);
            }

            @Override
            public void onFailure(Call<TagMaster[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Fetches the current user. A non-null user updates the stored id, token and key, but not the
     * stored UserInfo object.
     */
    public void fetchUserInfo(Context context, final ApiResult<UserInfo> resultHandler) {
        UserService service = ApiFactory.createService(context, UserService.class, true);
        Call<UserInfo> call = service.getUser();
        call.enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                UserInfo userInfo = response.body();
                // A 2xx without a body skips every save and passes null to onSuccess, leaving the
                // stored identity unchanged.
                if (userInfo != null) {
                    saveUserId(userInfo.mId);
                    saveUserAccessToken((userInfo.mUserAccessToken));
                    saveUserKey(userInfo.mUserKey);
                }

                resultHandler.onSuccess(userInfo);
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Requests the passport with the literal string "true" as the service's single argument, and
     * returns it uncached.
     */
    public void fetchUserPassport(Context context, final ApiResult<UserPassport> resultHandler) {
        UserService service = ApiFactory.createService(context, UserService.class, true);
        Call<UserPassport> call = service.getUserPassport("true");
        call.enqueue(new Callback<UserPassport>() {
            @Override
            public void onResponse(Call<UserPassport> call, Response<UserPassport> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                UserPassport userPassport = response.body();
                resultHandler.onSuccess(userPassport);
            }

            @Override
            public void onFailure(Call<UserPassport> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Sends the same filters as fetchCouponMaster plus authType and isMobile. The result
     * overwrites the same coupon master cache that getCouponMaster reads.
     */
    public void fetchValidCouponMaster(Context context, String query, String company, String shop, String category, String tag, String latitude, String longitude, String authType, String isMobile, final ApiResult<CouponMaster[]> resultHandler) {
        MasterService service = ApiFactory.createService(context, MasterService.class, true);
        Call<CouponMaster[]> call = service.listCouponMaster(query, company, shop, category, tag, latitude, longitude, authType, isMobile);
        call.enqueue(new Callback<CouponMaster[]>() {
            @Override
            public void onResponse(Call<CouponMaster[]> call, Response<CouponMaster[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                CouponMaster[] couponMaster = response.body();
                saveCouponMaster(couponMaster);
                resultHandler.onSuccess(couponMaster);
            }

            @Override
            public void onFailure(Call<CouponMaster[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * A null body is reported through onError. The API version goes to the ReTSTA static, while the
     * Android version is stored in preferences.
     */
    public void fetchVersion(Context context, final ApiResult<Version> resultHandler) {
        // These three trace lines use a fixed tag separate from TAG, marking entry, service
        // creation and the response.
        Logger2.log("Commentary", "DataManager fetchVersion");
        SystemService service = ApiFactory.createService(context, SystemService.class, false);
        Logger2.log("Commentary", "DataManager fetchVersion getservice end");
        Call<Version> call = service.getSystemVersion();
        call.enqueue(new Callback<Version>() {
            @Override
            public void onResponse(Call<Version> call, Response<Version> response) {
                Logger2.log("Commentary", "DataManager fetchVersion getservice onResponse");
                // The body is checked first, so both a non-2xx response and an empty 2xx end here
                // through emptyBodyError.
                if (response.body() == null) {
                    // error
                    resultHandler.onError(emptyBodyError(response));
                    return;
                }

                Version version = response.body();
                ReTSTA.setApiVersion(version.mApiVersion);
                saveAndroidVersion(version.mAndroidVersion);
                resultHandler.onSuccess(version);
            }

            @Override
            public void onFailure(Call<Version> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Checks in at a gate by external id and code without a user session, like fetchGate. Nothing
     * is cached.
     */
    public void gateCheckin(Context context, String gateExternalId, String checkinCode, final ApiResult<GateCheckin> resultHandler) {
        GateService service = ApiFactory.createService(context, GateService.class, false);
        Call<GateCheckin> call = service.checkinGate(gateExternalId, checkinCode);
        call.enqueue(new Callback<GateCheckin>() {
            @Override
            public void onResponse(Call<GateCheckin> call, Response<GateCheckin> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<GateCheckin> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Returns the Android version stored by the last successful fetchVersion, or whatever
     * preferences held before that.
     */
    public String getAndroidVersion() {
        return mPreferences.getAndroidVersion();
    }

    /**
     * Reads the timeout held by ApiFactory. setApiTimeoutMilliseconds writes it.
     */
    public long getApiTimeoutMilliseconds() {
        return ApiFactory.getTimeout();
    }

    /**
     * Reads ReTSTA's static copy, which fetchVersion sets from each successful response.
     */
    public String getApiVersion() {
        return ReTSTA.getApiVersion();
    }

    /**
     * Prefers the application key held by ReTSTA and falls back to the stored key only when that
     * is null. An empty string from ReTSTA is returned as it is.
     */
    public String getAppApiKey() {
        String key = ReTSTA.getApplicationKey();
        if (key == null) {
            return mPreferences.getAppApiKey();
        } else {
            return key;
        }
    }

    public String getAppName() {
        return mPreferences.getAppName();
    }

    /**
     * This getter and the master, coupon and stamp getters below are synchronous reads from the
     * database helper on the caller's thread. They return whatever the matching fetch or save last
     * wrote.
     */
    public AreaMaster[] getAreaMaster() {
        return mReTSTADatabaseHelper.getAreaMasters();
    }

    public CategoryMaster[] getCategoryMaster() {
        return mReTSTADatabaseHelper.getCategoryMasters();
    }

    public CompanyMaster[] getCompanyMaster() {
        return mReTSTADatabaseHelper.getCompanyMasters();
    }

    public CouponHistory[] getCouponHistories() {
        return mReTSTADatabaseHelper.getCouponHistories();
    }

    public CouponMaster[] getCouponMaster() {
        return mReTSTADatabaseHelper.getCouponMasters();
    }

    public Coupon[] getCoupons() {
        return mReTSTADatabaseHelper.getUnqueuedCoupons();
    }

    /**
     * Despite the getter-style name, this is an asynchronous request. Messages for the query and
     * limit are passed through uncached.
     */
    public void getMessage(Context context, String query, String limit, final ApiResult<Message[]> resultHandler) {
        MessageService service = ApiFactory.createService(context, MessageService.class, true);
        Call<Message[]> call = service.listMessages(query, limit);
        call.enqueue(new Callback<Message[]>() {
            @Override
            public void onResponse(Call<Message[]> call, Response<Message[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Message[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Uses the four-argument createService, like fetchLinkage and getMyPageConnected. The my-page
     * data is not stored locally.
     */
    public void getMyPage(Context context, final ApiResult<MyPage> resultHandler) {
        MyPageService myPageService = ApiFactory.createService(context, MyPageService.class, true, true);
        Call<MyPage> call = myPageService.getMyPage();
        call.enqueue(new Callback<MyPage>() {
            @Override
            public void onResponse(Call<MyPage> call, Response<MyPage> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                MyPage myPage = response.body();
                resultHandler.onSuccess(myPage);
            }

            @Override
            public void onFailure(Call<MyPage> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Returns the server's list of connected account names as plain strings, uncached.
     */
    public void getMyPageConnected(Context context, final ApiResult<String[]> resultHandler) {
        MyPageService myPageService = ApiFactory.createService(context, MyPageService.class, true, true);
        Call<String[]> call = myPageService.listConnectedAccounts();
        call.enqueue(new Callback<String[]>() {
            @Override
            public void onResponse(Call<String[]> call, Response<String[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                String[] providerNames = response.body();
                resultHandler.onSuccess(providerNames);
            }

            @Override
            public void onFailure(Call<String[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Fetches the point history as a List, passed through uncached.
     */
    public void getPointHistory(Context context, final ApiResult<List<PointHistory>> resultHandler) {
        PointService service = ApiFactory.createService(context, PointService.class, true);
        Call<List<PointHistory>> call = service.listPointHistory();
        call.enqueue(new Callback<List<PointHistory>>() {
            @Override
            public void onResponse(Call<List<PointHistory>> call, Response<List<PointHistory>> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<List<PointHistory>> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Returns the profile last stored by fetchProfile or by the network saveProfile overload.
     */
    public Profile getProfile() {
        return mPreferences.getProfile();
    }

    public QrCardMaster[] getQrCardMaster() {
        return mReTSTADatabaseHelper.getQrCardMasters();
    }

    /**
     * Exposes ApiFactory directly, for callers that need an endpoint this class does not wrap.
     */
    public <I> I getService(Context context, Class<I> service, boolean isLoginRequired) {
        return ApiFactory.createService(context, service, isLoginRequired);
    }

    public ShopMaster[] getShopMaster() {
        return mReTSTADatabaseHelper.getShopMasters();
    }

    /**
     * Called inside addStamp's callback and once per card in the two stamp-merge loops, as well as
     * by callers.
     */
    public StampCardMaster[] getStampCardMaster() {
        return mReTSTADatabaseHelper.getStampCardMasters();
    }

    /**
     * Read by pushStamp to find a card with a free cell. fetchStamps fills it, and pushStampCard
     * and removeStamp update it.
     */
    public StampCard[] getStampCards() {
        return mReTSTADatabaseHelper.getStampCards();
    }

    public TagMaster[] getTagMaster() {
        return mReTSTADatabaseHelper.getTagMasters();
    }

    /**
     * Loads the token from preferences only while the static cache is null. A token written to
     * preferences without saveUserAccessToken is not seen once the cache is filled.
     */
    public String getUserAccessToken() {
        if (sAccessToken == null) {
            sAccessToken = mPreferences.getUserAccessToken();
        }
        return sAccessToken;
    }

    public String getUserId() {
        return mPreferences.getUserId();
    }

    public UserInfo getUserInfo() {
        return mPreferences.getUserInfo();
    }

    public String getUserKey() {
        return mPreferences.getUserKey();
    }

    /**
     * Fetches the current walk event, uncached. The walk calls below take its ids.
     */
    public void getWalkData(Context context, final ApiResult<Walk> resultHandler) {
        WalkService service = ApiFactory.createService(context, WalkService.class, true);
        Call<Walk> call = service.getWalk();
        call.enqueue(new Callback<Walk>() {
            @Override
            public void onResponse(Call<Walk> call, Response<Walk> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Walk> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Lists the stages of a walk for the query, uncached.
     */
    public void getWalkStage(Context context, String walkId, String query, final ApiResult<WalkStage[]> resultHandler) {
        WalkService service = ApiFactory.createService(context, WalkService.class, true);
        Call<WalkStage[]> call = service.listWalkStages(walkId, query);
        call.enqueue(new Callback<WalkStage[]>() {
            @Override
            public void onResponse(Call<WalkStage[]> call, Response<WalkStage[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<WalkStage[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Lists the user's walk trophies, uncached.
     */
    public void getWalkTrophy(Context context, final ApiResult<WalkTrophy[]> resultHandler) {
        WalkService service = ApiFactory.createService(context, WalkService.class, true);
        Call<WalkTrophy[]> call = service.listWalkTrophies();
        call.enqueue(new Callback<WalkTrophy[]>() {
            @Override
            public void onResponse(Call<WalkTrophy[]> call, Response<WalkTrophy[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<WalkTrophy[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    public void likeBbsComment(Context context, @Field("id") String id, final ApiResult<Object> resultHandler) {
        BbsService service = ApiFactory.createService(context, BbsService.class, true);
        Call<Object> call = service.markGood(id);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Logs in with an emailed code and no existing session. A non-null user updates the stored id,
     * token and key, and the full stored UserInfo.
     */
    public void loginEmail(Context context, String email, String authCode, String dataType, final ApiResult<UserInfo> resultHandler) {
        EmailService service = ApiFactory.createService(context, EmailService.class, false);
        Call<UserInfo> call = service.login(email, authCode, dataType);
        call.enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                UserInfo userInfo = response.body();
                if (userInfo != null) {
                    saveUserId(userInfo.mId);
                    saveUserAccessToken(userInfo.mUserAccessToken);
                    saveUserKey(userInfo.mUserKey);
                    saveUserData(userInfo);
                }
                resultHandler.onSuccess(userInfo);
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Logs in through a linkage with email and password, and uses the first entry of the returned
     * array. A missing or empty array is reported as a synthesized 404 "not found".
     */
    public void loginLinkage(Context context, String email, String password, final ApiResult<LinkageLogin> resultHandler) {
        LinkageService service = ApiFactory.createService(context, LinkageService.class, true);
        Call<LinkageLogin[]> call = service.loginLinkage(email, password);
        call.enqueue(new Callback<LinkageLogin[]>() {
            @Override
            public void onResponse(Call<LinkageLogin[]> call, Response<LinkageLogin[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                LinkageLogin[] arrayLinkageLogin = response.body();
                if (arrayLinkageLogin == null || arrayLinkageLogin.length == 0) {
                    resultHandler.onError(new ApiResponse(404, "not found"));
                    return;
                }

                // Only the first entry is used even when several come back, and its linkage type
                // is not checked, unlike loginLinkages.
                LinkageLogin linkageLogin = arrayLinkageLogin[0];
                saveUserId(linkageLogin.mUserId);
                saveUserKey(linkageLogin.mUserKey);
                saveUserAccessToken(linkageLogin.mUserAccessToken);

                resultHandler.onSuccess(linkageLogin);
            }

            @Override
            public void onFailure(Call<LinkageLogin[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Credentials are saved at most once, from the first entry whose type equals linkageId. The
     * whole array is returned either way.
     */
    public void loginLinkages(Context context, String linkageId, String authCode, final ApiResult<LinkageLogin[]> resultHandler) {
        LinkageService service = ApiFactory.createService(context, LinkageService.class, true);
        Call<LinkageLogin[]> call = service.loginLinkage(linkageId, authCode);
        call.enqueue(new Callback<LinkageLogin[]>() {
            @Override
            public void onResponse(Call<LinkageLogin[]> call, Response<LinkageLogin[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                LinkageLogin[] arrayLinkageLogin = response.body();
                if (arrayLinkageLogin == null || arrayLinkageLogin.length == 0) {
                    resultHandler.onError(new ApiResponse(404, "not found"));
                    return;
                }

                for (LinkageLogin linkageLogin : arrayLinkageLogin) {
                    // Objects.equals makes a null linkageId match entries whose type is also null.
                    // If no entry matches, nothing is stored but onSuccess still runs.
                    if (!Objects.equals(linkageId, linkageLogin.mLinkageType)) {
                        continue;
                    }

                    LinkageLogin data = linkageLogin;
                    saveUserId(data.mUserId);
                    saveUserKey(data.mUserKey);
                    saveUserAccessToken(data.mUserAccessToken);
                    break;
                }

                resultHandler.onSuccess(arrayLinkageLogin);
            }

            @Override
            public void onFailure(Call<LinkageLogin[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Logs in with an id and password without a session. A returned user updates the token, key
     * and stored UserInfo, and the stored user id is left as it was.
     */
    public void loginUser(Context context, String id, String password, final ApiResult<UserInfo> resultHandler) {
        UserService service = ApiFactory.createService(context, UserService.class, false);
        Call<UserInfo> call = service.loginUser(id, password);
        call.enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                UserInfo userInfo = response.body();
                if (userInfo != null) {
                    saveUserAccessToken((userInfo.mUserAccessToken));
                    saveUserKey(userInfo.mUserKey);
                    saveUserData(userInfo);
                }

                resultHandler.onSuccess(userInfo);
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Password-less form that sends null as the password.
     */
    public void loginUser(Context context, String id, final ApiResult<UserInfo> resultHandler) {
        loginUser(context, id, null, resultHandler);
    }

    /**
     * Starts the given walk on the server and returns the body as received.
     */
    public void playWalk(Context context, String walkExternalId, final ApiResult<Void[]> resultHandler) {
        WalkService service = ApiFactory.createService(context, WalkService.class, true);
        Call<Void[]> call = service.playWalk(walkExternalId);
        call.enqueue(new Callback<Void[]>() {
            @Override
            public void onResponse(Call<Void[]> call, Response<Void[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Void[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Posts a comment with a title to the given board. The annotations on the parameters are inert
     * on this method.
     */
    public void postBbsComment(Context context, @Field("id") String id, @Field("title") String title, @Field("comment") String comment, final ApiResult<Object> resultHandler) {
        BbsService service = ApiFactory.createService(context, BbsService.class, true);
        Call<Object> call = service.postComment(id, title, comment);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Pushes a QR card event by id and code. Unlike pushStampCard, no local store changes.
     */
    public void pushQrCard(Context context, String externalId, String eventCode, final ApiResult<QrCardPush> resultHandler) {
        QrCardService service = ApiFactory.createService(context, QrCardService.class, true);
        Call<QrCardPush> call = service.pushQrCard(externalId, eventCode);
        call.enqueue(new Callback<QrCardPush>() {
            @Override
            public void onResponse(Call<QrCardPush> call, Response<QrCardPush> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                QrCardPush qrCardPush = response.body();
                resultHandler.onSuccess(qrCardPush);
            }

            @Override
            public void onFailure(Call<QrCardPush> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Picks a held stamp card that has an unpressed cell for the stamp id, takes that cell's
     * numeric order, and forwards to pushStampCard. Cards are read from the database on the
     * caller's thread before the request starts.
     */
    public void pushStamp(Context context, final StampInfo stampInfo, final ApiResult<StampCardPush> resultHandler) {
        StampCard findStampCard = null;
        Integer findOrder = null;

        // 保持しているスタンプカードから stampId に合致するセルを持つカードを抜き出す
        List<StampCard> filterStampCardList = Stream.of(getStampCards())
                .filter(new Predicate<StampCard>() {
                    @Override
                    public boolean test(StampCard value) {
                        StampCardMaster.StampCardCell stampCardCell = value.mStampCard.mStampCardCell;
                        if (stampCardCell == null) {
                            return false;
                        }
                        StampCardMaster.StampCardCell.Cell[] cellCell = stampCardCell.mCell;
                        if (cellCell == null) {
                            return false;
                        }
                        for (StampCardMaster.StampCardCell.Cell cell : cellCell) {
                            if (stampInfo.mStampId.equals(cell.mStampId)) {
                                return true;
                            }
                        }
                        return false;
                    }
                })
                .toList();

        for (StampCard stampCard : filterStampCardList) {
            // stampId が合致し未押印のセルのリスト
            List<StampCardMaster.StampCardCell.Cell> cellList = Stream.of(stampCard.mStampCard.mStampCardCell.mCell)
                    .filter(new Predicate<StampCardMaster.StampCardCell.Cell>() {
                        @Override
                        public boolean test(StampCardMaster.StampCardCell.Cell value) {
                            return value.mStampId.equals(stampInfo.mStampId) && !value.mIsPush;
                        }
                    })
                    .toList();

            if (cellList.size() <= 0) {
                continue;
            }

            findStampCard = stampCard;
            StampCardMaster.StampCardCell.Cell findCell = cellList.get(0);  // 先着優先
            // The order is kept only when it is all digits: "3" gives 3, while null, "" or "3a"
            // give null, and with a null order pushStampCard updates no stored cell.
            findOrder = findCell.mOrder != null && findCell.mOrder.matches("^\\d+$") ? Integer.valueOf(Integer.parseInt(findCell.mOrder)) : null;
        }

        // No card with a free matching cell yields onError with a null response, so handlers must
        // accept null here. The angle is narrowed to int by the cast in the call that follows.
        if (findStampCard == null) {
            resultHandler.onError(null);
            return;
        }

        // push
        pushStampCard(context, findStampCard.mId, (int) stampInfo.mAngle, findOrder, resultHandler);
    }

    /**
     * Presses one cell on the server, then mirrors the result locally: the matching cell's pressed
     * flag and coupon id, any issued coupon, any next card, and, for a finished card, a call to
     * deleteStampCardById.
     */
    public void pushStampCard(Context context, String externalId, Integer angle, Integer order, final ApiResult<StampCardPush> resultHandler) {
        // The request values are kept in postParam so the callback can find the stored card and
        // cell they refer to.
        final PushStampCard postParam = new PushStampCard();
        postParam.mId = externalId;
        postParam.mAngle = angle;
        postParam.mOrder = order;

        StampCardService service = ApiFactory.createService(context, StampCardService.class, true);
        Call<StampCardPush> call = service.pushStampCard(externalId, angle, order);
        call.enqueue(new Callback<StampCardPush>() {
            @Override
            public void onResponse(Call<StampCardPush> call, Response<StampCardPush> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                StampCardPush stampcardPush = response.body();
                // A 2xx without a body becomes an error with the HTTP code, so the local updates
                // below only run with a push result.
                if (stampcardPush == null) {
                    resultHandler.onError(new ApiResponse(response.code(), "no content"));
                    return;
                }

                // Looks up the stored card by its external id. This path expects the card to exist
                // with a cell array.
                StampCard stampCard = mReTSTADatabaseHelper.queryRows(postParam.mId);

                StampCardMaster.StampCardCell.Cell[] cells = stampCard.mStampCard.mStampCardCell.mCell;
                for (int i = 0; i < cells.length; i++) {
                    StampCardMaster.StampCardCell.Cell cell = cells[i];
                    // Orders are compared as strings: order 3 matches a cell with order "3" but
                    // not "03". With a null order the loop updates nothing.
                    if (postParam.mOrder == null || !cell.mOrder.equals(Integer.toString(postParam.mOrder))) {
                        continue;
                    }
                    // 押印結果をセルに反映する
                    cell.mIsPush = stampcardPush.mIsPush;
                    // The coupon id is set to null when the push issued no coupon, so a cell never
                    // keeps a coupon id from an earlier push.
                    cell.mCouponId = stampcardPush.getCoupon() == null ? null : stampcardPush.getCoupon().mId;
                    cells[i] = cell;
                    break;
                }
                // The card is written back even when no cell matched, so an order that matched no
                // cell still rewrites the same row.
                mReTSTADatabaseHelper.updateStampCard(stampCard);

                StampCardPush.Coupon coupon = stampcardPush.getCoupon();
                if (coupon != null) {
                    // An issued coupon is saved locally, so getCoupons can reflect it without a
                    // fetchCoupons call.
                    mReTSTADatabaseHelper.savePossessionCoupon(coupon);
                }
                // A next card returned by the server goes to deleteStampCard, the same helper call
                // addStamp uses for a newly added card.
                StampCard addedStamp = stampcardPush.getNextStampCard();
                if (addedStamp != null) {
                    mReTSTADatabaseHelper.deleteStampCard(addedStamp);
                }

                // Runs after updateStampCard, so a finished card is first written back and then
                // passed by id to deleteStampCardById.
                if (stampcardPush.mIsFinish) {
                    mReTSTADatabaseHelper.deleteStampCardById(postParam.mId);
                }

                resultHandler.onSuccess(stampcardPush);
            }

            @Override
            public void onFailure(Call<StampCardPush> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    public void registTvfb(Context context, String extra1, String extra2, String extra3, String extra4, String extra5, String extra6,
                           String extra7, String extra8, String extra9, String extra10, String extra11, String extra12,
                           String extra13, String extra14, String extra15, String extra16, String extra17, String extra18,
                           String extra19, String extra20, String extra21, String extra22, String extra23, final ApiResult<TvfbRegist> resultHandler) {

        // Twenty-three free-form values are passed positionally, so their order must match
        // TvfbService.registerTvfb. The result is returned uncached.
        TvfbService service = ApiFactory.createService(context, TvfbService.class, true);
        Call<TvfbRegist> call = service.registerTvfb(extra1, extra2, extra3, extra4, extra5, extra6, extra7, extra8, extra9, extra10, extra11, extra12, extra13, extra14, extra15, extra16, extra17, extra18, extra19, extra20, extra21, extra22, extra23);
        call.enqueue(new Callback<TvfbRegist>() {
            @Override
            public void onResponse(Call<TvfbRegist> call, Response<TvfbRegist> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                TvfbRegist tvfbResponse = response.body();
                resultHandler.onSuccess(tvfbResponse);
            }

            @Override
            public void onFailure(Call<TvfbRegist> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    // MyPage登録
    public void registerMyPage(Context context,
                               String name,
                               String nickname,
                               String gender,
                               String date,
                               String prefecture,
                               String telephone,
                               String postcode,
                               String ex1,
                               String ex2,
                               String ex3,
                               String ex4,
                               String ex5,
                               String ex6,
                               String ex7,
                               String ex8,
                               String ex9,
                               String ex10,
                               String ex11,
                               String ex12,
                               String fan,
                               String devicetoken,
                               String app_identifier,
                               final ApiResult<UserInfo> resultHandler) {
        // Registers the my-page form. Twenty-two values are passed positionally, so their order
        // must match MyPageService.registerMyPage.
        MyPageService service = ApiFactory.createService(context, MyPageService.class, true);
        Call<UserInfo> call = service.registerMyPage(
                name, nickname, gender, date, prefecture,
                telephone, postcode, ex1, ex2, ex3,
                ex4, ex5, ex6, ex7, ex8,
                ex9, ex10, ex11, ex12, fan,
                devicetoken, app_identifier);
        call.enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                UserInfo newUserInfo = response.body();

                // Stores the new token and the full UserInfo. The stored id and key are not
                // updated on this path.
                if (newUserInfo != null) {
                    saveUserAccessToken(newUserInfo.mUserAccessToken);
                    saveUserData(newUserInfo);
                }

                resultHandler.onSuccess(newUserInfo);
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Registers the device without a session and stores the id, token and key. The UserInfo entry
     * is stored through updateUserInfo.
     */
    public void registerUser(Context context, String deviceToken, final ApiResult<UserInfo> resultHandler) {
        UserService service = ApiFactory.createService(context, UserService.class, false);
        Call<UserInfo> call = service.registerUser(deviceToken);
        call.enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                // The database cleanup further down runs for any response without an error body,
                // including a 2xx with no user. Stamp cards and coupons pass through
                // clearStampCardsAndCoupons whenever registration succeeds at the HTTP level.
                UserInfo userInfo = response.body();
                if (userInfo != null) {
                    saveUserId(userInfo.mId);
                    saveUserAccessToken(userInfo.mUserAccessToken);
                    saveUserKey(userInfo.mUserKey);
                    saveUserInfo(userInfo);
                }

                // DBクリア
                mReTSTADatabaseHelper.clearStampCardsAndCoupons();

                resultHandler.onSuccess(userInfo);
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Deletes a CMS entry by external id. Failures are logged before they are reported.
     */
    public void removeCms(Context context, String externalId, final ApiResult<Void[]> resultHandler) {
        CmsService service = ApiFactory.createService(context, CmsService.class, true);
        Call<Void[]> call = service.deleteCms(externalId);
        call.enqueue(new Callback<Void[]>() {
            @Override
            public void onResponse(Call<Void[]> call, Response<Void[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Void[]> call, Throwable t) {
                Logger2.logException(TAG, t.getMessage(), t);
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Calls deleteCouponById and reports success for every HTTP response, whatever its status.
     * Only a network failure reaches onError here.
     */
    public void removeCoupon(Context context, String externalId, final ApiResult<Void> resultHandler) {
        CouponService service = ApiFactory.createService(context, CouponService.class, true);
        Call<Void> call = service.deleteCoupon(externalId);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                mReTSTADatabaseHelper.deleteCouponById(externalId);
                resultHandler.onSuccess(null);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Deletes a favorite on the server only. Failures are logged before they are reported.
     */
    public void removeFavorite(Context context, String externalId, final ApiResult<Void> resultHandler) {
        FavoriteService service = ApiFactory.createService(context, FavoriteService.class, true);
        Call<Void> call = service.deleteFavorite(externalId);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Logger2.logException(TAG, t.getMessage(), t);
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Reports success with null rather than the Void body. Nothing local changes.
     */
    public void removeLinkage(Context context, String id, final ApiResult<Void> resultHandler) {
        LinkageService service = ApiFactory.createService(context, LinkageService.class, true);
        Call<Void> call = service.deleteLinkage(id);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(null);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Removes the QR card on the server. No local store is changed, and success carries null.
     */
    public void removeQrCard(Context context, String externalId, final ApiResult<Void> resultHandler) {
        RemoveStampCard removeStampCard = new RemoveStampCard();
        removeStampCard.mId = externalId;
        QrCardService service = ApiFactory.createService(context, QrCardService.class, true);
        Call<Void> call = service.removeQrCard(externalId);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(null);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * After a successful server removal, the card id goes to deleteStampCardById before onSuccess
     * runs. An HTTP error leaves the local card in place.
     */
    public void removeStamp(Context context, String externalId, final ApiResult<Void> resultHandler) {
        RemoveStampCard removeStampCard = new RemoveStampCard();
        removeStampCard.mId = externalId;

        StampCardService service = ApiFactory.createService(context, StampCardService.class, true);
        Call<Void> call = service.removeStampCard(externalId);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                mReTSTADatabaseHelper.deleteStampCardById(externalId);
                resultHandler.onSuccess(null);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Removes the TV registration on the server, with no local change.
     */
    public void removeTvfb(Context context, final ApiResult<Void> resultHandler) {
        TvfbService service = ApiFactory.createService(context, TvfbService.class, true);
        Call<Void> call = service.removeTvfb();
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(null);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Removes the user on the server. Stored identity values and cached data are not changed by
     * this method.
     */
    public void removeUser(Context context, final ApiResult<Void> resultHandler) {
        UserService service = ApiFactory.createService(context, UserService.class, true);
        Call<Void> call = service.removeUser();
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(null);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Reports a board post by id. The annotation on the parameter is inert.
     */
    public void reportBbsComment(Context context, @Field("id") String id, final ApiResult<Object> resultHandler) {
        BbsService service = ApiFactory.createService(context, BbsService.class, true);
        Call<Object> call = service.reportBbs(id);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Sends the linkage service's mail request with no parameters besides the session, and reports
     * null on success.
     */
    public void resetPassword(Context context, final ApiResult<Void> resultHandler) {
        LinkageService linkageService = ApiFactory.createService(context, LinkageService.class, true);
        Call<Void> call = linkageService.sendLinkageMail();
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(null);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Retires from the given walk on the server and returns the body as received.
     */
    public void retireWalk(Context context, String walkId, final ApiResult<Void[]> resultHandler) {
        WalkService service = ApiFactory.createService(context, WalkService.class, true);
        Call<Void[]> call = service.retireWalk(walkId);
        call.enqueue(new Callback<Void[]>() {
            @Override
            public void onResponse(Call<Void[]> call, Response<Void[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Void[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Sends the Cms object as the request, in the form the service definition gives it. Failures
     * are logged.
     */
    public void saveCms(Context context, Cms cms, final ApiResult<Void[]> resultHandler) {
        final CmsService service = ApiFactory.createService(context, CmsService.class, true);
        Call<Void[]> call = service.saveCms(cms);
        call.enqueue(new Callback<Void[]>() {
            @Override
            public void onResponse(Call<Void[]> call, Response<Void[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Void[]> call, Throwable t) {
                Logger2.logException(TAG, t.getMessage(), t);
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * The payload is Gson JSON of result: a map with key a and value 1 is sent as the text
     * {"a":1}, and a null result as the text null.
     */
    public <T> void saveFavorite(Context context, String id, String dataType, T result, final ApiResult<Favorite> resultHandler) {
        FavoriteService service = ApiFactory.createService(context, FavoriteService.class, true);
        Call<Favorite> call = service.saveFavorite(id, dataType, new Gson().toJson(result));
        call.enqueue(new Callback<Favorite>() {
            @Override
            public void onResponse(Call<Favorite> call, Response<Favorite> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Favorite> call, Throwable t) {
                Logger2.logException(TAG, t.getMessage(), t);
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    public <T> void saveLinkage(Context context, String linkageId, String snsToken, T target, final ApiResult<Linkage> resultHandler) {
        LinkageService service = ApiFactory.createService(context, LinkageService.class, true);
        // target is sent as its toString, or as the empty string when null, unlike saveFavorite,
        // which sends JSON.
        Call<Linkage> call = service.saveLinkage(linkageId, snsToken, Objects.toString(target, ""));
        call.enqueue(new Callback<Linkage>() {
            @Override
            public void onResponse(Call<Linkage> call, Response<Linkage> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Linkage> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    public void saveMyPage(Context context,
                           String name,
                           String nickname,
                           String gender,
                           String date,
                           String prefecture,
                           String telephone,
                           String postcode,
                           String ex1,
                           String ex2,
                           String ex3,
                           String ex4,
                           String ex5,
                           String ex6,
                           String ex7,
                           String ex8,
                           String ex9,
                           String ex10,
                           String ex11,
                           String ex12,
                           String fan,
                           String devicetoken,
                           String app_identifier,
                           final ApiResult<Void> resultHandler) {
        // Same twenty-two positional values as registerMyPage, but nothing is stored locally and
        // success carries null.
        MyPageService myPageService = ApiFactory.createService(context, MyPageService.class, true);
        Call<Void> call = myPageService.saveMyPage(name,
                nickname,
                gender,
                date,
                prefecture,
                telephone,
                postcode,
                ex1,
                ex2,
                ex3,
                ex4,
                ex5,
                ex6,
                ex7,
                ex8,
                ex9,
                ex10,
                ex11,
                ex12,
                fan,
                devicetoken,
                app_identifier);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(null);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Saves one option key and value on the server and returns the Void body as received.
     */
    public void saveOption(Context context, String key, String value, final ApiResult<Void> resultHandler) {
        OptionService optionService = ApiFactory.createService(context, OptionService.class, true);
        Call<Void> call = optionService.saveOption(key, value);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * An empty or missing user key is filled in from preferences before sending. The profile is
     * cached and success is reported only when the server accepts it.
     */
    public void saveProfile(Context context, final Profile profile, final ApiResult<Void> resultHandler) {
        // Mutates the caller's Profile, so the filled-in key is visible to the caller and is the
        // one cached on success.
        if (profile.mUserKey == null || profile.mUserKey.isEmpty()) {
            profile.mUserKey = getUserKey();
        }

        ProfileService service = ApiFactory.createService(context, ProfileService.class, true);
        Call<Object> call = service.saveProfile(profile);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                // Caches the object that was sent, not a server echo, so later getProfile calls
                // return the caller's values.
                saveProfile(profile);
                resultHandler.onSuccess(null);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Requests a login code for the email without a session. loginEmail then takes that code.
     */
    public void sendCode(Context context, String email, final ApiResult<SendCode> resultHandler) {
        EmailService service = ApiFactory.createService(context, EmailService.class, false);
        Call<SendCode> call = service.sendCode(email);
        call.enqueue(new Callback<SendCode>() {
            @Override
            public void onResponse(Call<SendCode> call, Response<SendCode> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<SendCode> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Builds a multipart form: the external id as one part, plus one part for each input, named by
     * its position.
     */
    public void sendForm(Context context, String externalId, List<Object> inputs, final ApiResult<Void> resultHandler) {
        RequestBody id = RequestBody.create(MultipartBody.FORM, externalId);
        List<MultipartBody.Part> arrayInput = new ArrayList<>();

        if (inputs != null) {
            for (Object input : inputs) {
                // Strings are sent raw, and anything else as Gson JSON, so Integer 5 becomes "5"
                // and the list [1,2] becomes "[1,2]".
                String values = (input instanceof String) ? (String) input : new Gson().toJson(input);
                RequestBody body = RequestBody.create(MultipartBody.FORM, values);
                // The index is the list size before adding, giving data[input_0], data[input_1]
                // and so on in input order. A null or empty inputs list sends only the id part.
                MultipartBody.Part data = MultipartBody.Part.createFormData(String.format(Locale.getDefault(), "data[input_%d]", arrayInput.size()), null, body);
                arrayInput.add(data);
            }
        }

        FormService service = ApiFactory.createService(context, FormService.class, true);
        Call<Void> call = service.sendForm(id, arrayInput);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Sets the timeout held by ApiFactory, which getApiTimeoutMilliseconds reads back.
     */
    public void setApiTimeoutMilliseconds(long milliseconds) {
        ApiFactory.setTimeout(milliseconds);
    }

    /**
     * Replays queued coupon actions against the server. Each queue entry becomes a useCoupon or
     * removeCoupon call, and an entry leaves the queue only after its call succeeds. The method
     * does nothing while offline or while an earlier sync is still waiting.
     */
    @Deprecated
    public void syncCoupons(final Context context) {
        if (!LocationSettingsHelper.isNetworkAvailable(context)) {
            return;
        }

        if (mIsSynchronizingCoupons) {
            return;
        }
        mIsSynchronizingCoupons = true;

        // The latch counts one per queue entry. With an empty queue the count is zero, await
        // returns at once, and the flag is cleared straight away.
        CouponQueue[] couponQueues = mReTSTADatabaseHelper.getCouponQueues();
        final CountDownLatch latch = new CountDownLatch(couponQueues.length);
        // The waiter thread clears the flag only after every callback has counted down, so a
        // request that never calls back keeps later syncs from starting.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    latch.await();
                } catch (Exception e) {
                    Logger2.logError(TAG, e.getMessage());
                }
                mIsSynchronizingCoupons = false;
            }
        }).start();
        for (final CouponQueue couponQueue : couponQueues) {
            Logger2.log(TAG, "CouponQueue : " + couponQueue.toString());
            // The type values come from the CouponQueue.Type string constants, so a switch on the
            // string works with them.
            switch (couponQueue.mType) {
                case CouponQueue.Type.USE:
                    useCoupon(context, couponQueue.mCouponId, new ApiResult<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            Logger2.log(TAG, "CouponQueue 利用成功 : " + couponQueue.toString());
                            // The entry is removed from the queue before the count-down, so it is
                            // gone by the time the flag clears.
                            mReTSTADatabaseHelper.deleteCouponQueue(couponQueue);
                            latch.countDown();
                        }

                        @Override
                        public void onError(ApiResponse response) {
                            // A failed entry stays queued for the next sync but still counts down,
                            // so the flag can be cleared.
                            latch.countDown();
                        }
                    });
                    break;
                case CouponQueue.Type.REMOVE:
                    removeCoupon(context, couponQueue.mCouponId, new ApiResult<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            Logger2.log(TAG, "CouponQueue 削除成功 : " + couponQueue.toString());
                            mReTSTADatabaseHelper.deleteCouponQueue(couponQueue);
                            latch.countDown();
                        }

                        @Override
                        public void onError(ApiResponse response) {
                            latch.countDown();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Same replay scheme for the stamp queue: PUSH entries re-run pushStampCard with their stored
     * parameters, and REMOVE entries re-run removeStamp.
     */
    @Deprecated
    public void syncStampCards(final Context context) {
        if (!LocationSettingsHelper.isNetworkAvailable(context)) {
            return;
        }

        if (mIsSynchronizingStampCards) {
            return;
        }
        mIsSynchronizingStampCards = true;

        StampQueue[] stampQueues = mReTSTADatabaseHelper.getStampQueues();
        final CountDownLatch latch = new CountDownLatch(stampQueues.length);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    latch.await();
                } catch (Exception e) {
                    Logger2.logError(TAG, e.getMessage());
                }
                mIsSynchronizingStampCards = false;
            }
        }).start();
        for (final StampQueue stampQueue : stampQueues) {
            Logger2.log(TAG, "StampQueue : " + stampQueue.toString());
            switch (stampQueue.mType) {
                case StampQueue.Type.PUSH:
                    PushStampCard pushStampCard = null;
                    try {
                        // The stored parameter is read back as JSON from its toString into
                        // PushStampCard. Only its angle and order are used, with the queue's stamp
                        // id as the card id.
                        pushStampCard = new Gson().fromJson(stampQueue.mParameter.toString(), PushStampCard.class);
                    } catch (Exception e) {
                        Logger2.logError(TAG, e.getMessage());
                    }
                    // An entry that cannot be parsed is deleted and counted down, and the
                    // remaining queue entries still run.
                    if (pushStampCard == null) {
                        mReTSTADatabaseHelper.deleteStampQueue(stampQueue);
                        latch.countDown();
                        break;
                    }

                    pushStampCard(context, stampQueue.mStampId, pushStampCard.mAngle, pushStampCard.mOrder, new ApiResult<StampCardPush>() {
                        @Override
                        public void onSuccess(StampCardPush data) {
                            Logger2.log(TAG, "StampQueue 利用成功 : " + stampQueue.toString());
                            mReTSTADatabaseHelper.deleteStampQueue(stampQueue);
                            latch.countDown();
                        }

                        @Override
                        public void onError(ApiResponse response) {
                            // As for coupons, a failed push stays queued but counts down so the
                            // sync can finish.
                            latch.countDown();
                        }
                    });
                    break;
                case StampQueue.Type.REMOVE:
                    removeStamp(context, stampQueue.mStampId, new ApiResult<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            Logger2.log(TAG, "StampQueue 削除成功 : " + stampQueue.toString());
                            mReTSTADatabaseHelper.deleteStampQueue(stampQueue);
                            latch.countDown();
                        }

                        @Override
                        public void onError(ApiResponse response) {
                            latch.countDown();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * On success the coupon id goes to deleteCouponById. Errors carry the HTTP code and status
     * message rather than an ApiResponse parsed from the error body.
     */
    public void useCoupon(Context context, String externalId, final ApiResult<Void> resultHandler) {
        CouponService service = ApiFactory.createService(context, CouponService.class, true);
        Call<Void> call = service.useCoupon(externalId);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.errorBody() != null) {
                    int errorCode = response.code();
                    resultHandler.onError(new ApiResponse(errorCode, response.message()));
                    return;
                }

                mReTSTADatabaseHelper.deleteCouponById(externalId);
                resultHandler.onSuccess(null);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Consumes the given number of points on the server and caches nothing. fetchPoint reads the
     * new balance.
     */
    public void usePoint(Context context, int consumes, final ApiResult<Void> resultHandler) {
        PointService service = ApiFactory.createService(context, PointService.class, true);
        Call<Void> call = service.usePoint(consumes);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Uses a QR code with an event code and passes the result through uncached. Failures are
     * logged.
     */
    public void useQrCode(Context context, String externalId, String eventCode, final ApiResult<QrCodeUseResponse> resultHandler) {
        QrCodeService service = ApiFactory.createService(context, QrCodeService.class, true);
        Call<QrCodeUseResponse> call = service.useQrCode(externalId, eventCode);
        call.enqueue(new Callback<QrCodeUseResponse>() {
            @Override
            public void onResponse(Call<QrCodeUseResponse> call, Response<QrCodeUseResponse> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<QrCodeUseResponse> call, Throwable t) {
                Logger2.logException(TAG, t.getMessage(), t);
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Convenience form that sends the literal "false" as the event code.
     */
    public void useQrCode(Context context, String externalId, final ApiResult<QrCodeUseResponse> resultHandler) {
        useQrCode(context, externalId, "false", resultHandler);
    }

    /**
     * Votes for one answer of a survey and returns the body as received.
     */
    public void voteEnquete(Context context, String externalId, String answerExternalId, final ApiResult<Object> resultHandler) {
        EnqueteService enqueteService = ApiFactory.createService(context, EnqueteService.class, true);
        Call<Object> call = enqueteService.vote(externalId, answerExternalId);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Step seconds and step count are sent as strings, unconverted, along with the walk and stage
     * ids.
     */
    public void walkStep(Context context, String externalId, String stageId, String stepSecond, String stepCount, final ApiResult<Void[]> resultHandler) {
        WalkService service = ApiFactory.createService(context, WalkService.class, true);
        Call<Void[]> call = service.updateWalkStep(externalId, stageId, stepSecond, stepCount);
        call.enqueue(new Callback<Void[]>() {
            @Override
            public void onResponse(Call<Void[]> call, Response<Void[]> response) {
                if (response.errorBody() != null) {
                    resultHandler.onError(new ApiResponse(response.errorBody()));
                    return;
                }

                resultHandler.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Void[]> call, Throwable t) {
                resultHandler.onError(new ApiResponse(0, t.getMessage()));
            }
        });
    }

    /**
     * Queue entry read by syncCoupons from the database helper. coupon_id and type are the JSON
     * names of its two fields.
     */
    static class CouponQueue extends BaseModel2 {

        /**
         * An annotation type used only to hold string constants, so switch cases can use them as
         * compile-time constants.
         */
        @interface Type {
            String USE = "use";
            String REMOVE = "remove";
        }

        @SerializedName("coupon_id")
        public String mCouponId;

        @SerializedName("type")
        String mType;

        /**
         * Leaves both fields null. The two-argument form sets the coupon id and the action type.
         */
        CouponQueue() {
            mCouponId = null;
            mType = null;
        }

        CouponQueue(String externalId, String type) {
            mCouponId = externalId;
            mType = type;
        }
    }

    /**
     * Queue entry for syncStampCards. For PUSH entries, mParameter holds the push parameters,
     * which are parsed back into PushStampCard.
     */
    static class StampQueue extends BaseModel2 {

        @interface Type {
            String PUSH = "push";
            String REMOVE = "remove";
        }

        @SerializedName("stamp_id")
        String mStampId;

        /**
         * Typed as Object, so syncStampCards rebuilds a PushStampCard from its toString output
         * rather than casting it.
         */
        @SerializedName("parameter")
        Object mParameter;

        @SerializedName("type")
        String mType;

        public StampQueue() {
            mStampId = null;
            mParameter = null;
            mType = null;
        }

        StampQueue(String externalId, BaseModel2 parameter, String type) {
            mStampId = externalId;
            mParameter = parameter;
            mType = type;
        }
    }

    // インターフェース
    public interface ApiResult<T> {
        /**
         * Receives the body, which may be null for Void results, or for a 2xx without content in
         * methods that do not check for one.
         */
        void onSuccess(T value);

        /**
         * Receives the error description. pushStamp passes null when no card qualifies, and code 0
         * marks a failure with no HTTP status.
         */
        void onError(ApiResponse response);
    }

    private class PushQrCard extends BaseModel2 {

        @SerializedName("id")
        public String mId;

        @SerializedName("code")
        public String mCode;
    }

    /**
     * Holds one push's id, angle and order. pushStampCard keeps it for its callback, and
     * syncStampCards parses queue parameters into it.
     */
    private class PushStampCard extends BaseModel2 {

        @SerializedName("id")
        public String mId;

        @SerializedName("angle")
        public Integer mAngle;

        @SerializedName("order")
        public Integer mOrder;
    }

    private class RemoveQrCard extends BaseModel2 {

        @SerializedName("id")
        public String mId;
    }

    private class RemoveStampCard extends BaseModel2 {

        @SerializedName("id")
        public String mId;
    }
}
