/*
 * Stand-in for the ad service's settings: the test device id is kept and not used.
 */
package com.facebook.ads;

public class e {

    static String testDevice;

    public static void a(String deviceId) {
        testDevice = deviceId;
    }
}
