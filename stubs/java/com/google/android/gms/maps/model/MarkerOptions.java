// Stand-in for the Google Maps Android API, written for this project: no map service is reachable
// here. It is not the real library.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng mPosition;
    String mTitle;
    BitmapDescriptor mIcon;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions title(String title) {
        mTitle = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }
}
