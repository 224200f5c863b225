/*
 * The one ad sits in a static field that every InterAdView shares, so load must run before
 * showInterstitial; until it has run, the field is null and nothing is shown.
 */
package com.melvitra.wwe.Classes;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps the app's one interstitial: the launcher loads it once at start, and each detail screen
 * shows it when it closes.
 */
public class InterAdView {

    private static InterstitialAd interstitialAd;

    public static void load(Context context) {
        // Each call replaces the earlier ad, and it is built on the application context rather
        // than on the activity that was passed in.
        interstitialAd = new InterstitialAd(context.getApplicationContext());
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    // Shows the interstitial once it has loaded, then loads the next one.
    public void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
