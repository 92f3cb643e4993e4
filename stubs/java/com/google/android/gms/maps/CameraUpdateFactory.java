// Stand-in for the Google Maps Android API, written for this project: no map service is reachable
// here. It is not the real library.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom, null, 0);
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position.target, position.zoom, null, 0);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int paddingPx) {
        return new CameraUpdate(null, 0, bounds, paddingPx);
    }
}
