/*
 * Adapts a platform BluetoothGattDescriptor, exposing its UUID and owning characteristic and
 * writing values into it as copies. The constructor wraps the descriptor's characteristic in a new
 * GattCharacteristic, which in turn wraps that characteristic's service, so every descriptor
 * builds its own parent chain.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.Arrays;
import java.util.UUID;

public final class GattDescriptor implements BluetoothCharacteristicHolder {
    public final BluetoothCharacteristic characteristic;
    public final BluetoothGattDescriptor descriptor;

    public GattDescriptor(BluetoothGattDescriptor bluetoothGattDescriptor) {
        GattCharacteristic gattCharacteristic;
        BluetoothGattCharacteristic characteristic = bluetoothGattDescriptor.getCharacteristic();
        androidx.camera.core.d_2.k(characteristic, "descriptor.characteristic");
        gattCharacteristic = new GattCharacteristic(characteristic);
        this.descriptor = bluetoothGattDescriptor;
        this.characteristic = gattCharacteristic;
    }

    @Override // app.ble.BluetoothDescriptor
    public final BluetoothCharacteristic getCharacteristic() {
        return this.characteristic;
    }

    @Override // app.ble.BluetoothDescriptor
    public final UUID getUuid() {
        UUID uuid = this.descriptor.getUuid();
        androidx.camera.core.d_2.k(uuid, "descriptor.uuid");
        return uuid;
    }

    @Override // app.ble.BluetoothDescriptor
    public final void setValue(byte[] value) {
        androidx.camera.core.d_2.l(value, "value");
        // Copies the array so that later changes to the caller's array do not alter the
        // descriptor's value.
        this.descriptor.setValue(Arrays.copyOf(value, value.length));
    }
}
