/*
 * Adapts GatewayCalls to the GatewayOperations interface. The constructor builds one GatewayCalls
 * from the encoder and the provider, and both overrides share it. Each override passes the device
 * to d_2.l and then returns the Call that GatewayCalls builds for that device.
 */
package gateway;

import app.ble.BluetoothCharacteristicSpec;
import app.ble.BluetoothDevice2;
import app.ble.ConnectionSession;
import app.network.ResponseEncoder;
import app.ble.provider.DeviceCytatoProvider;

import com.rensabex.masterconnect.ble2core.internal.gateway.GatewayCalls;
import com.rensabex.masterconnect.core.Call;

public final class GatewayDeviceOperations implements GatewayOperations {
    public final GatewayCalls gatewayCalls;

    public GatewayDeviceOperations(
            ResponseEncoder<BluetoothCharacteristicSpec> responseEncoder,
            DeviceCytatoProvider cytatoProvider
    ) {
        this.gatewayCalls = new GatewayCalls(responseEncoder, cytatoProvider);
    }

    @Override
    public final Call<BluetoothDevice2> fetchDevice(BluetoothDevice2 device) {
        androidx.camera.core.d_2.l(device, "device");
        // fetchDevice returns the Call from disconnect, while fetchInfo below returns the one from
        // connect.
        return this.gatewayCalls.disconnect(device);
    }

    @Override
    public final Call<ConnectionSession> fetchInfo(BluetoothDevice2 device) {
        androidx.camera.core.d_2.l(device, "device");
        return this.gatewayCalls.connect(device);
    }
}
