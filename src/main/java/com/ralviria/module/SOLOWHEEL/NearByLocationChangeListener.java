/*
 * Tracks the user's position for NearByGoogleMapActivity, storing each location fix in its
 * myLatLng.
 */
package com.ralviria.module.SOLOWHEEL;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

final class NearByLocationChangeListener implements GoogleMap.OnMyLocationChangeListener {
    private NearByGoogleMapActivity activity;

    NearByLocationChangeListener(NearByGoogleMapActivity nearByGoogleMapActivity) {
        this.activity = nearByGoogleMapActivity;
    }

    @Override
    public final void onMyLocationChange(Location location) {
        // A null myLatLng marks the first fix: only then is the camera centred on it at zoom 15
        // and onFirstLocation called, so the camera does not follow later fixes.
        if (this.activity.myLatLng == null) {
            this.activity.myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            this.activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(this.activity.myLatLng.latitude, this.activity.myLatLng.longitude), 15.0f));
            this.activity.onFirstLocation();
            return;
        }
        // Later fixes only overwrite the stored position.
        this.activity.myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
    }
}
