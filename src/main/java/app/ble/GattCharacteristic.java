/*
 * Adapts a platform BluetoothGattCharacteristic to the BluetoothCharacteristic interface and pairs
 * it with a BluetoothService parent. Values are copied on the way in and on the way out, so
 * callers do not share the platform's byte array. The one-argument constructor builds a new
 * GattService from the characteristic's own service, while the two-argument constructor takes a
 * parent that is already in hand.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.Arrays;
import java.util.UUID;

public final class GattCharacteristic implements BluetoothCharacteristic {
    public final BluetoothGattCharacteristic characteristic;
    public final BluetoothService service;

    /**
     * Each call makes a separate GattService wrapper, so two characteristics built this way from
     * one service get distinct parent objects.
     */
    public GattCharacteristic(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        GattService gattService;
        BluetoothGattService service = bluetoothGattCharacteristic.getService();
        androidx.camera.core.d_2.k(service, "characteristic.service");
        gattService = new GattService(service);
        this.characteristic = bluetoothGattCharacteristic;
        this.service = gattService;
    }

    @Override // app.ble.BluetoothCharacteristic
    public final byte[] getValue() {
        // Gets the value from the characteristicValue helper. A null result is not returned; it
        // falls through to the EMPTY_BYTES constant.
        byte[] valueBytes = androidx.camera.core.impl.utils.executor.e_2.characteristicValue(this.characteristic);
        if (valueBytes != null) {
            // Copies the bytes so that a caller editing the returned array cannot change the
            // characteristic's stored value.
            byte[] valueCopy = Arrays.copyOf(valueBytes, valueBytes.length);
            androidx.camera.core.d_2.k(valueCopy, "copyOf(this, size)");
            return valueCopy;
        }
        return androidx.camera.core.impl.utils.executor.e_2.EMPTY_BYTES;
    }

    @Override // app.ble.BluetoothCharacteristic
    public final UUID getUuid() {
        UUID uuid = this.characteristic.getUuid();
        androidx.camera.core.d_2.k(uuid, "characteristic.uuid");
        return uuid;
    }

    @Override // app.ble.BluetoothCharacteristic
    public final int getInstanceId() {
        return this.characteristic.getInstanceId();
    }

    @Override // app.ble.BluetoothCharacteristic
    public final void setValue(byte[] value) {
        androidx.camera.core.d_2.l(value, "value");
        // Stores a copy so that later edits to the caller's array do not reach the characteristic.
        this.characteristic.setValue(Arrays.copyOf(value, value.length));
    }

    @Override // app.ble.BluetoothCharacteristic
    public final BluetoothService getService() {
        return this.service;
    }

    /**
     * Used when the parent is already wrapped, as GattService.getCharacteristics does, so no new
     * GattService is made for each characteristic.
     */
    public GattCharacteristic(BluetoothGattCharacteristic bluetoothGattCharacteristic, BluetoothService bluetoothService) {
        androidx.camera.core.d_2.l(bluetoothService, "service");
        this.characteristic = bluetoothGattCharacteristic;
        this.service = bluetoothService;
    }
}
