// Stand-in for Google Play services' FusedLocationProviderApi (not served here). There is no
// fused provider: fixes come from the device's GPS and network providers through Android's
// LocationManager, on the main thread, no more often than the request's fastest interval.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderApi {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private final Map<LocationListener, android.location.LocationListener> registered = new HashMap<>();

    /**
     * Returns the newer of the GPS and network last-known locations in this stub, not the real
     * fused provider's own last location.
     */
    public Location getLastLocation(GoogleApiClient client) {
        Location last = null;
        for (String provider : PROVIDERS) {
            Location location = manager(client).getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        return last;
    }

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        removeLocationUpdates(client, listener);
        android.location.LocationListener forward = listener::onLocationChanged;
        registered.put(listener, forward);
        for (String provider : PROVIDERS) {
            if (manager(client).getProvider(provider) != null) {
                // Only fastestInterval is used here, as each provider's minimum time; the real API
                // also honours the interval and the priority.
                manager(client).requestLocationUpdates(provider, request.fastestInterval, 0f, forward, Looper.getMainLooper());
            }
        }
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener forward = registered.remove(listener);
        if (forward != null) {
            manager(client).removeUpdates(forward);
        }
    }

    private static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }
}
