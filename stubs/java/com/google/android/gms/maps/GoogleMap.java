// Stand-in for the Google Maps Android API, written for this project: no map service is reachable
// here. It is not the real library. It keeps the camera (Web Mercator, 256 dp tiles),
// the markers and the listeners the app sets. Each marker is a TextView in the map fragment's view
// (text = title, view tag = the Marker); a click on it is a tap on the marker. An info window is
// shown as a view in the same FrameLayout. Camera idle is reported on the main looper after moves.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final FrameLayout mSurface;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private int mMapType = MAP_TYPE_NORMAL;
    private CameraPosition mCamera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private boolean mIdlePending;
    private OnCameraIdleListener mCameraIdleListener;
    private OnMarkerClickListener mMarkerClickListener;
    private InfoWindowAdapter mInfoWindowAdapter;
    private View mInfoWindow;

    GoogleMap(FrameLayout surface) {
        mSurface = surface;
    }

    /**
     * This stub only stores the type and draws no tiles, whereas Google Maps changes the tiles it
     * shows.
     */
    public void setMapType(int mapType) {
        mMapType = mapType;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(resolve(update));
    }

    /**
     * In this stub the new camera is applied at once, as moveCamera does, whereas Google Maps
     * moves it over an animation; the idle callback still comes later on the main looper.
     */
    public void animateCamera(CameraUpdate update) {
        setCamera(resolve(update));
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public Projection getProjection() {
        double world = worldSizePx(mCamera.zoom);
        double halfWidth = widthPx() / world / 2, halfHeight = heightPx() / world / 2;
        double x = mercatorX(mCamera.target.longitude), y = mercatorY(mCamera.target.latitude);
        LatLng southwest = new LatLng(latitude(Math.min(y + halfHeight, 1)), longitude(x - halfWidth));
        LatLng northeast = new LatLng(latitude(Math.max(y - halfHeight, 0)), longitude(x + halfWidth));
        return new Projection(new VisibleRegion(new LatLngBounds(southwest, northeast)));
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        mCameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::showInfoWindow);
        TextView view = new TextView(mSurface.getContext());
        view.setText(marker.getTitle());
        view.setTag(marker);
        view.setOnClickListener(v -> onMarkerTapped(marker));
        mSurface.addView(view);
        return marker;
    }

    /** A tap on a marker: the app's listener first; unless it consumed the tap, open the info window and centre the marker. */
    private void onMarkerTapped(Marker marker) {
        if (mMarkerClickListener != null && mMarkerClickListener.onMarkerClick(marker)) return;
        showInfoWindow(marker);
        setCamera(new CameraPosition(marker.getPosition(), mCamera.zoom));
    }

    private void showInfoWindow(Marker marker) {
        View window = null;
        if (mInfoWindowAdapter != null) {
            window = mInfoWindowAdapter.getInfoWindow(marker);
            if (window == null) window = mInfoWindowAdapter.getInfoContents(marker);
        }
        if (window == null) {
            TextView text = new TextView(mSurface.getContext());
            text.setText(marker.getTitle());
            window = text;
        }
        if (mInfoWindow != null) mSurface.removeView(mInfoWindow);
        mInfoWindow = window;
        mSurface.addView(window);
    }

    private void setCamera(CameraPosition camera) {
        mCamera = camera;
        if (mIdlePending) return;
        mIdlePending = true;
        mMainHandler.post(() -> {
            mIdlePending = false;
            if (mCameraIdleListener != null) mCameraIdleListener.onCameraIdle();
        });
    }

    private CameraPosition resolve(CameraUpdate update) {
        if (update.mBounds == null) return new CameraPosition(update.mTarget, clampZoom(update.mZoom));
        LatLngBounds bounds = update.mBounds;
        double x1 = mercatorX(bounds.southwest.longitude), x2 = mercatorX(bounds.northeast.longitude);
        double y1 = mercatorY(bounds.southwest.latitude), y2 = mercatorY(bounds.northeast.latitude);
        // Before layout this stub measures against the display size, whereas Google Maps throws
        // for a bounds update with padding on a map of size 0.
        double width = Math.max(1, widthPx() - 2 * update.mPaddingPx);
        double height = Math.max(1, heightPx() - 2 * update.mPaddingPx);
        double scale = Math.min(width / Math.abs(x2 - x1), height / Math.abs(y1 - y2));
        float zoom = clampZoom((float) (Math.log(scale / worldSizePx(0)) / Math.log(2)));
        return new CameraPosition(new LatLng(latitude((y1 + y2) / 2), longitude((x1 + x2) / 2)), zoom);
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    private DisplayMetrics metrics() {
        return mSurface.getResources().getDisplayMetrics();
    }

    private double widthPx() {
        return mSurface.getWidth() > 0 ? mSurface.getWidth() : metrics().widthPixels;
    }

    private double heightPx() {
        return mSurface.getHeight() > 0 ? mSurface.getHeight() : metrics().heightPixels;
    }

    private double worldSizePx(float zoom) {
        return 256 * metrics().density * Math.pow(2, zoom);
    }

    // Web Mercator, as fractions of the world: x from 0 (180 W) to 1, y from 0 (north) to 1.
    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double longitude(double x) {
        return x * 360 - 180;
    }

    private static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
