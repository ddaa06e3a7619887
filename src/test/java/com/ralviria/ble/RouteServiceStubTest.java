/*
 * Exercises the RouteServiceStub binder code inside one process by hiding a local stub behind a
 * plain Binder. asInterface then finds no local interface and must return a RouteServiceProxy that
 * marshals every call through transact. The anonymous service and listener stubs record what
 * reaches them in calls and registered, and the tests compare that with what was sent, including a
 * listener passed back the other way as a binder.
 */
package com.ralviria.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteServiceStubTest {
    /**
     * Shared log, in order of arrival: the service's start marker, then each reportLocation
     * argument.
     */
    private final List<Object> calls = new ArrayList<>();
    private RoadLocationListener registered;
    /**
     * Returns fixed values, so each getter's result can be checked after a round trip through a
     * Parcel.
     */
    private final RouteServiceStub service = new RouteServiceStub() {
        public void start() { calls.add("start"); }
        public void registerListener(RoadLocationListener listener) { registered = listener; }
        public List getRoutePoints() { return new ArrayList<>(Arrays.asList(1.5d, 2.5d)); }
        public long getTimestamp() { return 1700000000000L; }
        public long getDistance() { return 4200L; }
        public int getPointCount() { return 17; }
    };
    private final RoadLocationListenerStub listener = new RoadLocationListenerStub() {
        public void reportLocation(double latitude, double longitude, float altitude, float speed, boolean driving) {
            calls.addAll(Arrays.asList(latitude, longitude, altitude, speed, driving));
        }
    };

    /** A binder from another process: no local interface, every call goes through transact. */
    private static IBinder foreign(final IBinder target) {
        return new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Forwarding the raw code and parcels lets the target stub's onTransact decode
                // them exactly as for a call from another process.
                return target.transact(code, data, reply, flags);
            }
        };
    }

    @Test
    public void proxyCallsReachTheServiceAndTheListenerGetsLocations() throws RemoteException {
        RouteService remote = RouteServiceStub.asInterface(foreign(service));
        assertTrue(remote instanceof RouteServiceProxy);
        remote.start();
        assertEquals(Arrays.asList(1.5d, 2.5d), remote.getRoutePoints());
        assertEquals(1700000000000L, remote.getTimestamp());
        assertEquals(4200L, remote.getDistance());
        assertEquals(17, remote.getPointCount());
        // Wrapping the listener stub in a proxy over a foreign binder makes it cross the boundary
        // as a binder too, so the service receives a proxy rather than the stub.
        remote.registerListener(new RoadLocationListenerProxy(foreign(listener)));
        assertTrue(registered instanceof RoadLocationListenerProxy);
        // Calling the received proxy must deliver the five values unchanged and in order, after
        // the earlier start marker.
        registered.reportLocation(22.5, 113.9, 12.5f, 3.25f, true);
        assertEquals(Arrays.<Object>asList("start", 22.5, 113.9, 12.5f, 3.25f, true), calls);
    }

    @Test
    public void localBindersAndNullListenersPassUnwrapped() throws RemoteException {
        assertSame(service, RouteServiceStub.asInterface(service));
        assertNull(RouteServiceStub.asInterface(null));
        RouteService remote = RouteServiceStub.asInterface(foreign(service));
        // A listener that is its own local binder arrives as the same object, and null arrives as
        // null rather than being wrapped.
        remote.registerListener(listener);
        assertSame(listener, registered);
        remote.registerListener(null);
        assertNull(registered);
    }
}
