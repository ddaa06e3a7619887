// Stand-in for the Baidu location SDK's listener type (not served here): receives each BDLocation
// a LocationClient reports.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
