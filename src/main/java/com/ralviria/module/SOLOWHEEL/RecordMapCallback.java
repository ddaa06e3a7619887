package com.ralviria.module.SOLOWHEEL;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * A map-ready callback that does nothing with the map. The fragment sets its map up itself in
 * onMapReady.
 */
final class RecordMapCallback implements OnMapReadyCallback {

    @Override
    public void onMapReady(GoogleMap googleMap) {
    }
}
