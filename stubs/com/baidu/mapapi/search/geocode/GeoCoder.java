// Stand-in for the Baidu search SDK's GeoCoder (not served here). The address search service
// can't be had; the app only makes one and asks it nothing.
package com.baidu.mapapi.search.geocode;

public class GeoCoder {
    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }
}
