/*
 * Asks the system LocationManager whether either location provider is switched on in the settings.
 */
package com.ralviria.MyCars.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * Tells whether the device's location services are on, that is whether the GPS or the network
 * provider is enabled in the settings.
 */
public class LocationSettingsChecker {

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider is enough: with GPS off and network on, the result is still true.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
