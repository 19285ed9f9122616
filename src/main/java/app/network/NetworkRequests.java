/*
 * Request factory for one device. Each method builds a Call typed by T for a BluetoothDevice2, and
 * the interface carries the same T as an Encodable marker.
 */
package app.network;

import app.ble.BluetoothDevice2;

import com.rensabex.masterconnect.core.Call;

public interface NetworkRequests<T> extends Encodable<T> {


    public Call<T> authentication(BluetoothDevice2 device);
    public Call<T> certificates(BluetoothDevice2 device);
    public  Call<T> zigbeeOutput(BluetoothDevice2 device);
    public  Call<T> gattDb(BluetoothDevice2 device);
    public  Call<T> zigbeeInput(BluetoothDevice2 device);


}
