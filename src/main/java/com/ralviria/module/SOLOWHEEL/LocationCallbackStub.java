package com.ralviria.module.SOLOWHEEL;

import android.os.RemoteException;

import com.ralviria.ble.RoadLocationListenerStub;

/**
 * Accepts reportLocation calls and ignores all of their arguments.
 */
final class LocationCallbackStub extends RoadLocationListenerStub {
    LocationCallbackStub() {
    }

    @Override
    public final void reportLocation(double latitude, double longitude, float accuracy, float direction, boolean success) throws RemoteException {
    }
}
