// Stand-in for the AdMob SDK's full-page ad: it never fills, so its listener is never told of an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Does nothing in this stub, unlike the SDK, where show displays a loaded ad full screen.
     */
    public void show() {
    }
}
