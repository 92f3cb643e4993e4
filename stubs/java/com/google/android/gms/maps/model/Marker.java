// Stand-in for the Google Maps Android API, written for this project: no map service is reachable
// here. It is not the real library. Made by GoogleMap.addMarker, which hands it the way to
// open its info window.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class Marker {
    private final LatLng mPosition;
    private final String mTitle;
    private final Consumer<Marker> mInfoWindowOpener;
    private Object mTag;

    public Marker(MarkerOptions options, Consumer<Marker> infoWindowOpener) {
        mPosition = options.mPosition;
        mTitle = options.mTitle;
        mInfoWindowOpener = infoWindowOpener;
    }

    /** For a run or test to read where the marker stands (the app never calls it). */
    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public void showInfoWindow() {
        mInfoWindowOpener.accept(this);
    }
}
