/*
 * Receives one location result, which LocationReceiver sets to null when the fix is unusable.
 */
package com.ralviria.location;

import com.baidu.location.BDLocation;

public interface LocationCallback {

	public void onLocationResult(BDLocation location);
}
