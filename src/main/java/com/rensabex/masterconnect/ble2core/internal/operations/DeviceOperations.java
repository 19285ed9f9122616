/*
 * Operations a dispatched block can call: fetching a device, and fetching a connection session for
 * an already connected device.
 */
package com.rensabex.masterconnect.ble2core.internal.operations;

import com.rensabex.masterconnect.core.Call;

import app.ble.BluetoothDevice2;
import app.ble.ConnectionSession;

public interface DeviceOperations {
    Call<BluetoothDevice2> fetchDevice(BluetoothDevice2 device);

    Call<ConnectionSession> fetchInfo(BluetoothDevice2 connectedDevice);
}
