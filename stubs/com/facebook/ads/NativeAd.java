/*
 * Stand-in for the native ad, which is not rebuilt here. Every load is filled at once with an
 * empty ad: its texts are empty and it has no icon. No network.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd implements Ad {

    private AdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the empty ad and tells the listener. */
    public void loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    /** The icon's URL; the empty ad has none. */
    public String getAdIcon() {
        return null;
    }

    /** Title. */
    public String getAdTitle() {
        return "";
    }

    /** Body. */
    public String getAdBody() {
        return "";
    }

    /** Call to action. */
    public String getAdCallToAction() {
        return "";
    }

    /** Social context. */
    public String getAdSocialContext() {
        return "";
    }

    /** Shows the icon at url in view; with no icon the view is left as it is. */
    public static void downloadAndDisplayImage(String url, ImageView view) {
    }

    /** Registers the views that open the ad; the empty ad opens nothing. */
    public void registerViewForInteraction(View container, List<View> clickableViews) {
    }
}
