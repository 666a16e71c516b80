/*
 * Stand-in for the interstitial ad service's listener: AdController calls it back.
 */
package unnamed;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
