/*
 * Declares device operations as deferred Operation values that callers can run synchronously,
 * enqueue, time out or cancel, plus a PendingRequest subscription for discovery. Writes name both
 * the characteristic to write and the one carrying the response, with a predicate over the
 * response bytes.
 */
package app.ble3;

import app.ble.BluetoothCharacteristicSpec;
import app.ble.BluetoothDevice2;
import app.ble.ConnectionSession;
import app.ble.DiscoveryRequest;
import app.ble.Operation;
import app.ble.PendingRequest;
import kotlin.jvm.functions.Function1;

public interface ObvoFen {
    /**
     * Yields the device once the disconnect completes.
     */
    Operation<BluetoothDevice2> disconnect(BluetoothDevice2 device);

    /**
     * Yields a connection session for the given device.
     */
    Operation<ConnectionSession> discoverServices(BluetoothDevice2 device);

    <T> Operation<T> writeWithRetry(
            BluetoothDevice2 device,
            BluetoothCharacteristicSpec writeCharacteristic,
            BluetoothCharacteristicSpec responseCharacteristic,
            byte[] data,
            Function1<? super byte[], Boolean> verifyResponse,
            Decoder<T> transform
    );

    /**
     * Yields the raw response bytes.
     */
    Operation<byte[]> write(
            BluetoothDevice2 device,
            BluetoothCharacteristicSpec writeCharacteristic,
            BluetoothCharacteristicSpec responseCharacteristic,
            byte[] data,
            Function1<? super byte[], Boolean> verifyResponse
    );

    /**
     * Returns a request that can take listeners and be cancelled.
     */
    PendingRequest subscribe(DiscoveryRequest request);

    /**
     * Yields the characteristic's raw bytes.
     */
    Operation<byte[]> read(
            BluetoothDevice2 device,
            BluetoothCharacteristicSpec characteristic
    );
}
