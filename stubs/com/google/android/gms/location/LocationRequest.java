// Stand-in for Google Play services' LocationRequest (not served here): how often fused location
// updates are wanted. The stand-in reports each device fix, no more often than the fastest
// interval; the wanted interval and the priority have no fused provider to steer.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    long fastestInterval;

    /**
     * Ignored in this stub; the real request keeps the interval.
     */
    public LocationRequest setInterval(long millis) {
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }
}
