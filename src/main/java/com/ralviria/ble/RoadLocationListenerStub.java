/*
 * Server-side half of the listener interface: subclasses implement reportLocation, and onTransact
 * turns incoming Parcels into calls on it.
 */
package com.ralviria.ble;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RoadLocationListenerStub extends Binder implements
        RoadLocationListener {
    static final String DESCRIPTOR = "com.ralviria.ble.RoadLocationListener";
    static final int TRANSACTION_reportLocation = 1;

    public RoadLocationListenerStub() {
        // Registering under DESCRIPTOR lets a same-process queryLocalInterface return this object
        // directly.
        attachInterface(this, DESCRIPTOR);
    }

    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
        case INTERFACE_TRANSACTION:
            reply.writeString(DESCRIPTOR);
            return true;
        case TRANSACTION_reportLocation:
            // Rejects a parcel whose interface token is not DESCRIPTOR.
            data.enforceInterface(DESCRIPTOR);
            // Reads in the exact order the proxy wrote: two doubles, two floats, then the int
            // flag.
            this.reportLocation(data.readDouble(), data.readDouble(),
                    data.readFloat(), data.readFloat(), data.readInt() != 0);
            reply.writeNoException();
            return true;
        }
        // Codes this stub does not know are passed to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
