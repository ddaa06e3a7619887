// Stand-in for the Baidu map SDK's BitmapDescriptorFactory (not served here). No Baidu map is
// shown here and the app keeps no marker image it makes, so there is nothing to load.
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static void fromResource(int resourceId) {
    }
}
