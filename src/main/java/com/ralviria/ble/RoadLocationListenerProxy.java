/*
 * Client-side half of the listener interface: it packs the reportLocation arguments into a Parcel
 * and sends them to a remote binder, where RoadLocationListenerStub reads them back in the same
 * order.
 */
package com.ralviria.ble;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class RoadLocationListenerProxy implements RoadLocationListener {
    private IBinder remote;

    RoadLocationListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void reportLocation(double latitude, double longitude,
            float altitude, float speed, boolean isDriving)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RoadLocationListenerStub.DESCRIPTOR);
            data.writeDouble(latitude);
            data.writeDouble(longitude);
            data.writeFloat(altitude);
            data.writeFloat(speed);
            // The flag is sent as the int 1 or 0, and the stub treats any non-zero value as true.
            data.writeInt(isDriving ? 1 : 0);
            remote.transact(RoadLocationListenerStub.TRANSACTION_reportLocation, data, reply, 0);
            // Rethrows any exception that the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels go back to the pool even when transact throws.
            reply.recycle();
            data.recycle();
        }
    }
}
