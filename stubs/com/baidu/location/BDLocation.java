// Stand-in for the Baidu location SDK's BDLocation (not served here): one fix taken from Android's
// LocationManager by LocationClient, with the type codes the app checks.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCacheLocation = 65;
    public static final int TypeOffLineLocationNetworkFail = 67;
    public static final int TypeNetWorkLocation = 161;
    /** No provider had a fix (or location access is not granted). */
    static final int TypeCriteriaException = 62;

    private final int locType;
    private final double latitude;
    private final double longitude;

    /**
     * Package-private and immutable, unlike the SDK's BDLocation, which has a public constructor
     * and setters such as setLatitude.
     */
    BDLocation(int locType, double latitude, double longitude) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
