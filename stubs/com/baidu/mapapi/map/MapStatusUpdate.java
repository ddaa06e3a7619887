// Stand-in for the Baidu map SDK's MapStatusUpdate (not served here): a camera move, a target
// (null keeps it) and a zoom (NaN keeps it). No Baidu map is shown here to apply it to.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    final LatLng target;
    final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
