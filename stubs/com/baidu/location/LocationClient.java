// Stand-in for the Baidu location SDK's LocationClient (not served here). It reports fixes from
// Android's LocationManager (GPS or network provider, as the device has them) to its listeners on
// the main thread: one per requestLocation(), and one every scan span while started. Coordinates
// are passed on as the device gives them; no Baidu positioning service or coordinate shift.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener updates = location -> report(toBDLocation(location));

    public LocationClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        if (option.scanSpan >= 1000) {
            for (String provider : PROVIDERS) {
                try {
                    if (locationManager.getProvider(provider) != null) {
                        locationManager.requestLocationUpdates(provider, option.scanSpan, 0f, updates, Looper.getMainLooper());
                    }
                } catch (SecurityException | IllegalArgumentException e) {
                    // No permission or no such provider: this client then only answers requestLocation().
                }
            }
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        locationManager.removeUpdates(updates);
    }

    /** Reports the newest fix any provider holds, or a TypeCriteriaException location, once, if started. */
    public void requestLocation() {
        if (!started) {
            return;
        }
        handler.post(() -> report(toBDLocation(lastKnownLocation())));
    }

    private Location lastKnownLocation() {
        Location best = null;
        for (String provider : PROVIDERS) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // Not permitted or not present: try the next provider.
            }
        }
        return best;
    }

    private static BDLocation toBDLocation(Location location) {
        if (location == null) {
            return new BDLocation(BDLocation.TypeCriteriaException, 0d, 0d);
        }
        // A fix only ever becomes the GPS or network type here; the cache and offline types the
        // SDK can report are never produced.
        int type = LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        return new BDLocation(type, location.getLatitude(), location.getLongitude());
    }

    private void report(BDLocation location) {
        for (BDLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
    }
}
