package app.ble;

import java.util.UUID;

/**
 * Characteristic view: uuid, owning service, instance id as an int, mutable value.
 */
public interface BluetoothCharacteristic {

    UUID getUuid();

    BluetoothService getService();

    int getInstanceId();

    void setValue(byte[] value);

    byte[] getValue();
}
