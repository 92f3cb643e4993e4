// Stand-in for the Google Maps Android API, written for this project: no map service is reachable
// here. It is not the real library. A marker icon; nothing is drawn here, so it only names the
// resource.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final int mResourceId;

    BitmapDescriptor(int resourceId) {
        mResourceId = resourceId;
    }
}
