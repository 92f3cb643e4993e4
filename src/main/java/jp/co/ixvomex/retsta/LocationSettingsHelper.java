/*
 * Asks Google Play services whether the device's location settings meet a high-accuracy request.
 * It then either reports success through a callback or starts the system dialog that lets the user
 * change them. A separate check reports whether the device has a connected active network.
 */
package jp.co.ixvomex.retsta;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import static jp.co.ixvomex.retsta.util.Logger2.logError;
import static jp.co.ixvomex.retsta.util.Logger2.logException;

//--------------------------------------------------------------+
/**
 * GPS機能の有効化要求とネットワーク接続確認のためのヘルパー
 *
 */
//--------------------------------------------------------------+
final class LocationSettingsHelper {

    /**
     * Log tag passed to every Logger2 call in this class.
     */
    private static final String TAG = "c";

    //--------------------------------------------------------------+
    /**
     * GPS設定_コールバックインターフェース
     */
    //--------------------------------------------------------------+
    public interface LocationSettingsListener {

        //--------------------------------------------------------------+
        /**
         * 位置情報設定が満たされている時の呼び出し関数
         */
        //--------------------------------------------------------------+
        void onSettingsSatisfied();

    }

    //--------------------------------------------------------------+
    /**
     * GPS設定動作の要求
     *
     * @param requestCode   要求コード
     * @param activity      設定対象のアクティビティ
     * @param listener      設定時のコールバックインターフェース
     */
    //--------------------------------------------------------------+
    public static void requestLocationSettings(int requestCode, Activity activity, LocationSettingsListener listener){
        // Only one high-accuracy request is checked, so the result says whether that priority can
        // be served with the current settings.
        LocationSettingsRequest.Builder locationSettingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
                .setAlwaysShow(true);

        SettingsClient settingsClient = LocationServices.getSettingsClient(activity);
        // The check runs asynchronously; the completion listener runs later, after this method has
        // returned.
        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(locationSettingsRequest.build());

        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                try {
                    // getResult rethrows a failed check as ApiException. The response itself is
                    // not read; only success matters.
                    LocationSettingsResponse response = task.getResult(ApiException.class);
                    // This is the only place the listener is called. Once a resolution dialog is
                    // shown, the caller gets no callback from this class.
                    listener.onSettingsSatisfied();
                } catch (ApiException exception) {
                    switch (exception.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                ResolvableApiException resolvable = (ResolvableApiException) exception;
                                // Shows the system dialog. The user's answer arrives in the
                                // activity's onActivityResult with requestCode, and the caller
                                // must handle it there.
                                resolvable.startResolutionForResult(activity, requestCode);
                            } catch (Exception e) {
                                // A failed cast or a failure to send the resolution intent is only
                                // logged, and no dialog appears.
                                logError(TAG, e.getMessage());
                            }
                            break;
                        // No dialog and no callback: for these codes the caller gets no signal at
                        // all.
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * ネットワークに接続しているか
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context) {

        try{

            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if( null == connectivityManager ){
                return false;
            }

            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if( null == activeNetworkInfo ){
                return false;
            }

            // True only when there is an active network that reports itself connected. A missing
            // service, no active network or any exception gives false.
            return activeNetworkInfo.isConnected();

        }catch (Exception e){

            logException(TAG, e.getMessage(), e );

        }

        return false;

    }

}
