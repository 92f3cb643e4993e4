// Stand-in for the Google Mobile Ads load error, written for this project: no ad service is
// reachable here. It is not the real library.
package com.google.android.gms.ads;

public class LoadAdError {
    private final int mCode;
    private final String mMessage;

    public LoadAdError(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    @Override
    public String toString() {
        return "LoadAdError " + mCode + ": " + mMessage;
    }
}
