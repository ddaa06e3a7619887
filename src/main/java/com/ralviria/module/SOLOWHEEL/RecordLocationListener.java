package com.ralviria.module.SOLOWHEEL;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

/**
 * Keeps the camera on the user. While recording, it appends a point whenever the user is 5 m or
 * more from the last recorded point.
 */
final class RecordLocationListener implements GoogleMap.OnMyLocationChangeListener {
    private MapLocationAttachListener attachListener;

    RecordLocationListener(MapLocationAttachListener mapLocationAttachListener) {
        this.attachListener = mapLocationAttachListener;
    }

    @Override
    public final void onMyLocationChange(Location location) {
        // The first fix zooms to 15. Later fixes pan the camera and keep the current zoom.
        if (this.attachListener.fragment.currentLatLng == null) {
            this.attachListener.fragment.currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            this.attachListener.fragment.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(this.attachListener.fragment.currentLatLng.latitude, this.attachListener.fragment.currentLatLng.longitude), 15.0f));
        } else {
            this.attachListener.fragment.currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            this.attachListener.fragment.map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(this.attachListener.fragment.currentLatLng.latitude, this.attachListener.fragment.currentLatLng.longitude)));
        }
        // Record a point only after moving at least 5 metres while recording
        if (!(SphericalUtil.computeDistanceBetween(this.attachListener.fragment.currentLatLng, this.attachListener.fragment.lastRecordedLatLng) < 5.0d) && RecordGoogleMapFragment.recordState == RecordGoogleMapFragment.STATE_RECORDING) {
            // routePoints and locations grow together, so index i refers to the same fix in
            // both. lastRecordedLatLng moves only when a point is kept, so small movements add up
            // until they pass 5 m.
            this.attachListener.fragment.routePoints.add(this.attachListener.fragment.currentLatLng);
            this.attachListener.fragment.locations.add(location);
            // Message 1 makes RecordHandler redraw the marker, distance, speed and line.
            this.attachListener.fragment.handler.sendEmptyMessage(1);
            this.attachListener.fragment.lastRecordedLatLng = this.attachListener.fragment.currentLatLng;
        }
    }
}
