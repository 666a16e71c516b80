/*
 * Stand-in for the interstitial listener: it adds displayed (d) and dismissed (e).
 */
package com.facebook.ads;

public interface j extends d {
    void d(a ad);

    void e(a ad);
}
