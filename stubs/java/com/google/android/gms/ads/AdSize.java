// Stand-in for the Google Mobile Ads banner size, written for this project: no ad service is
// reachable here. It is not the real library; it only keeps the size asked for.
package com.google.android.gms.ads;

public final class AdSize {
    private final int mWidth;
    private final int mHeight;

    private AdSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, maxHeight);
    }

    @Override
    public String toString() {
        return mWidth + "x" + mHeight;
    }
}
