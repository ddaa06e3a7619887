/*
 * Asks the system Bluetooth service on every call instead of caching any state, so the answer
 * changes as soon as devices connect or disconnect. One lazily created instance is shared.
 */
package com.ralviria.connection;

import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.ralviria.util.MyApplicationLike;

/**
 * The wheel's Bluetooth link, as Android reports it.
 */
public class ConnectionManager {
    private static ConnectionManager instance;

    /**
     * Synchronized, so two threads making the first call at the same time still create only one
     * instance.
     */
    public static synchronized ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    /**
     * True while a wheel is connected over Bluetooth LE (GATT).
     */
    public boolean isConnected() {
        BluetoothManager manager = (BluetoothManager) MyApplicationLike.getInstance().getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE);
        return !manager.getConnectedDevices(BluetoothProfile.GATT).isEmpty();
    }
}
