/*
 * Copies each fix from the location client into the application's fields, overwriting the previous
 * fix. The text form joins latitude and longitude with a comma, so 22.5 and 113.9 give
 * "22.5,113.9".
 */
package com.ralviria.util;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * Keeps each location fix where MyApplicationLike holds it: latitude, longitude and, as text,
 * mLocationResult.
 */
public class AppLocationListener implements BDLocationListener {
    private final MyApplicationLike app;

    public AppLocationListener(MyApplicationLike app) {
        this.app = app;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        app.latitude = location.getLatitude();
        app.longitude = location.getLongitude();
        app.mLocationResult = location.getLatitude() + "," + location.getLongitude();
    }
}
