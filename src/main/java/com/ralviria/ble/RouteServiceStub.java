/*
 * Server-side base for RouteService. Subclasses implement the six methods, and asInterface gives
 * callers either the local object or a RouteServiceProxy. onTransact checks the token, calls the
 * method matching the transaction code, and writes a no-exception header followed by any result.
 * The codes and the order of the values written must match what RouteServiceProxy sends and reads.
 */
package com.ralviria.ble;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class RouteServiceStub extends Binder implements RouteService {
    static final String DESCRIPTOR = "com.ralviria.ble.RouteServiceAIDLInterface";
    /**
     * These codes are shared with the proxy. Renumbering one side without the other sends calls to
     * the wrong method.
     */
    static final int TRANSACTION_start = 1;
    static final int TRANSACTION_getTimestamp = 2;
    static final int TRANSACTION_getPointCount = 3;
    static final int TRANSACTION_registerListener = 4;
    static final int TRANSACTION_getRoutePoints = 5;
    static final int TRANSACTION_getDistance = 6;

    public RouteServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * A null binder gives a null service.
     */
    public static RouteService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A same-process binder answers with the stub itself, so its calls skip marshalling. Any
        // other binder is wrapped in a proxy.
        IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
        if (iInterface != null && iInterface instanceof RouteService) {
            return (RouteService) iInterface;
        }
        return new RouteServiceProxy(binder);
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
        case INTERFACE_TRANSACTION:
            reply.writeString(DESCRIPTOR);
            return true;
        case TRANSACTION_start:
            data.enforceInterface(DESCRIPTOR);
            this.start();
            reply.writeNoException();
            return true;
        case TRANSACTION_registerListener:
            data.enforceInterface(DESCRIPTOR);
            IBinder binder = data.readStrongBinder();
            RoadLocationListener listener;
            if (binder == null) {
                listener = null;
            } else {
                // A local listener is used directly. A remote one is wrapped in
                // RoadLocationListenerProxy, so its reportLocation calls go back over Binder.
                IInterface iInterface = binder.queryLocalInterface(RoadLocationListenerStub.DESCRIPTOR);
                listener = iInterface != null && iInterface instanceof RoadLocationListener
                        ? (RoadLocationListener) iInterface
                        : new RoadLocationListenerProxy(binder);
            }
            this.registerListener(listener);
            reply.writeNoException();
            return true;
        case TRANSACTION_getRoutePoints:
            data.enforceInterface(DESCRIPTOR);
    		List r = this.getRoutePoints();
            // The header must come before the list, because the proxy calls readException before
            // reading the value.
            reply.writeNoException();
            reply.writeList(r);
            return true;
        case TRANSACTION_getTimestamp:
            data.enforceInterface(DESCRIPTOR);
            long l = this.getTimestamp();
            reply.writeNoException();
            reply.writeLong(l);
            return true;
        case TRANSACTION_getDistance:
            data.enforceInterface(DESCRIPTOR);
        	// Reuses the long l declared in the getTimestamp case, since all switch cases share
        	// one scope.
        	l = this.getDistance();
            reply.writeNoException();
            reply.writeLong(l);
            return true;
        case TRANSACTION_getPointCount:
            data.enforceInterface(DESCRIPTOR);
            int c = this.getPointCount();
            reply.writeNoException();
            reply.writeInt(c);
            return true;
        }
        // Unknown codes fall through to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
