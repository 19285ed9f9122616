package app.network;

import app.ble.BluetoothDevice2;

import com.rensabex.masterconnect.core.Call;

public interface NetworkRequests<T> extends Encodable<T> {


    public Call<T> readNetworkParams(BluetoothDevice2 device);
    public Call<T> readNodeInfo(BluetoothDevice2 device);
    public  Call<T> readGroups(BluetoothDevice2 device);
    public  Call<T> readCertificates(BluetoothDevice2 device);
    public  Call<T> readTopology(BluetoothDevice2 device);


}
