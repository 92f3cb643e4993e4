/*
 * Shows shops with currently valid coupons as map markers, or the points of a single shop when one
 * is passed in. onCreateView reads the optional ShopMaster argument and requests the map;
 * onMapReady then takes one of two paths. With a shop, it plots that shop's main and extra points
 * and fits the camera to them. Without one, it sets up the coupon list, may start location
 * updates, and fetches shop coupons, which become marker models in mList sorted by distance from
 * mLat/mLon. Each marker's tag is its index in mList at drawing time and links it back to its
 * model, and every camera stop recomputes mDispList from the visible region.
 */
package jp.quadatec.app.ui.coupon;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.ShopCoupon;
import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.CouponShopMapBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.coupon.detail.ShopMapMarkerModel;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.GsonUtil;
import jp.quadatec.app.util.Logger;

public class CouponShopMapFragment extends BaseFragment
        implements OnMapReadyCallback, LocationListener,
        ActivityCompat.OnRequestPermissionsResultCallback,
        ShopMapListAdapter.OnClickItemListener {

    /**
     * Assigned only in onMapReady; setMarker, setDisplayList and onLocationChanged dereference it,
     * so they can run only after the map is ready.
     */
    private GoogleMap mMap;
    /**
     * Zoom level used for every single-point camera move in this class.
     */
    private static final float MAP_ZOOM_RATIO = 17.0f;
    private String bestProvider;
    /**
     * Created only in getDeviceLocation once a location permission is held; stays null otherwise,
     * which locationStop checks for.
     */
    private LocationManager mLocationManager;
    /**
     * Becomes true when a tapped marker matches a model. While true, setDisplayList keeps the
     * "nothing selected" panel hidden. It is reset to false when no marker is in view.
     */
    private boolean mSelected = false;
    /**
     * Current position as text, read from preferences when the GPS function is on, otherwise
     * filled from the default position in onMapReady; used as the origin when sorting markers by
     * distance.
     */
    public String mLat;
    public String mLon;
    /**
     * Non-null selects single-shop mode, in which no coupons are fetched and both list panels stay
     * hidden.
     */
    private ShopMaster mShopMaster;
    /**
     * Created only in list mode; it stays null in single-shop mode, so marker taps skip updating
     * it.
     */
    private ShopMapListAdapter mListAdapter;
    /**
     * Starting camera target, overwritten in onMapReady by the stored location when both stored
     * values parse.
     */
    private double default_latitude = 39.72535343469808;
    private double default_longitude = 140.10111479307497;

    /**
     * Every marker model, in the order the markers were tagged until the distance sort reorders
     * it; each model keeps its own mTag.
     */
    public ArrayList<ShopMapMarkerModel> mList;
    /**
     * Subset of mList whose points lie inside the visible map region, rebuilt on every camera
     * stop.
     */
    public ArrayList<ShopMapMarkerModel> mDispList;

    /** コンストラクタ */
    public CouponShopMapFragment() {
    }

    /** データバインディングクラス */
    private CouponShopMapBinding mBinding = null;

    /**
     * Inflates the binding and reads the navigation argument before requesting the map, because
     * onMapReady relies on mShopMaster and mList already being set.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.coupon_shop_map, container, false);

        // 引数がある場合は、該当のショップを設定
        Optional.ofNullable(getArguments())
                .ifPresent(bundle -> Optional.ofNullable(CouponShopMapFragmentArgs.fromBundle(bundle))
                    .ifPresent(args -> mShopMaster = args.getShopMaster()));

        // マップ(デフォルト表示)
        final Fragment fragment = getChildFragmentManager().findFragmentById(R.id.map);
        // The map callback arrives later in onMapReady; if the child fragment is absent or of
        // another type, no map work happens at all.
        if (fragment instanceof SupportMapFragment) {
            ((SupportMapFragment) fragment).getMapAsync(this);
        }

        if(mShopMaster != null) {
            setTitle(mShopMaster.mShopName);
        }else{
            setTitle("クーポン");
        }
        // Created here so that both onMapReady paths and the fetch callback can append to it.
        mList = new ArrayList<>();


        return mBinding.getRoot();
    }

    /**
     * Picks the starting camera and registers the idle listener first. In list mode it also wires
     * the adapter and fetches coupons; when the GPS function is on, checkPermission runs before
     * the fetch, which starts location updates or asks for permission.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        mMap = map;

        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // With the GPS function off, mLat/mLon keep their earlier values, null on first use, so
        // the else branch below fills them from the default position.
        if (getPreferences().loadGpsFunction()) {
            // 現在位置情報(緯度)
            mLat = getPreferences().loadPresentLocationLat();
            // 現在位置情報(経度)
            mLon = getPreferences().loadPresentLocationLon();
        }
        // A parse failure is swallowed. If the latitude parsed but the longitude did not, only
        // default_latitude has changed, and mLat/mLon keep the stored text.
        try {
            if (mLat != null && !mLat.equals("") && mLon != null && !mLon.equals("")) {
                default_latitude = Double.parseDouble(mLat);
                default_longitude = Double.parseDouble(mLon);
            }else{
                // A fixed locale keeps the decimal point, so Double.parseDouble can read this value
                // later.
                mLat = String.format(Locale.US, "%f", default_latitude);
                mLon = String.format(Locale.US, "%f", default_longitude);
            }
        }catch(Exception e){
            ;
        }
        // mCameraPosition is set only by onClickCoupon; when it exists, the camera returns to that
        // saved target and zoom instead of the default.
        if((mCameraPosition == null)) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(default_latitude, default_longitude), MAP_ZOOM_RATIO));
        }else{
            CameraPosition position = new CameraPosition.Builder()
                    .target(mCameraPosition.target)
                    .zoom(mCameraPosition.zoom)
                    .build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));
        }
        // Runs on every camera stop, including after the initial move, so the visible subset
        // follows each pan or zoom.
        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                setDisplayList();
            }
        });
        mBinding.mapLayout.setVisibility(View.VISIBLE);

        // Single-shop mode: the shop's own point and each extra point from its geocode JSON become
        // markers.
        if (mShopMaster != null) {
            ShopMapMarkerModel model;
            // Both values must be numeric text or parseDouble throws here; a 0/0 pair is treated
            // below as having no position.
            double latitude = Double.parseDouble(mShopMaster.mShopGeocodeLat);
            double longitude = Double.parseDouble(mShopMaster.mShopGeocodeLon);
            if((mCameraPosition == null)) {
                // Example: a shop stored at 0,0 opens on the default position rather than at 0,0.
                if((latitude == 0.0) && (longitude == 0.0)){
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(default_latitude, default_longitude), MAP_ZOOM_RATIO));
                }else{
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), MAP_ZOOM_RATIO));
                }
            }else{
                CameraPosition position = new CameraPosition.Builder()
                        .target(mCameraPosition.target)
                        .zoom(mCameraPosition.zoom)
                        .build();
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));
            }

            int num = 0;
            // The extra points come as a JSON array of objects with lat, lon and memo keys, mapped
            // onto Geocode.
            List<Geocode> geocodes = GsonUtil.fromJson(mShopMaster.mShopGeocodeOther, GsonUtil.getListType(Geocode.class));
            // The main point is skipped only when both texts are exactly "0". The extra points are
            // still added, and their tags then start at 0.
            if(!(mShopMaster.mShopGeocodeLat.equals("0") && mShopMaster.mShopGeocodeLon.equals("0"))) {
                model = new ShopMapMarkerModel();
                model.mLat = mShopMaster.mShopGeocodeLat;
                model.mLon = mShopMaster.mShopGeocodeLon;
                model.mShopKey = mShopMaster.mShopKey;
                model.mShopName = mShopMaster.mShopName;
                model.mDisplay = false;
                // Tags count up from 0 in insertion order, which matches the index setMarker gives
                // each marker.
                model.mTag = String.format("%d", num);
                num++;
                mList.add(model);
            }
            for (Geocode geocode : geocodes) {
                model = new ShopMapMarkerModel();
                model.mLat = geocode.mLat;
                model.mLon = geocode.mLon;
                model.mShopKey = mShopMaster.mShopKey;
                // Extra points carry the main shop name so their info window shows it as a second
                // line. The main point leaves mMainShopName null, and that line is hidden.
                model.mMainShopName = mShopMaster.mShopName;
                model.mShopName = geocode.mMemo;
                model.mDisplay = false;
                model.mTag = String.format("%d", num);
                num++;
                mList.add(model);
            }
            setMarker();

            mBinding.mapLayout.setVisibility(View.VISIBLE);

            // Computes the bounding box of all points so the camera can show every marker at once,
            // replacing the single-point move above.
            if(mList.size() > 0) {
                double lon_min = Double.parseDouble(mList.get(0).mLon);
                double lat_min = Double.parseDouble(mList.get(0).mLat);
                double lon_max = Double.parseDouble(mList.get(0).mLon);
                double lat_max = Double.parseDouble(mList.get(0).mLat);
                for (int index = 0; index < mList.size(); index++) {
                    latitude = Double.parseDouble(mList.get(index).mLat);
                    longitude = Double.parseDouble(mList.get(index).mLon);
                    if (longitude <= lon_min) {
                        lon_min = longitude;
                    }
                    if (longitude > lon_max) {
                        lon_max = longitude;
                    }
                    if (latitude <= lat_min) {
                        lat_min = latitude;
                    }
                    if (latitude > lat_max) {
                        lat_max = latitude;
                    }
                }
                try {
                    // Scales each corner by 0.005 percent. With positive coordinates this widens
                    // the box slightly: a latitude of 35.0 becomes 34.99825 on the south side and
                    // 35.00175 on the north side.
                    LatLng south_west = new LatLng(lat_min * (1 - 0.00005), lon_min * (1 - 0.00005));
                    LatLng north_east = new LatLng(lat_max * (1 + 0.00005), lon_max * (1 + 0.00005));
                    LatLngBounds latLngBounds = new LatLngBounds(south_west, north_east);
                    // Fits the box with 20 pixels of padding; any exception from building or
                    // applying it is ignored, leaving the single-point camera from above.
                    mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 20));
                } catch (Exception e) { // 0配置の時例外になる
                }
            }

        }else {
            // 一覧表示
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            mBinding.setLayoutManager(layoutManager);

            // The adapter receives every coupon master so it can show the coupons of whichever
            // marker is tapped later.
            mListAdapter = new ShopMapListAdapter(getContext());
            mListAdapter.setCouponMaster(getReTSTADataManager().getCouponMaster());
            mBinding.setAdapter(mListAdapter);
            // Coupon taps in the list come back to onClickCoupon.
            mListAdapter.setOnClickItemListener(this);

            // ＧＰＳ機能設定チェック
            if(getPreferences().loadGpsFunction()) {
                // 位置情報許可確認、位置情報取得
                checkPermission();

                // クーポン情報取得
                fetchCouponList();
            }else{
                // クーポン情報取得
                fetchCouponList();
            }
        }

    }

    /**
     * One extra location of a shop as parsed from the shop's geocode JSON; mMemo becomes the
     * marker title.
     */
    public static class Geocode {
        @SerializedName("lat")
        public
        String mLat;

        @SerializedName("lon")
        public
        String mLon;

        @SerializedName("memo")
        public
        String mMemo;

        /**
         * Leaves mMemo null; Gson fills all three fields when parsing.
         */
        public Geocode(@NonNull String lat, @NonNull String lon) {
            mLat = lat;
            mLon = lon;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    /**
     * Nulling the binding lets a fetch result that arrives after destruction detect the closed
     * view and return early. Location updates are removed so the listener is not called again.
     */
    @Override
    public void onDestroy() {
        mBinding = null;
        locationStop();
        super.onDestroy();
    }

    /** クーポンリスト取得 */
    private void fetchCouponList() {

        // The result arrives asynchronously. Only onSuccess with at least one shop changes the
        // map; onError and empty results leave it as it is.
        getReTSTADataManager().fetchShopCoupons(getContext(), new ReTSTADataManager.ApiResult<ShopCoupon[]>() {

            @Override
            public void onSuccess(@Nullable final ShopCoupon[] shopCouponArray) {
                // The view was destroyed before the response arrived, so nothing may touch the
                // binding.
                if (mBinding == null) {
                    return;
                }
                if ((shopCouponArray == null) || (shopCouponArray.length == 0)) {
                    return;
                }
                mShopMasters = new ArrayList<>();

                // booleanを返すラムダ式
                final Calendar calNow = Calendar.getInstance();
                // Replaces each shop's coupon list in place with only the coupons that have a
                // matching master and whose period includes the current time.
                for(ShopCoupon shopCoupon: shopCouponArray){
                    shopCoupon.mCoupons =  Stream.ofNullable(shopCoupon.mCoupons).filter(coupon -> {
                        // Looks up the master by coupon key in the cached master list, skipping
                        // null entries; a coupon without a master is dropped.
                        final CouponMaster couponMaster = Stream.ofNullable(getReTSTADataManager().getCouponMaster())
                                .filter(master -> {
                                    if (master == null)
                                        return false;

                                    return coupon.mCouponKey.equals(master.mCouponKey);
                                }).findFirst().orElseGet(() -> null);
                        if (couponMaster == null)
                            return false;

                        // Start and end texts are read as Tokyo time in the given pattern; a
                        // missing value becomes an empty string before parsing.
                        final Calendar calStart = DateTimeUtil.convertDateStringToCalendar(
                                Objects.toString(couponMaster.mStartDt, ""), "yyyy-MM-dd HH:mm:ss",
                                DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);

                        final Calendar calEnd = DateTimeUtil.convertDateStringToCalendar(
                                Objects.toString(couponMaster.mEndDt, ""), "yyyy-MM-dd HH:mm:ss",
                                DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                        // Both bounds are inclusive, so a coupon whose end time equals the current
                        // moment is still kept.
                        return (calNow.compareTo(calStart) >= 0 && calEnd.compareTo(calNow) >= 0);
                    }).toList();
                }
                // Shops left with no current coupon are dropped and get no marker.
                List<ShopCoupon> resList = Stream.ofNullable(shopCouponArray).filter( shop -> (shop.mCoupons.size() > 0)).toList();
                ShopCoupon[] shopCoupon = new ShopCoupon[resList.size()];
                shopCoupon = resList.toArray(shopCoupon);
                // The tag counter runs across all shops, so tags stay unique in mList and match
                // setMarker's indices.
                int idx = 0;
                for (ShopCoupon item : shopCoupon) {
                    List<Geocode> geocodes = GsonUtil.fromJson(item.mShop.mShopGeocodeOther, GsonUtil.getListType(Geocode.class));
                    ShopMapMarkerModel model = new ShopMapMarkerModel();
                    model.mLat = item.mShop.mShopGeocodeLat;
                    model.mLon = item.mShop.mShopGeocodeLon;
                    model.mShopKey = item.mShop.mShopKey;
                    model.mShopName = item.mShop.mShopName;
                    model.mDisplay = false;
                    model.mTag = String.format("%d", idx);
                    model.mSelected = false;
                    // Every point of a shop shares the same ShopCoupon, so tapping any of them
                    // selects the same coupons.
                    model.mShopCoupon = item;
                    idx++;
                    mList.add(model);
                    // Extra points are marked mDisplay true, unlike the shop's main point added
                    // above.
                    for (@NonNull Geocode geocode : geocodes) {
                        model = new ShopMapMarkerModel();
                        model.mLat = geocode.mLat;
                        model.mLon = geocode.mLon;
                        model.mShopKey = item.mShop.mShopKey;
                        model.mShopName = geocode.mMemo;
                        model.mMainShopName = item.mShop.mShopName;
                        model.mDisplay = true;
                        model.mTag = String.format("%d", idx);
                        model.mSelected = false;
                        model.mShopCoupon = item;
                        idx++;
                        mList.add(model);
                    }
                }
                // Must run before the sort below, since setMarker tags markers by list position,
                // which equals each model's mTag only in insertion order.
                setMarker();

                if(mList.size() > 0) {
                    mBinding.listLayout.setVisibility(View.VISIBLE);

                    // Markers are ordered by distance from the current position; mLat/mLon must
                    // already hold numbers, which onMapReady ensures by
                    // filling them from the default position when no stored location exists.
                    Collections.sort(mList,(o1,o2) -> Double.compare(getDistance(Double.parseDouble(mLat),Double.parseDouble(mLon),Double.parseDouble(o1.mLat),Double.parseDouble(o1.mLon)),
                            getDistance(Double.parseDouble(mLat),Double.parseDouble(mLon),Double.parseDouble(o2.mLat),Double.parseDouble(o2.mLon))));

                    // Updates the panels at once instead of waiting for the next camera stop.
                    setDisplayList();
                }
            }

            @Override
            public void onError(@Nullable ApiResponse errorRes) {
                if (errorRes != null) {
                    // Errors are only logged; the map keeps whatever markers it already has.
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code:%d, Body:%s", errorRes.mCode, errorRes.mBody));
                } else {
                    Logger.warn(getClassName(), "Error at fetchCouponList()");
                }

            }
        });
    }

    /**
     * 位置情報(緯度・経度)の取得
     */
    private void getDeviceLocation() {

        // Either fine or coarse permission is enough. Both providers report to this fragment at
        // most every 1000 ms and after at least 1 m of movement. If the first registration throws,
        // the second is skipped and the error is swallowed.
        try {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                // LocationManager インスタンス生成
                mLocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

                // GPS および ネットワーク から取得する場合
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1, this);
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, this);
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * 位置情報許可の確認
     */
    private void checkPermission() {

        // Asks for both permissions only when neither is held. Request code 1000 is the one
        // onRequestPermissionsResult checks; with either permission already held, updates start at
        // once.
        try {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                // 許可されていない場合の処理
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION}, 1000);

                // この後はonRequestPermissionsResult()というメソッドが呼ばれて、その後、再度このcheckPermission()が呼ばれるイメージです。
                // そして、許可された時（PackageManager.PERMISSION_GRANTED）と許可されなかった時で処理を分けます。

            } else {
                // 許可されている場合の処理
                // 位置情報(緯度・経度)の取得
                getDeviceLocation();
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * 位置情報連携開始
     */
    private void locationStart() {
        // 位置情報許可の確認
        checkPermission();
    }

    /**
     * 位置情報連携停止
     */
    private void locationStop() {
        // Removes this listener from both providers at once, since both registrations used the
        // same listener; it does nothing if updates never started.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
    }


    /**
     * Saved just before navigating to a coupon. While set, onMapReady, onLocationChanged and a
     * permission denial keep this view instead of jumping elsewhere.
     */
    private CameraPosition mCameraPosition = null;

    /**
     * 位置情報取得イベント
     */
    @Override
    public void onLocationChanged(Location location) {
        Log.d("DEBUG", "called onLocationChanged");

        // The first fix centres the map on the device only if no saved camera position exists.
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        if(mCameraPosition == null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(latitude, longitude), MAP_ZOOM_RATIO));
        }

        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(latitude, longitude));
        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ap_11_07_img_coupon_mappin));

        // Updates stop after the first fix, so the location is read once per start.
        locationStop();

        mBinding.mapLayout.setVisibility(View.VISIBLE);

    }

    /**
     * 位置情報許可ユーザ選択結果確認
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        // Only the first result, fine location as requested first, decides whether to continue to
        // the location fetch.
        if (requestCode == 1000) {
            // 許可された場合
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // すでに許可されているので、checkPermission()から位置情報の取得に進みます。
                checkPermission();

            } else {
                // 許可されなかった時の処理
                Log.d("DEBUG", "ng");
                // On denial the camera falls back to the default position unless a saved view
                // exists.
                if(mCameraPosition == null) {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(default_latitude, default_longitude), MAP_ZOOM_RATIO));
                }
                mBinding.mapLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /** マーカー設定
     *
     */
    public void setMarker() {
        // マーカーの　InfoView(ふきだし)の内容を設定
        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            // Returning null keeps the default info window frame and fills it from getInfoContents
            // below.
            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                // レイアウトをインフレートしてビューを作成
                View infoView = getLayoutInflater().inflate(R.layout.custom_info, null);
                // The first line shows the marker title, which is the model's mShopName.
                TextView shopNameText = infoView.findViewById(R.id.shop_name_text);
                TextView mainShopNameText = infoView.findViewById(R.id.main_shop_name_text);
                shopNameText.setText(marker.getTitle());
                // Finds the model by tag. Extra points show the main shop name as a second line;
                // other points hide that line.
                for (ShopMapMarkerModel mark : mList) {
                    if ((mark.mTag == null) || !mark.mTag.equals(marker.getTag())) {
                        continue;
                    }
                    if ((mark.mMainShopName == null) || mark.mMainShopName.isEmpty()) {
                        mainShopNameText.setVisibility(View.GONE);
                    } else {
                        mainShopNameText.setVisibility(View.VISIBLE);
                        mainShopNameText.setText(mark.mMainShopName);
                    }
                    break;
                }
                return infoView;
            }

        });

        // Each marker's tag is its position in mList at this moment, as text, so tags and mTag
        // agree only before mList is reordered.
        int idx = 0;
        for (ShopMapMarkerModel item : mList) {
            // 座標の設定
            MarkerOptions options = new MarkerOptions();
            options.title(item.mShopName);
            options.position(new LatLng(Double.parseDouble(item.mLat), Double.parseDouble(item.mLon)));
            options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ap_11_07_img_coupon_mappin));

            mMap.addMarker(options).setTag(String.format("%d", idx));
            idx++;
        }

        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Every marker added above has a tag, so getTag is non-null here.
                String tag = marker.getTag().toString();
                // マーカーの　InfoView(ふきだし)を表示
                marker.showInfoWindow();
                // Tags are unique, so one model matches. It fills the list, the heading and the
                // selection flag even in single-shop mode, where the adapter is null.
                for (ShopMapMarkerModel item : mList) {
                    if ((item.mTag == null) || !item.mTag.equals(tag)) {
                        continue;
                    }

                    // 選択されたショップに一致したクーポン一覧表示
                    if (mListAdapter != null) {
                        mListAdapter.setShopMapMarker(item);
                    }

                    mBinding.setShopName(item.mShopName);
                    mBinding.noSelectedLayout.setVisibility(View.GONE);
                    mSelected = true;
                }
                // Returning false keeps the map's default click handling after this listener runs.
                return false;
            }
        });
    }

    @Override
    public void onClickCoupon(@Nullable String couponKey) {
        // Saves the current view so onMapReady can restore it when the map is built again.
        mCameraPosition = mMap.getCameraPosition();
        CouponMaster couponMaster = Stream.ofNullable(getReTSTADataManager().getCouponMaster())
                .filter(couponItem -> couponItem != null && (couponItem.mCouponKey.equals(couponKey))).findFirst().orElseGet(() -> null);
        // The detail screen is opened with the master's id and the tapped key, marked as not used.
        CouponData couponData = new CouponData();
        couponData.mCouponId = couponMaster.mId;
        couponData.mCouponKey = couponKey;
        couponData.mIsUsed = false;
        showNextScreen(CouponShopMapFragmentDirections.showCouponDetail(couponData));
    }

    /**
     * 位置情報プロバイダの情報更新イベント
     */
    @Override
    public void onProviderDisabled(String provider) {
        // Provider が利用不可になった時の処理
    }

    @Override
    public void onProviderEnabled(String provider) {
        // Provider が利用可能になった時の処理
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // Provider の状態が変更された時の処理
    }

    private ArrayList<ShopMaster> mShopMasters;

    /**
     * 地点A-地点Bの距離計算
     */
    private double getDistance(double lat1,double lon1,double lat2, double lon2 ) {
        // Plain Euclidean distance in degrees, without converting to metres. It is enough to rank
        // points by nearness: from 0,0 to 3,4 it returns 5.
        double latDis = (lat2 - lat1);
        double lonDis = (lon2 - lon1);

        // 単純に２点間の距離を返却
        return Math.sqrt(latDis * latDis + lonDis * lonDis);
    }


    /**
     * 画面に表示する店舗リストの選定
     */
    private void setDisplayList() {
        // Keeps items whose point lies inside the visible bounds, edges included.
        mDispList = new ArrayList<>();
        VisibleRegion region = mMap.getProjection().getVisibleRegion();
        double lat_max = region.latLngBounds.northeast.latitude;
        double lat_min = region.latLngBounds.southwest.latitude;
        double lon_min = region.latLngBounds.southwest.longitude;
        double lon_max = region.latLngBounds.northeast.longitude;
        double latitude;
        double longitude;
        for (ShopMapMarkerModel item : mList) {
            latitude = Double.parseDouble(item.mLat);
            longitude = Double.parseDouble(item.mLon);
            if(latitude >= lat_min && latitude <= lat_max){
                if(longitude >= lon_min && longitude <= lon_max) {
                    mDispList.add(item);
                }
            }
        }
        // In single-shop mode both panels stay hidden whatever is visible.
        if (mShopMaster != null) {
            mBinding.listLayout.setVisibility(View.GONE);
            mBinding.noSelectedLayout.setVisibility(View.GONE);
        } else {
            // The "nothing selected" panel shows only while markers are visible and none has been
            // tapped; with no marker in view the selection is cleared.
            if (mDispList.size() > 0) {
                mBinding.listLayout.setVisibility(View.VISIBLE);
                if (!mSelected) {
                    mBinding.noSelectedLayout.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.listLayout.setVisibility(View.GONE);
                mSelected = false;
                mBinding.noSelectedLayout.setVisibility(View.GONE);
            }
        }
    }
}
