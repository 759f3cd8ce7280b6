/*
 * Stand-in for the ad service's interstitial ad, not the real library: loadAd fetches no ad, so
 * isLoaded() is false and callers go on as they do with no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
