// Stand-in for the Baidu map SDK's LatLng (not served here): a point in degrees, made only to be
// handed to MapStatusUpdateFactory, which has no Baidu map to move, so nothing reads it back.
package com.baidu.mapapi.model;

public class LatLng {
    public LatLng(double latitude, double longitude) {
    }
}
