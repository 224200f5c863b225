package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Google's ads SDK, which no registry here serves: an interstitial that loads at once,
 * with no network, and writes a log line when shown; showing uses the loaded ad up.
 */
public class InterstitialAd {

    private boolean loaded;

    /**
     * The context is ignored, and unlike the real class, loadAd does not require setAdUnitId
     * first.
     */
    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            Log.i("InterstitialAd", "interstitial shown");
            loaded = false;
        }
    }
}
