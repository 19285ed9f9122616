/*
 * Per-device provider contract: adds createConnection, a Call yielding an ObvoFen for one
 * BluetoothDevice2, to the inherited request and encoder calls.
 */
package app.ble.provider;

import app.ble.BluetoothDevice2;
import app.ble3.ObvoFen;
import app.network.NetworkRequests;
import app.network.ResponseEncoder;

import com.rensabex.masterconnect.core.Call;

public interface DeviceCytatoProvider extends NetworkRequests<ObvoFen>, ResponseEncoder<ObvoFen> {
    Call<ObvoFen> createConnection(BluetoothDevice2 bluetoothDevice);
}
