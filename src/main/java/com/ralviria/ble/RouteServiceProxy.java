/*
 * Client-side proxy for RouteService, returned by RouteServiceStub.asInterface when the binder is
 * not local. Each method writes the interface token and sends its RouteServiceStub transaction
 * code to the remote binder. It then rethrows any remote exception before reading the return value
 * from the reply. Parcels are obtained for each call and recycled in finally, so the pool gets
 * them back even when transact throws.
 */
package com.ralviria.ble;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

final class RouteServiceProxy implements RouteService {

    /**
     * Binder of the remote RouteServiceStub. Every call is a synchronous transact on it with flags
     * 0, so the caller blocks until the reply arrives.
     */
    private IBinder remote;

    RouteServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void start() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RouteServiceStub.DESCRIPTOR);
            remote.transact(RouteServiceStub.TRANSACTION_start, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void registerListener(RoadLocationListener listener)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RouteServiceStub.DESCRIPTOR);
            // A null listener is sent as a null binder, and the stub turns that back into a null
            // listener.
            data.writeStrongBinder((listener != null) ? listener.asBinder()
                    : null);
            remote.transact(RouteServiceStub.TRANSACTION_registerListener, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final List getRoutePoints() throws RemoteException {
    	List list = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RouteServiceStub.DESCRIPTOR);
            remote.transact(RouteServiceStub.TRANSACTION_getRoutePoints, data, reply, 0);
            reply.readException();
            // Reads the list the stub wrote with writeList, using this class's loader to rebuild
            // any Parcelable elements.
            list = reply.readArrayList(this.getClass().getClassLoader());
        } finally {
            reply.recycle();
            data.recycle();
        }
        return list;
    }

    @Override
    public final long getTimestamp() throws RemoteException {
        long time = 0;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RouteServiceStub.DESCRIPTOR);
            remote.transact(RouteServiceStub.TRANSACTION_getTimestamp, data, reply, 0);
            reply.readException();
            // readException has to come before this read, because the stub writes the no-exception
            // header ahead of the value.
            time = reply.readLong();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return time;
    }

    @Override
    public final long getDistance() throws RemoteException {
        long dis = 0;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RouteServiceStub.DESCRIPTOR);
            remote.transact(RouteServiceStub.TRANSACTION_getDistance, data, reply, 0);
            reply.readException();
            // A long, matching the stub's writeLong for getDistance.
            dis = reply.readLong();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return dis;
    }

    @Override
    public final int getPointCount() throws RemoteException {
        int count = 0;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RouteServiceStub.DESCRIPTOR);
            remote.transact(RouteServiceStub.TRANSACTION_getPointCount, data, reply, 0);
            reply.readException();
            // Read as an int to match the stub's writeInt, while the timestamp and distance travel
            // as longs.
            count = reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return count;
    }

}
