/*
 * Starts the ad service, builds a full-page ad for the given unit and requests it. The ad is shown
 * from the load callback, so the constructor returns before anything appears.
 */
package com.lanbetor.whatspprecorder;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

//Loads a full page ad and shows it once loaded
public class InterstitialAdd {

    public InterstitialAdd(Activity activity, String appId, String adUnitId)
    {
        MobileAds.initialize(activity, appId);
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(adUnitId);
        // The listener is attached before loadAd so that a completed load reaches show; if the
        // load fails, onAdLoaded is not called and no ad is shown.
        interstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
