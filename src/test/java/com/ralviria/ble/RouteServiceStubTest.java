package com.ralviria.ble;

import static org.junit.Assert.assertArrayEquals;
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

    /** A binder of another process: no local interface, calls go through transact. */
    private static IBinder foreign(final IBinder target) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return target.transact(code, data, reply, flags);
            }
        };
    }

    private static class Service extends RouteServiceStub {
        final List<Object> calls = new ArrayList<>();
        RoadLocationListener listener;

        @Override
        public void start() {
            calls.add("start");
        }

        @Override
        public void registerListener(RoadLocationListener listener) {
            calls.add("register");
            this.listener = listener;
        }

        @Override
        public List getRoutePoints() {
            return new ArrayList<>(Arrays.asList(1.5d, 2.5d));
        }

        @Override
        public long getTimestamp() {
            return 1700000000000L;
        }

        @Override
        public long getDistance() {
            return 4200L;
        }

        @Override
        public int getPointCount() {
            return 17;
        }
    }

    @Test
    public void proxyCallsReachTheServiceAndListenerGetsLocations() throws RemoteException {
        Service service = new Service();
        RouteService remote = RouteServiceStub.asInterface(foreign(service));
        assertTrue(remote instanceof RouteServiceProxy);
        remote.start();
        assertEquals(Arrays.asList(1.5d, 2.5d), remote.getRoutePoints());
        assertEquals(1700000000000L, remote.getTimestamp());
        assertEquals(4200L, remote.getDistance());
        assertEquals(17, remote.getPointCount());

        final List<Object> reported = new ArrayList<>();
        final RoadLocationListenerStub listener = new RoadLocationListenerStub() {
            @Override
            public void reportLocation(double latitude, double longitude, float altitude, float speed,
                    boolean isDriving) {
                reported.addAll(Arrays.asList(latitude, longitude, altitude, speed, isDriving));
            }
        };
        remote.registerListener(new RoadLocationListenerProxy(foreign(listener)));
        assertEquals(Arrays.<Object>asList("start", "register"), service.calls);
        assertTrue(service.listener instanceof RoadLocationListenerProxy);
        service.listener.reportLocation(22.5, 113.9, 12.5f, 3.25f, true);
        assertArrayEquals(new Object[] {22.5, 113.9, 12.5f, 3.25f, true}, reported.toArray());
    }

    @Test
    public void localBinderAndNullListenerPassUnwrapped() throws RemoteException {
        Service service = new Service();
        assertSame(service, RouteServiceStub.asInterface(service));
        assertNull(RouteServiceStub.asInterface(null));
        RouteService remote = RouteServiceStub.asInterface(foreign(service));
        remote.registerListener(null);
        assertNull(service.listener);
        RoadLocationListenerStub local = new RoadLocationListenerStub() {
            @Override
            public void reportLocation(double la, double lo, float al, float sp, boolean dr) {
            }
        };
        remote.registerListener(local);
        assertSame(local, service.listener);
    }
}
