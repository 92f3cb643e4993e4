// Stand-in for the Google Maps Android API, written for this project: no map service is reachable
// here. It is not the real library.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final VisibleRegion mVisibleRegion;

    Projection(VisibleRegion visibleRegion) {
        mVisibleRegion = visibleRegion;
    }

    public VisibleRegion getVisibleRegion() {
        return mVisibleRegion;
    }
}
