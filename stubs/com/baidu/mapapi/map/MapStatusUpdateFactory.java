// Stand-in for the Baidu map SDK's MapStatusUpdateFactory (not served here). No Baidu map is shown
// here (the record screen draws on the Google map stand-in) and the app keeps none of the camera
// moves it makes, so there is nothing to apply them to.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static void newLatLng(LatLng target) {
    }

    public static void zoomTo(float zoom) {
    }
}
