/*
 * Stand-in for the interstitial ad service, which is not rebuilt here. Every request is filled at
 * once with an empty ad and nothing goes over the network.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** The empty ads fill every unit alike, so the id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Marks the empty ad loaded and tells the listener. */
    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** The empty ad opens and closes at once; it is used up, so it is no longer loaded. */
    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
