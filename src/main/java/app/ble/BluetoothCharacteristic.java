package app.ble;

import java.util.UUID;

/**
 * Characteristic view: uuid, owning service, properties as an int, mutable value.
 */
public interface BluetoothCharacteristic {

    UUID getUuid();

    BluetoothService getService();

    int getProperties();

    void setValue(byte[] value);

    byte[] getValue();
}
