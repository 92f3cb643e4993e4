// Stand-in for the Google Maps Android API, written for this project: no map service is reachable
// here. It is not the real library. A camera move, applied by GoogleMap.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    final LatLng mTarget;
    final float mZoom;
    final LatLngBounds mBounds;
    final int mPaddingPx;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int paddingPx) {
        mTarget = target;
        mZoom = zoom;
        mBounds = bounds;
        mPaddingPx = paddingPx;
    }
}
