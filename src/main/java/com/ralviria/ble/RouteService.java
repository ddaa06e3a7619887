/*
 * Declares the route-service Binder interface: start the service, register a location listener,
 * and query route points, a timestamp, a distance and a point count.
 */
package com.ralviria.ble;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RouteService extends IInterface {
    
    void start() throws RemoteException;
    
    void registerListener(RoadLocationListener listener) throws RemoteException;
    
    List getRoutePoints() throws RemoteException;
    
    long getTimestamp() throws RemoteException;
    
    long getDistance() throws RemoteException;
    
    int getPointCount() throws RemoteException;
}
