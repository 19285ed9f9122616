/*
 * Exposes a UUID, a characteristic and a setter that takes raw bytes.
 */
package app.ble;

import java.util.UUID;

public interface BluetoothCharacteristicHolder {

    UUID getUuid();

    BluetoothCharacteristic getCharacteristic();

    void setValue(byte[] value);
}
