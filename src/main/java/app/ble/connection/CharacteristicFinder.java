/*
 * Checks a discovered service list for one characteristic in two passes. First it picks the
 * earliest service whose UUID passes d_2.d against the spec's service UUID and, when the spec
 * gives a service instance id, whose instance id equals it. It then scans only that service's
 * characteristics the same way against the characteristic UUID and optional instance id. Later
 * services with the same UUID are never examined.
 */
package app.ble.connection;

import androidx.camera.core.d_2;

import app.ble.BluetoothCharacteristic;
import app.ble.BluetoothCharacteristicSpec;
import app.ble.BluetoothService;

import app.functions.Function1;

import java.util.Iterator;
import java.util.List;

/* Tells whether the first matching service exposes the requested characteristic. */
public final class CharacteristicFinder implements Function1<List<? extends BluetoothService>, Boolean> {
    public final BluetoothCharacteristicSpec characteristic;

    public CharacteristicFinder(BluetoothCharacteristicSpec bluetoothCharacteristicSpec) {
        d_2.l(bluetoothCharacteristicSpec, "characteristic");
        this.characteristic = bluetoothCharacteristicSpec;
    }

    @Override
    public final Boolean invoke(List<? extends BluetoothService> list) {
        d_2.l(list, "services");
        Iterator it = list.iterator();
        Object found = null;
        while (true) {
            // matches starts true, so a service that passes the UUID check is accepted when the
            // spec has no service instance id.
            boolean matches = true;
            if (it.hasNext()) {
                Object candidate = it.next();
                BluetoothService bluetoothService = (BluetoothService) candidate;
                if (!d_2.d(bluetoothService.getUuid(), this.characteristic.service.uuid)) {
                    matches = false;
                } else {
                    Integer num = this.characteristic.service.instanceId;
                    // With a spec instance id of 1, a service whose getInstanceId is 0 is skipped
                    // and the search continues; with null, any instance passes.
                    if (num != null) {
                        matches = num.equals(Integer.valueOf(bluetoothService.getInstanceId()));
                    }
                }
                if (matches) {
                    found = candidate;
                    break;
                }
            } else {
                break;
            }
        }
        // found stays null when no service qualifies, and the result is then false without looking
        // at any characteristic.
        BluetoothService matchingService = (BluetoothService) found;
        boolean hasCharacteristic = false;
        if (matchingService != null) {
            List<BluetoothCharacteristic> characteristics = matchingService.getCharacteristics();
            // A null or empty characteristic list also yields false.
            if (characteristics != null && (!characteristics.isEmpty())) {
                for (BluetoothCharacteristic next : characteristics) {
                    if (d_2.d(next.getUuid(), this.characteristic.uuid)) {
                        Integer num2 = this.characteristic.instanceId;
                        // The first characteristic that passes both checks ends the scan, so
                        // duplicates after it cannot change the result.
                        if (num2 != null ? num2.equals(Integer.valueOf(next.getInstanceId())) : true) {
                            hasCharacteristic = true;
                            break;
                        }
                    }
                }
            }
        }
        return Boolean.valueOf(hasCharacteristic);
    }
}
