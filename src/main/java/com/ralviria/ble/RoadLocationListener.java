/*
 * Declares a Binder interface through which one side pushes location, altitude, speed and
 * driving-state updates to another.
 */
package com.ralviria.ble;

import android.os.IInterface;
import android.os.RemoteException;

public interface RoadLocationListener extends IInterface {
    
    /**
     * Receives a location update over Binder.
     */
    void reportLocation(double latitude, double longitude, float altitude,
            float speed, boolean isDriving) throws RemoteException;
}
