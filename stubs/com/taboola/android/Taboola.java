// Stand-in for the Taboola SDK (not served): only the members this app calls.
package com.taboola.android;

/** Keeps the publisher given at start; no recommendation service is reached from here. */
public class Taboola {
    static volatile TBLPublisherInfo publisherInfo;

    public static void init(TBLPublisherInfo info) {
        publisherInfo = info;
    }
}
