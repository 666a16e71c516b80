/*
 * Stand-in for the native and interstitial ad service's ad, which is not rebuilt here.
 */
package com.facebook.ads;

public interface Ad {
}
