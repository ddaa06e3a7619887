// Stand-in for android-maps-utils' ClusterItem (not served here without Google Maps): something
// with a place and a title that a ClusterManager shows.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();
}
