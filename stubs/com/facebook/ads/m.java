/*
 * Stand-in for the native ad, which is not rebuilt here. Every load is filled at once with an
 * empty ad: its texts are empty and it has no icon. No network.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class m implements a {

    private d listener;

    public m(Context context, String placementId) {
    }

    public void a(d listener) {
        this.listener = listener;
    }

    /** Loads the empty ad and tells the listener. */
    public void b() {
        if (listener != null) {
            listener.a(this);
        }
    }

    /** The icon's URL; the empty ad has none. */
    public String d() {
        return null;
    }

    /** Title. */
    public String f() {
        return "";
    }

    /** Body. */
    public String g() {
        return "";
    }

    /** Call to action. */
    public String h() {
        return "";
    }

    /** Social context. */
    public String i() {
        return "";
    }

    /** Shows the icon at url in view; with no icon the view is left as it is. */
    public static void a(String url, ImageView view) {
    }

    /** Registers the views that open the ad; the empty ad opens nothing. */
    public void a(View container, List<View> clickableViews) {
    }
}
