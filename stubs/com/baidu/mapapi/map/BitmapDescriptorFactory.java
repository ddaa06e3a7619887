// Stand-in for the Baidu map SDK's BitmapDescriptorFactory (not served here): marker images from
// the app's drawables.
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
