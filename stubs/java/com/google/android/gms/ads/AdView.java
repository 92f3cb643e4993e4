// Stand-in for the Google Mobile Ads banner view, written for this project: no ad service is
// reachable here. It is not the real library. It shows no ad: each loadAd reports a failed load
// to the listener on the main looper, as a banner with no fill would.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private static final int ERROR_CODE_NO_FILL = 3;

    private String mAdUnitId;
    private AdSize mAdSize;
    private AdListener mAdListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        mAdListener = listener;
    }

    /**
     * No check that the size and unit ID are set; the library throws IllegalStateException.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mAdListener != null) {
                mAdListener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL,
                        "No ad for unit " + mAdUnitId + ": no ad service is reachable here"));
            }
        });
    }
}
