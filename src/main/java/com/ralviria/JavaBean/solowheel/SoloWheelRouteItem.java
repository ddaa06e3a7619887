/*
 * A route marker for the maps clustering library: getPosition says where the marker sits and
 * getTitle gives its name. Both fields are final, so a moved or renamed route needs a new item.
 */
package com.ralviria.JavaBean.solowheel;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * A route on the nearby map: its place and its name, grouped by the cluster manager.
 */
public class SoloWheelRouteItem implements ClusterItem {
    private final LatLng position;
    private final String name;

    public SoloWheelRouteItem(LatLng position, String name) {
        this.position = position;
        this.name = name;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return name;
    }
}
