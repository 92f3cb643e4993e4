// Stand-in for the Google Mobile Ads request, written for this project: no ad service is
// reachable here. It is not the real library; the request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
