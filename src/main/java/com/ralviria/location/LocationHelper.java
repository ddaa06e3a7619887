/*
 * Wraps a Baidu LocationClient set up for high accuracy, bd09ll coordinates and address lookup.
 * Results go through a LocationReceiver to the LocationCallback given to setListener. setListener
 * must be called before a result arrives, because the receiver calls the listener without a null
 * check.
 */
package com.ralviria.location;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public final class LocationHelper {
    private LocationClientOption.LocationMode locationMode = LocationClientOption.LocationMode.Hight_Accuracy;
    private String         coordType    = "bd09ll";
    LocationCallback listener;

    public LocationClient  locationClient;

    public LocationHelper(Context context) {
        locationClient = new LocationClient(context.getApplicationContext());

        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(locationMode);
        option.setCoorType(coordType);
        option.setIsNeedAddress(true);

        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new LocationReceiver(this));
    }

    public final void startLocating() {
        // start is followed by requestLocation, and the receiver stops the client at the first
        // result, so each call yields at most one callback.
        locationClient.start();
        locationClient.requestLocation();
    }

    public final void setListener(LocationCallback listener) {
        this.listener = listener;
    }
}
