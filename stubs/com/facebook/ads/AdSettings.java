/*
 * Stand-in for the ad service's settings: the empty ads need no test device, so the id is dropped.
 */
package com.facebook.ads;

public class AdSettings {

    public static void addTestDevice(String deviceId) {
    }
}
