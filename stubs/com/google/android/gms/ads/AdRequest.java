/*
 * Stand-in for the ad service's ad request, not the real library: it carries nothing, since
 * the stand-in InterstitialAd loads no ad.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
