/*
 * Turns each Baidu location callback into a single LocationCallback result for its LocationHelper.
 */
package com.ralviria.location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

final class LocationReceiver implements BDLocationListener {

	private LocationHelper helper;
	LocationReceiver(LocationHelper helper) {
		this.helper = helper;
    }
	
	@Override
	public final void onReceiveLocation(BDLocation bdLocation) {
		// Stops the client on every result, success or not, which makes each startLocating a
		// one-shot request.
		helper.locationClient.stop();
		// Only network, GPS, cached and offline-network-fail types count as usable. A null
		// location or any other type is reported as null.
		if (bdLocation != null
                && (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation
                || bdLocation.getLocType() == BDLocation.TypeGpsLocation
                || bdLocation.getLocType() == BDLocation.TypeCacheLocation
                || bdLocation.getLocType() == BDLocation.TypeOffLineLocationNetworkFail)) {
            helper.listener.onLocationResult(bdLocation);
        } else {
        	helper.listener.onLocationResult(null);
        }
	}

}
