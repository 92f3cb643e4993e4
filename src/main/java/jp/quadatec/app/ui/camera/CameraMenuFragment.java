/*
 * Camera menu screen that loads frame settings and images from the CMS and then decides whether to
 * offer the frame camera. fetchARCameraInfo runs when the view is first created and fills
 * mSettingList and mImageList. Only when the fetch succeeds does the AR image become tappable. The
 * location path of onClickARCamera runs checkPermission, then location updates, then
 * onLocationChanged, which stops updates and compares the distance with the range from the first
 * setting. Choosing a frame starts ARCameraActivity with the image URL and alt text.
 */
package jp.quadatec.app.ui.camera;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.CameraMenuBinding;
import jp.quadatec.app.network.model.ARSetting;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.top.LoginActivity;
import jp.quadatec.app.util.InfoDialogFragment;
import jp.quadatec.app.util.Logger;

/**
 * カメラメニュー画面
 *
 */
public class CameraMenuFragment extends BaseFragment implements LocationListener {
    /**
     * Settings converted from the CMS entries; only the first element is read. The list is created
     * inside the success callback, so it stays null until a fetch succeeds.
     */
    private List<ARSetting> mSettingList;
    /**
     * Images from every CMS entry, flattened into one list in response order. The list is reset at
     * the start of each fetch.
     */
    private List<Cms.Image> mImageList;
    /**
     * A single progress dialog, created in the constructor and shown both during the CMS fetch and
     * while waiting for a location fix.
     */
    private ProgressDialogFragment mProgressDialogFragment;
    private LocationManager mLocationManager;
    private String bestProvider;
    /**
     * Set by the first handled location fix, so callbacks already queued after it do nothing. It
     * is reset before each new round of updates.
     */
    private boolean mGpsActiveFlg = false;
    private CameraMenuBinding mBinding = null;

    /**
     * コンストラクタ
     */
    public CameraMenuFragment() {
        mProgressDialogFragment = new ProgressDialogFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("カメラ");
        // Returning the kept binding also skips the fetch below, so CMS data loads once until
        // onDestroy clears the binding.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.camera_menu, container, false);

        mBinding.setIsLoggedIn(true);
        // The QR image navigates with false as the previous-QR-card argument.
        mBinding.loginLayout.qrImage.setOnClickListener(
                view -> showNextScreen(CameraMenuFragmentDirections.showQrCodeFragment(false))
        );
        fetchARCameraInfo();
        return mBinding.getRoot();
    }

    /**
     * リスナーメソッド ログイン押下
     *
     * @param view
     */
    private void onLogInClick(View view) {
        showLogInScreen();
    }

    /**
     * リスナーメソッド 新規登録押下
     *
     * @param view
     */
    private void onRegisterClick(View view) {
        showRegisterUserScreen();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Location updates registered with this fragment as listener are removed before it is
        // destroyed.
        locationStop();
        mBinding = null;
        super.onDestroy();
    }

    /**
     * ログイン画面表示
     */
    private void showLogInScreen() {
        LoginActivity.startActivity(getContext(), 2);
    }

    /**
     * ユーザー登録画面表示
     */
    private void showRegisterUserScreen() {
        LoginActivity.startActivity(getContext(), 1);
    }

    private void fetchARCameraInfo() {
        // The progress dialog is shown before the request, and whichever callback runs dismisses
        // it.
        mProgressDialogFragment.show(getChildFragmentManager(), getClassName());
        mImageList = new ArrayList<>();
        // The result is a list of maps from a string key to CMS entries; only the "android" key is
        // read below.
        getReTSTADataManager().fetchCms(getContext(), "static", null, "android", "ar_camera", null, "publish", new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
            @Override
            public void onSuccess(List<Map<String, Cms[]>> result) {
                // Any exception in this block, whether from the conversion loop or the binding, is
                // swallowed. In that case the AR image gets no click handler, but the progress
                // dialog is still dismissed after the catch.
                try {
                    mSettingList = new ArrayList<>();
                    for (Map<String, Cms[]> element : result) {
                        Cms[] item = element.get("android");
                        // Entries whose "android" array is missing or empty are skipped.
                        if (item == null || item.length == 0) {
                            continue;
                        }
                        for (Cms value : item) {
                            ARSetting setting = null;
                            try {
                                // Each Cms is serialized to JSON and parsed back as ARSetting,
                                // which takes the fields whose JSON names match. A conversion
                                // failure is logged, and that entry then gives no setting.
                                String jsonStr = new Gson().toJson(value);
                                setting = new Gson().fromJson(jsonStr, ARSetting.class);
                            } catch (Exception e) {
                                Logger.error(getClassName(), e.getMessage(), e);
                            }
                            if (setting != null) {
                                mSettingList.add(setting);
                            }
                            // Images are added even when the setting conversion failed, so
                            // mImageList can hold images from entries that have no setting.
                            for (Cms.Image image : value.mCmsImage) {
                                mImageList.add(image);
                            }
                        }
                    }
                    // カメラ機能あり
                    mBinding.loginLayout.arImage.setOnClickListener(view -> onClickARCamera());
                } catch (Exception e) {
                }

                // ロード画面除去
                if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
                    mProgressDialogFragment.dismiss();
                }
            }

            @Override
            public void onError(@NonNull ApiResponse error) {
                // ロード画面除去
                if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
                    mProgressDialogFragment.dismiss();
                }
                // On failure the AR image stays without a click handler, and this alert reports
                // that frame data could not be fetched.
                AlertDialogFragment fragment = new AlertDialogFragment();
                fragment.setMessage("フレームの情報を取得できませんでした。通信環境を確認し、再度お試しください。");
                fragment.setButtonFlags(1);
                fragment.show(getFragmentManager(), CameraMenuFragment.class.getName());
                Logger.warn(getClassName(), error.toString());
            }
        });
    }

    /**
     * Choosing a path: no frames gives a message; a first setting with a parsable position and range
     * requires the location check; if parsing them throws for any reason, the frames are
     * offered with no location check.
     */
    private void onClickARCamera() {
        if (mImageList.size() > 0) {
            try {
                // These values are parsed only to test that a position and range exist; an empty
                // list, null array or bad number throws and falls into the catch below.
                float ilat = Float.parseFloat(mSettingList.get(0).mCmsOther[0].mLat);
                float ilon = Float.parseFloat(mSettingList.get(0).mCmsOther[0].mLon);
                float range = Float.parseFloat(mSettingList.get(0).mCmsOther[0].mOpacity);
                // gpsのオンオフを取得して、オンの時のみ位置情報を取得する
                if (getPreferences().loadGpsFunction()) {
                    checkPermission();
                } else {
                    AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                    alertDialogFragment.setTitle("アクセス許可");
                    alertDialogFragment.setMessage("位置情報を取得できませんでした。端末の設定や通信環境をご確認の上、再度お試しください。");
                    alertDialogFragment.setButtonFlags(1);
                    alertDialogFragment.show(getFragmentManager(), CameraMenuFragment.class.getName());
                }
            } catch (Exception e) {
                // 緯度経度がないので表示可能
                CameraFrameSelectDialogFragment fragment = CameraFrameSelectDialogFragment.getInstance(mImageList.toArray(new Cms.Image[mImageList.size()]));
                // The listener turns the chosen image into an ARCameraActivity launch, passing
                // mUrl as "url" and mAlt as "orientation". onLocationChanged builds the same
                // listener.
                fragment.setmOnClickListener(new CameraFrameSelectDialogFragment.OnClickItemListener() {
                    @Override
                    public void onClickFrame(Cms.Image url) {
                        Intent intent = new Intent(getContext(), ARCameraActivity.class);
                        intent.putExtra("url", url.mUrl);
                        intent.putExtra("orientation", url.mAlt);
                        startActivity(intent);
                    }
                });
                fragment.show(getChildFragmentManager(), getClassName());
            }
        } else {
            // フレーム情報がないので表示できません
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            alertDialogFragment.setMessage("現在ご利用可能なフレームはありません。");
            alertDialogFragment.setButtonFlags(1);
            alertDialogFragment.show(getFragmentManager(), CameraMenuFragment.class.getName());
        }
    }

    /**
     * Returns the three-element array that Location.distanceBetween fills: [0] is the distance in
     * meters, and [1] and [2] are the initial and final bearings. Only [0] is read, in
     * onLocationChanged.
     */
    public float[] getDistance(double startLat, double startLon, double endLat, double endLon) {
        float[] results = new float[3];
        Location.distanceBetween(startLat, startLon, endLat, endLon, results);
        return results;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 1000 is the request code that checkPermission passes to requestPermissions; other codes
        // are ignored.
        if (requestCode == 1000) {
            // Only the first result decides. On a grant, checkPermission runs again and now takes
            // its updates branch.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermission();
            } else {
                InfoDialogFragment fragment = new InfoDialogFragment();
                fragment.setText("位置情報を取得できませんでした。端末の設定や通信環境をご確認の上、再度お試しください。");
                fragment.show(getChildFragmentManager(), getClassName());
            }
        }
    }

    private void checkPermission() {
        // Permission is requested only when neither fine nor coarse location is granted; either
        // one alone lets the updates start.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1000);
        } else {
            // getDeviceLocation always sets mLocationManager; it adds its own GPS and network
            // listeners only when both permissions are granted.
            getDeviceLocation();
            // ロード画面表示
            mProgressDialogFragment.show(getChildFragmentManager(), getClassName());
            // getProviders(true) lists only enabled providers. Each one gets this fragment as
            // listener, with at least 500 ms and 1 m between updates.
            List<String> theProviders = mLocationManager.getProviders(true);

            // Cleared so that the first fix of this round is handled in onLocationChanged.
            mGpsActiveFlg = false;
            for (String provider : theProviders) {
                mLocationManager.requestLocationUpdates(provider, 500, 1, this);
            }
        }
    }

    private void getDeviceLocation() {
        try {
            mLocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, this);
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1, this);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Updates are removed at the first fix, so one location decides the outcome; a fix already
        // queued is dropped by the flag check below.
        locationStop();
        if (!mGpsActiveFlg) {
            mGpsActiveFlg = true;
            // ロード画面除去
            mProgressDialogFragment.dismiss();

            // 緯度経度が取得できたので、範囲と現在の座標計算で処理続行
            if (mSettingList.size() > 0) {
                // Worked case: with mLat "35.0", mLon "139.0" and mOpacity "200", a device 150 m
                // away gives results[0] = 150, which is below 200, so the frame dialog opens. At
                // 250 m the out-of-range message shows instead.
                float ilat = Float.parseFloat(mSettingList.get(0).mCmsOther[0].mLat);
                float ilon = Float.parseFloat(mSettingList.get(0).mCmsOther[0].mLon);
                float range = Float.parseFloat(mSettingList.get(0).mCmsOther[0].mOpacity);
                float[] results = getDistance(location.getLatitude(), location.getLongitude(), ilat, ilon);
                if (results.length > 0) {
                    // The test is strictly below, so a distance equal to the range counts as
                    // outside.
                    if (results[0] < range) {
                        // フレーム選択ダイアログ表示
                        CameraFrameSelectDialogFragment fragment = CameraFrameSelectDialogFragment.getInstance(mImageList.toArray(new Cms.Image[mImageList.size()]));
                        fragment.setmOnClickListener(new CameraFrameSelectDialogFragment.OnClickItemListener() {
                            @Override
                            public void onClickFrame(Cms.Image url) {
                                Intent intent = new Intent(getContext(), ARCameraActivity.class);
                                intent.putExtra("url", url.mUrl);
                                intent.putExtra("orientation", url.mAlt);
                                startActivity(intent);
                            }
                        });
                        fragment.show(getChildFragmentManager(), getClassName());
                    } else {
                        // 現在地が範囲外なので表示できません
                        InfoDialogFragment fragment = new InfoDialogFragment();
                        fragment.setText("フレームカメラを利用できる場所ではありません。");
                        fragment.show(getChildFragmentManager(), getClassName());
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no location manager has been fetched yet, as happens when onDestroy runs
     * before any location request.
     */
    private void locationStop() {
        // STOP
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
    }

    /**
     * The remaining LocationListener callbacks are empty, so provider and status changes do not
     * affect the flow.
     */
    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
