// Stand-in for Google Maps' GoogleMap (not served here). Nothing is drawn: the map keeps the
// markers, polylines and camera the app gives it, for a run to read. The "my location" layer
// follows the device's GPS and network providers through Android's LocationManager.
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public final List<MarkerOptions> markers = new ArrayList<>();
    public final List<PolylineOptions> polylines = new ArrayList<>();
    private final LocationManager locationManager;
    private final UiSettings uiSettings = new UiSettings();
    private final LocationListener myLocationUpdates = this::onMyLocation;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private OnMyLocationChangeListener myLocationChangeListener;

    GoogleMap(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Nothing is drawn, so every map type looks the same. */
    public void setMapType(int type) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = new CameraPosition(update.target, Float.isNaN(update.zoom) ? cameraPosition.zoom : update.zoom);
    }

    /** No frames are drawn, so the camera arrives at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * Returns nothing here; the real map returns a Marker to change or remove later.
     */
    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    /**
     * Likewise, no Polyline is returned.
     */
    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
    }

    /**
     * Only feeds the change listener here, with every GPS and network update (no minimum time or
     * distance); the real layer also draws the location dot and button.
     */
    public void setMyLocationEnabled(boolean enabled) {
        locationManager.removeUpdates(myLocationUpdates);
        if (enabled) {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.getProvider(provider) != null) {
                    locationManager.requestLocationUpdates(provider, 0L, 0f, myLocationUpdates, Looper.getMainLooper());
                }
            }
        }
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    private void onMyLocation(Location location) {
        if (myLocationChangeListener != null) {
            myLocationChangeListener.onMyLocationChange(location);
        }
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }
}
