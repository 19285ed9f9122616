/*
 * Adapts a platform BluetoothGattService, exposing its instance id, UUID and characteristics. The
 * characteristics are wrapped with this object as their parent, so they share one service wrapper
 * instead of each creating its own.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class GattService implements BluetoothService {
    public final BluetoothGattService service;

    public GattService(BluetoothGattService bluetoothGattService) {
        this.service = bluetoothGattService;
    }

    @Override // app.ble.BluetoothService
    public final int getInstanceId() {
        return this.service.getInstanceId();
    }

    @Override // app.ble.BluetoothService
    public final UUID getUuid() {
        UUID uuid = this.service.getUuid();
        androidx.camera.core.d_2.k(uuid, "service.uuid");
        return uuid;
    }

    @Override // app.ble.BluetoothService
    public final List<BluetoothCharacteristic> getCharacteristics() {
        // Builds a new list on every call, so changes to it do not touch the platform service.
        Iterable characteristics = this.service.getCharacteristics();
        androidx.camera.core.d_2.k(characteristics, "service.characteristics");
        // collectionSizeOrDefault sizes the list from the collection's size, and falls back to 10
        // for an iterable that is not a collection.
        Collection characteristicList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(characteristics, 10));
        Iterator it = characteristics.iterator();
        while (it.hasNext()) {
            BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) it.next();
            androidx.camera.core.d_2.k(bluetoothGattCharacteristic, "it");
            // The two-argument constructor reuses this wrapper as the parent.
            characteristicList.add(new GattCharacteristic(bluetoothGattCharacteristic, this));
        }
        return (List) characteristicList;
    }
}
