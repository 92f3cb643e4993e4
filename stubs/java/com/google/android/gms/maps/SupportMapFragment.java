// Stand-in for the Google Maps Android API, written for this project: no map service is reachable
// here. It is not the real library. Its view is a plain FrameLayout that draws no tiles;
// GoogleMap puts one view per marker and the open info window in it. getMapAsync calls back on the
// main looper once the view exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> mPendingCallbacks = new ArrayList<>();
    private GoogleMap mMap;

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout surface = new FrameLayout(inflater.getContext());
        mMap = new GoogleMap(surface);
        for (OnMapReadyCallback callback : mPendingCallbacks) deliver(callback);
        mPendingCallbacks.clear();
        return surface;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMap = null;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (mMap != null) {
            deliver(callback);
        } else {
            mPendingCallbacks.add(callback);
        }
    }

    private void deliver(OnMapReadyCallback callback) {
        final GoogleMap map = mMap;
        mMainHandler.post(() -> callback.onMapReady(map));
    }
}
