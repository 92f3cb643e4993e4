/*
 * Builds Retrofit service proxies whose requests pass through an OkHttp interceptor that adds JSON
 * accept, app key, API version, no-cache and platform headers, plus the user token and user key
 * when asked. Both createService overloads end in the four-argument one, which builds a fresh
 * OkHttpClient and Retrofit on each call. The static dataManager and timeoutMillis are shared
 * across calls. The manager is cached from the first context given. The timeout is read only when
 * a client is built, so setTimeout must be called before createService to take effect.
 */
package jp.co.ixvomex.retsta.network;

import android.content.Context;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import jp.co.ixvomex.retsta.ReTSTA;
import jp.co.ixvomex.retsta.ReTSTADataManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * retrofitで通信するオブジェクトを返す
 */
public class ApiFactory {

    //タイムアウトのデフォルト時間（ミリ秒）
    private static long timeoutMillis = 60 * 1000L;
    //データマネージャ
    private static ReTSTADataManager dataManager = null;

    /**
     * サービスを生成します。
     * ・ヘッダフィールドのユーザーキーはつけない
     *
     * @param service            APIのエンドポイントクライアント
     * @param <T>                サービスの型
     * @param includeAccessToken アクセストークンヘッダをつけるか否か
     * @return retrofitのサービス
     */
    public static <T> T createService(final Context context, final Class<T> service, final boolean includeAccessToken) {
        // Passing false means services made through this overload never get an X-USER-KEY header.
        return createService(context, service, includeAccessToken, false);
    }


    /**
     * サービスを生成します。
     * ※Gsonをconvertするようにします。
     *
     * @param service            APIのエンドポイントクライアント
     * @param <T>                サービスの型
     * @param includeAccessToken アクセストークンヘッダをつけるか否か
     * @param includeUserKey     ユーザーキーヘッダをつけるか否か
     * @return retrofitのサービス
     */
    public static <T> T createService(final Context context, final Class<T> service, final boolean includeAccessToken, final boolean includeUserKey) {
        // Only the first call's context is used to fetch the manager; once it is cached, later
        // contexts are ignored.
        if (dataManager == null) {
            dataManager = ReTSTADataManager.getInstance(context);
        }

        // クライアントを生成
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        //ここではApp用APIキー、アクセストークンをヘッダーフィールドに入れている
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // This runs on every request, so stored values are read at send time: a token
                // saved after the service was created is still sent.
                Request.Builder requestBuilder = chain.request().newBuilder();
                // addHeader appends rather than replaces, so a same-named header already on the
                // request is kept alongside this one.
                requestBuilder.addHeader("Accept", "application/json");
                //App用APIキーヘッダ
                Optional.ofNullable(dataManager.getAppApiKey())
                        .ifPresent(new Consumer<String>() {
                            @Override
                            public void accept(String apiKey) {
                                requestBuilder.addHeader("X-APP-API-KEY", apiKey);
                            }
                        });

                //APIバージョンのヘッダ
                Optional.ofNullable(ReTSTA.getApiVersion())
                        .ifPresent(new Consumer<String>() {
                            @Override
                            public void accept(String apiVer) {
                                requestBuilder.addHeader("X-API-VERSION", "2.0.0");
                            }
                        });

                requestBuilder.addHeader("Pragma", "no-cache");

                if (includeAccessToken) {
                    // ユーザーアクセストークンをつける
                    String userAccessToken = dataManager.getUserAccessToken();
                    // Null or empty tokens are skipped so no blank header is sent; the user key
                    // below follows the same rule.
                    if (userAccessToken != null && !userAccessToken.isEmpty()) {
                        requestBuilder.addHeader("X-USER-ACCESS-TOKEN", userAccessToken);
                    }
                }

                if (includeUserKey) {
                    // ユーザーキーをつける
                    String userKey = dataManager.getUserKey();
                    if (userKey != null && !userKey.isEmpty()) {
                        requestBuilder.addHeader("X-USER-KEY", userKey);
                    }
                }

                requestBuilder.addHeader("X-USER-PLATFORM", "android");

                return chain.proceed(requestBuilder.build());
            }
        });

        //タイムアウトを設定
        httpClient.connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS);
        // All three timeouts share one value; with the 60 * 1000 default, each phase may take up
        // to 60000 ms.
        httpClient.writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS);
        httpClient.readTimeout(timeoutMillis, TimeUnit.MILLISECONDS);

        //Logging
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // At level NONE this interceptor passes traffic through without logging; raising the level
        // here turns on request and response logs.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        httpClient.addInterceptor(interceptor);

        //retrofit
        Retrofit.Builder builder = new Retrofit.Builder();
        // The service interfaces use paths with a leading slash, which Retrofit resolves against
        // the host of this base URL, dropping any path the base URL has.
        builder.baseUrl(ReTSTA.getInstance(context).getApiRootUrl());
        builder.addConverterFactory(GsonConverterFactory.create());//json変換
        builder.client(httpClient.build());//クライアント

        //サービスクラスを生成して返す
        return builder.build().create(service);
    }


    /**
     * タイムアウトを設定します。
     *
     * @param millis タイムアウト時間（ミリ秒）
     */
    public static void setTimeout(long millis) {
        // This affects only services created after the call; existing clients keep the timeout
        // they were built with.
        timeoutMillis = millis;
    }

    /**
     * タイムアウトを取得します。
     *
     * @return タイムアウト時間（ミリ秒）
     */
    public static long getTimeout() {
        return timeoutMillis;
    }

}
