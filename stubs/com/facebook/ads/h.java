/*
 * Stand-in for the interstitial ad, which is not rebuilt here. Every load is filled at once
 * with an empty ad; showing it displays and dismisses it and uses it up. No network.
 */
package com.facebook.ads;

import android.content.Context;

public class h implements a {

    private j listener;
    private boolean loaded;

    public h(Context context, String placementId) {
    }

    public void a(j listener) {
        this.listener = listener;
    }

    /** Loads the empty ad. */
    public void a() {
        loaded = true;
        if (listener != null) {
            listener.a(this);
        }
    }

    /** Whether an ad is loaded. */
    public boolean b() {
        return loaded;
    }

    /** Shows the ad: displayed, then dismissed. */
    public void c() {
        loaded = false;
        if (listener != null) {
            listener.d(this);
            listener.e(this);
        }
    }
}
