/*
 * Singleton entry point of the library. It holds the API host URL, the API key and the API
 * version, and tracks the device location. init and setInitData set the URL and key in static
 * fields, and init also saves them through AppPreferences and ReTSTADataManager. startLocation
 * registers this object with LocationManager, and onLocationChanged keeps the latest fix until
 * stopLocation unregisters it. It also compares version strings and opens the location settings
 * dialog through LocationSettingsHelper.
 */
package jp.co.ixvomex.retsta;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import static jp.co.ixvomex.retsta.util.Logger2.logError;
import static jp.co.ixvomex.retsta.util.Logger2.logException;

/**
 * The instance registers itself as the location listener, so updates from both providers arrive in
 * onLocationChanged.
 */
public class ReTSTA implements LocationListener {

    private static final String TAG = ReTSTA.class.getSimpleName();

    private static ReTSTA sInstance;

    private ReTSTADataManager mReTSTADataManager = null;            // SQLiteデータ

    private AppPreferences mPreferences = null;                     // 環境設定情報

    /**
     * Set by setInitData or init and held only in memory for this process.
     */
    private static String mApikey;
    /**
     * scheme + "://" + endPoint. When set, it takes priority over the URL saved in preferences.
     */
    private static String mHostUrl;
    private LocationManager mLocationManager = null;                 // GPS
    /**
     * Null until the first update. Each update from either provider replaces it.
     */
    private Location mCurrentLocation = null;                       // 現在地

    private static String mApiVersion;                              // apiのバージョン

    private static String sApplicationKey;

    /**
     * Passed to requestLocationUpdates as the minimum interval in milliseconds (default 60000, one
     * minute) and distance in metres (default 1). Values are read only when startLocation runs.
     */
    private int mLocationMinTime = LOCATION_DEFAULT_MIN_TIME;
    private float mLocationMinDistance = LOCATION_DEFAULT_MIN_DISTANCE;

    private static final int LOCATION_DEFAULT_MIN_TIME = 60000;
    private static final float LOCATION_DEFAULT_MIN_DISTANCE = 1;

    protected ReTSTA(){

    }


    /**
     * インスタンス取得
     *
     * @return
     */
    public static ReTSTA getInstance(Context context) {

        // The instance is created lazily. The context is used only the first time the data manager
        // and preferences are created, and later contexts are ignored.
        if( null == sInstance ){
            sInstance = new ReTSTA();
        }

        if( null == sInstance.mReTSTADataManager ){
            sInstance.mReTSTADataManager = ReTSTADataManager.getInstance(context);
        }

        if( null == sInstance.mPreferences ){
            sInstance.mPreferences = new AppPreferences(context);
        }

        return sInstance;

    }

    /**
     * 位置情報使用の権限があるか
     *
     * @param context
     * @return
     */
    private boolean checkLocationPermission(Context context){

        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String[] permissions = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            permissions = packageInfo.requestedPermissions;
        } catch (Exception e) {
            logException(TAG, e.getMessage(), e );
        }

        if( null == permissions ){
            return false;
        }

        for (String permission : permissions) {
            // A manifest check only: true when either location permission is declared, whether or
            // not it was granted.
            if( Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission) || Manifest.permission.ACCESS_FINE_LOCATION.equals(permission) ){
                return true;
            }
        }

        return false;

    }

    /**
     * 位置情報の使用が許可されているかどうか
     *
     * @param context
     * @return
     */
    private boolean isGrantedLocationPermission(Context context){

        // A runtime check: either coarse or fine location being granted is enough.
        return ( PackageManager.PERMISSION_GRANTED == context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                PackageManager.PERMISSION_GRANTED == context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) );

    }


    /********************************************************************************/
    // インターフェース実装
    /********************************************************************************/

    @Override
    public void onLocationChanged(Location location) {
        mCurrentLocation = location;
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider,
                                int status, Bundle extras) {

    }

    //--------------------------------------------------------------+
    /**
     * 位置情報更新間隔を設定
     *
     * @param minTime
     */
    //--------------------------------------------------------------+
    public void setLocationMinTime(int minTime){
        mLocationMinTime = minTime;
    }

    //--------------------------------------------------------------+
    /**
     * 位置情報更新距離を設定
     *
     * @param minDistance
     */
    //--------------------------------------------------------------+
    public void setLocationMinDistance(int minDistance){
        // The int is widened to float. Like setLocationMinTime, it takes effect only at the next
        // startLocation.
        mLocationMinDistance = minDistance;
    }

    //--------------------------------------------------------------+
    /**
     * apiのバージョンを設定
     */
    //--------------------------------------------------------------+
    public static void setApiVersion(String versionName){
        mApiVersion = versionName;
    }

    //--------------------------------------------------------------+
    /**
     * ホストURLとapikeyを設定する（保存はしない）
     */
    //--------------------------------------------------------------+
    public static void setInitData(String scheme, String endPoint, String apikey){
        mHostUrl = scheme + "://" + endPoint;
        mApikey = apikey;
    }

    //--------------------------------------------------------------+
    /**
     * ホストURLとapikeyを設定し、保存する
     *
     * @param scheme
     * @param endPoint
     * @param apikey
     */
    //--------------------------------------------------------------+
    public void init(String scheme, String endPoint, String apikey){

        // Saved so that a later process can get the root URL from preferences before init or
        // setInitData runs.
        mPreferences.setApiRootUrl(scheme + "://" + endPoint);
        mReTSTADataManager.saveAppApiKey(apikey);

        mHostUrl = scheme + "://" + endPoint;
        mApikey = apikey;

    }

    //--------------------------------------------------------------+
    /**
     * apiのバージョンを返す
     *
     * @return
     */
    //--------------------------------------------------------------+
    public static String getApiVersion(){
        return mApiVersion;
    }

    //--------------------------------------------------------------+
    /**
     * apiのエンドポイントを返す
     *
     * @return
     */
    //--------------------------------------------------------------+
    public String getApiRootUrl(){

        if( null != mHostUrl ){
            return mHostUrl;
        }

        // Used only while no URL has been set in memory; it returns whatever AppPreferences has
        // saved.
        return mPreferences.getApiRootUrl();

    }

    //--------------------------------------------------------------+
    /**
     * apiアクセス時のapikey
     *
     * @return
     */
    //--------------------------------------------------------------+
    public static String getApplicationKey(){
        // Returns only the in-memory key, which is null until setInitData or init runs in this
        // process. A key saved by init is not read back here.
        return mApikey;
    }

    //--------------------------------------------------------------+
    /**
     * 直近で取得した端末の位置情報を返す
     *
     * @return
     */
    //--------------------------------------------------------------+
    public Location getCurrentLocation(){
        return mCurrentLocation;
    }

    //--------------------------------------------------------------+
    /**
     * 位置情報を利用できるかどうか
     *
     * @param context
     * @return
     */
    //--------------------------------------------------------------+
    public boolean checkLocationEnabled(Context context){

        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        boolean gpsEnabled = locationManager.isProviderEnabled(
                LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER);
        // True if either the GPS or the network provider is enabled.
        return gpsEnabled || networkEnabled;
    }

    //--------------------------------------------------------------+
    /**
     * 指定バージョンと保存済みのAndroidバージョンを比較し、更新が必要かどうか
     *
     * @return
     */
    public boolean checkNeedsUpdate(String version){

        // Only dot-separated digits pass, such as "1.2.10". An empty string or "1.a" throws
        // IllegalArgumentException.
        if (!version.matches("^\\d+(\\.\\d+)*$")) {
            throw new IllegalArgumentException();
        }

        String[] versions = version.split("\\.");
        String[] androidVersions = mReTSTADataManager.getAndroidVersion().split("\\.");
        // Only the saved value can split to zero parts, for example ".", because the given version
        // was already validated.
        if (versions.length == 0 || androidVersions.length == 0) {
            throw new IllegalArgumentException();
        }

        int len = Math.max(versions.length, androidVersions.length);
        for (int i = 0;i < len; i++) {
            try {
                // Missing parts count as 0. Example: "1.2" against saved "1.10" is equal at index
                // 0; at index 1, 2 < 10, so the result is true.
                int number = (i < versions.length) ? Integer.parseInt(versions[i]) : 0;
                int android = (i < androidVersions.length) ? Integer.parseInt(androidVersions[i]) : 0;
                if (number > android) {
                    // 指定バージョンの方が新しいので更新不要
                    return false;

                } else if (number < android) {
                    // 保存済みバージョンの方が新しいので更新が必要
                    return true;
                }

            } catch (Exception e) {
                // A part that fails to parse, such as a non-numeric or out-of-range saved part, is
                // logged and treated as equal, and the comparison goes on to the next part.
                logException(TAG, e.getMessage(), e );
            }
        }

        // All parts are equal, for example "1.0" against "1", so no update is needed.
        return false;

    }

    //--------------------------------------------------------------+
    /**
     * 位置情報取得開始
     */
    //--------------------------------------------------------------+
    public void startLocation(Activity activity){

        // The declared-permission check comes first, so a missing manifest entry is told apart
        // from a permission the user has not granted.
        if( ! checkLocationPermission(activity) ){
            logError(TAG, "AndroidManifest.xml \u306b ACCESS_COARSE_LOCATION \u3082\u3057\u304f\u306f ACCESS_FINE_LOCATION \u306e\u8a18\u8f09\u304c\u3042\u308a\u307e\u305b\u3093");
            return;
        }

        if( ! isGrantedLocationPermission(activity) ){
            logError(TAG, "\u30e6\u30fc\u30b6\u30fc\u304c ACCESS_COARSE_LOCATION \u3082\u3057\u304f\u306f ACCESS_FINE_LOCATION \u3092\u8a31\u53ef\u3057\u3066\u3044\u307e\u305b\u3093");
            return;
            }

        // LocationManager インスタンス生成
        mLocationManager =
                (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        if (null != mLocationManager ) {

            // GPS プロバイダの情報更新時に指定した間隔、移動距離で通知
            if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Only enabled providers are registered; a provider enabled later is not picked up
                // until startLocation runs again.
                mLocationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, mLocationMinTime, mLocationMinDistance, this);
            }

            // ネットワークプロバイダの情報更新時に指定した間隔、移動距離で通知
            if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                mLocationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, mLocationMinTime, mLocationMinDistance, this);
            }

        }else{
            logError(TAG, "getSystemService(LOCATION_SERVICE) is null");
        }

    }

    //--------------------------------------------------------------+
    /**
     * 位置情報取得終了
     */
    //--------------------------------------------------------------+
    public void stopLocation(){

        if (null != mLocationManager ) {
            mLocationManager.removeUpdates(this);
        }
        // Cleared so that a second stopLocation does nothing and the next startLocation fetches
        // the manager again.
        mLocationManager = null;

    }

    //--------------------------------------------------------------+
    /**
     * 位置情報利用ONの設定ダイアログを表示
     *
     * @param requestCode
     * @param activity
     * @param listener
     */
    //--------------------------------------------------------------+
    public void showLocationEnabledDialog(int requestCode, Activity activity, LocationSettingsHelper.LocationSettingsListener listener) {

        // The listener is called only when the settings are already met; a dialog result comes
        // back through the activity with requestCode.
        LocationSettingsHelper.requestLocationSettings(requestCode, activity, listener);

    }

}
