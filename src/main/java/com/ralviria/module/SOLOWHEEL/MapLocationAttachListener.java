/*
 * Waits for the first location fix on RecordGoogleMapFragment's map, then installs a
 * RecordLocationListener in its place to handle all later fixes.
 */
package com.ralviria.module.SOLOWHEEL;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;

final class MapLocationAttachListener implements GoogleMap.OnMyLocationChangeListener {
    final RecordGoogleMapFragment fragment;

    MapLocationAttachListener(RecordGoogleMapFragment recordGoogleMapFragment) {
        this.fragment = recordGoogleMapFragment;
    }

    @Override
    public final void onMyLocationChange(Location location) {
        // The fix that triggered this call is not passed on; the new listener starts with the next
        // fix.
        this.fragment.map.setOnMyLocationChangeListener(new RecordLocationListener(this));
    }
}
