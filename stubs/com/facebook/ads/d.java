/*
 * Stand-in for the ad service's listener: error, loaded, clicked and impression.
 */
package com.facebook.ads;

public interface d {
    void a(a ad, c error);

    void a(a ad);

    void b(a ad);

    void c(a ad);
}
