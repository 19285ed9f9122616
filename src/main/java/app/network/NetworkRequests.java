package app.network;

import app.ble.BluetoothDevice2;

import com.rensabex.masterconnect.core.Call;

public interface NetworkRequests<T> extends Encodable<T> {


    public Call<T> get(BluetoothDevice2 device);
    public Call<T> read(BluetoothDevice2 device);
    public  Call<T> fetch(BluetoothDevice2 device);
    public  Call<T> query(BluetoothDevice2 device);
    public  Call<T> load(BluetoothDevice2 device);


}
