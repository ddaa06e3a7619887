/*
 * Holds a named start point with a latitude and a longitude, all set once in the constructor and
 * only read afterwards. The coordinates are boxed Doubles, so a caller that unboxes them must
 * allow for null.
 */
package com.ralviria.Play;

/**
 * A route's start point and name, as the server lists the routes near a place.
 */
public class RoutePoint {
    private final String name;
    private final Double latitude;
    private final Double longitude;

    public RoutePoint(String name, Double latitude, Double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
