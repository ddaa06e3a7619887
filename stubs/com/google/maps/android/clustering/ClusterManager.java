// Stand-in for android-maps-utils' ClusterManager (not served here without Google Maps). There is
// no renderer to group markers by zoom: cluster() puts one marker per item on the map, each item
// once.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class ClusterManager<T extends ClusterItem> {
    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private int shown;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void cluster() {
        for (; shown < items.size(); shown++) {
            T item = items.get(shown);
            map.addMarker(new MarkerOptions().position(item.getPosition()).title(item.getTitle()));
        }
    }
}
