/*
 * Stand-in for the ad service's ad request, not the real library: it carries nothing, since
 * nothing here loads an ad.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
