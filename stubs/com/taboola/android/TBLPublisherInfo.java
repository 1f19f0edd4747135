// Stand-in for the Taboola SDK (not served): only the members this app calls.
package com.taboola.android;

/** The publisher the app shows Taboola recommendations for. */
public class TBLPublisherInfo {
    final String publisherName;

    public TBLPublisherInfo(String publisherName) {
        this.publisherName = publisherName;
    }
}
