/*
 * Fetches the version, system settings, update time and app list.
 */
package jp.co.ixvomex.retsta.network.api;

import jp.co.ixvomex.retsta.data.App;
import jp.co.ixvomex.retsta.data.Updatetime;
import jp.co.ixvomex.retsta.data.Version;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SystemService {
    @GET ("/system/version")
    Call<Version> getSystemVersion();

    /**
     * Both settings methods hit the same path; passing null as type drops the query parameter and
     * produces the same request as getAllSystemSettings.
     */
    @GET ("/system/setting")
    Call<Object[]> getSystemSettingsByType(@Query("type") String type);

    @GET ("/system/setting")
    Call<Object[]> getAllSystemSettings();

    @GET ("/system/updatetime")
    Call<Updatetime> getUpdateTime();

    @GET ("/app/")
    Call<App[]> listApps();
}
