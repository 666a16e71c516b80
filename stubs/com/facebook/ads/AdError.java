/*
 * Stand-in for the ad service's error; the stand-in ads never fail, so none is made.
 */
package com.facebook.ads;

public class AdError {
}
