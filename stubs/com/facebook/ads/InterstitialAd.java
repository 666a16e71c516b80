/*
 * Stand-in for the interstitial ad, which is not rebuilt here. Every load is filled at once
 * with an empty ad; showing it displays and dismisses it and uses it up. No network.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Loads the empty ad. */
    public void loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    /** Whether an ad is loaded. */
    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows the ad: displayed, then dismissed. */
    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }
}
