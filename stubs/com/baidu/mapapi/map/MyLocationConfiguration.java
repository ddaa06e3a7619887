// Stand-in for the Baidu map SDK's MyLocationConfiguration (not served here): how the map shows
// the user's place.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode {
        NORMAL
    }
}
