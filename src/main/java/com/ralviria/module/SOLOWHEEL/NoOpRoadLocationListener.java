/*
 * Implements the road-location callback stub with an empty reportLocation, so it can be passed
 * wherever a RoadLocationListenerStub is required and never reacts to a report.
 */
package com.ralviria.module.SOLOWHEEL;

import android.os.RemoteException;

import com.ralviria.ble.RoadLocationListenerStub;

/**
 * Accepts reportLocation calls and ignores all of their arguments.
 */
final class NoOpRoadLocationListener extends RoadLocationListenerStub {
    NoOpRoadLocationListener() {
    }

    @Override
    public final void reportLocation(double latitude, double longitude, float altitude, float speed, boolean isDriving) throws RemoteException {
    }
}
