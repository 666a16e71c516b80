/*
 * Stand-in for the interstitial ad service's listener: InterstitialAd calls it back.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
