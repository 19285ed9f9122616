/*
 * Read-only view of a discovered GATT service and its characteristics.
 */
package app.ble;

import java.util.List;
import java.util.UUID;

public interface BluetoothService {

    UUID getUuid();

    int getInstanceId();

    List<BluetoothCharacteristic> getCharacteristics();
}
