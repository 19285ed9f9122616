/*
 * Implements ObvoFen by handing each BLE operation to obdaZo's call factories. Reads, connects and
 * disconnects map straight to single calls, and discovery returns a new DiscoveryScan per request.
 * Writes pair a write call with an observe call on a second characteristic, filter the
 * notifications, take a single one and decode it. The plain write reuses that pipeline with
 * RawDecoder.
 */
package com.rensabex.masterconnect.cytato

import app.ble.BluetoothCharacteristicSpec
import app.ble.BluetoothDevice2
import app.ble.ConnectionSession
import app.ble.DiscoveryRequest
import app.ble.Operation
import app.ble.PendingRequest
import app.ble3.ObvoFen
import app.ble3.Decoder
import app.ble3.FilteredSource
import app.ble3.MappedCall
import app.ble3.NotificationAwareCall
import app.ble3.RawDecoder
import com.rensabex.masterconnect.obdazo.ObdaZo
import discovery.DiscoveryScan

class CytatoImpl(private val obdaZo: ObdaZo) : ObvoFen {

    override fun read(
        device: BluetoothDevice2,
        readCharacteristicSpec: BluetoothCharacteristicSpec
    ): Operation<ByteArray> {
        return obdaZo.newReadCharacteristicCall(device, readCharacteristicSpec)
    }

    /**
     * Each subscription builds a new DiscoveryScan over obdaZo.
     */
    override fun subscribe(request: DiscoveryRequest): PendingRequest {
        return DiscoveryScan(obdaZo, request)
    }

    override fun disconnect(device: BluetoothDevice2): Operation<BluetoothDevice2> {
        return obdaZo.newDisconnectCall(device)
    }

    /**
     * Service discovery here is the connect call, and its result is the ConnectionSession.
     */
    override fun discoverServices(device: BluetoothDevice2): Operation<ConnectionSession> {
        return obdaZo.newConnectCall(device)
    }

    override fun <T> writeWithRetry(
        device: BluetoothDevice2,
        writeCharacteristic: BluetoothCharacteristicSpec,
        observeCharacteristic: BluetoothCharacteristicSpec,
        value: ByteArray,
        notificationFilter: (ByteArray) -> Boolean,
        decoder: Decoder<T>
    ): Operation<T> {
        // Combines the write to writeCharacteristic with an observe call on observeCharacteristic,
        // and wraps both with notificationFilter.
        val notificationAwareCall = FilteredSource(
            NotificationAwareCall(
                obdaZo.newWriteCharacteristicCall(device, writeCharacteristic, value),
                obdaZo.newObserveCall(device, observeCharacteristic)
            ),
            notificationFilter
        )
        // The filtered source is narrowed to one notification, whose bytes are decoded into T as
        // the operation's result.
        return MappedCall(SingleNotificationCall(notificationAwareCall)) {
            decoder.decode(it)
        }
    }

    override fun write(
        device: BluetoothDevice2,
        writeCharacteristic: BluetoothCharacteristicSpec,
        observeCharacteristic: BluetoothCharacteristicSpec,
        value: ByteArray,
        notificationFilter: (ByteArray) -> Boolean
    ): Operation<ByteArray> {
        // Uses the same pipeline as writeWithRetry, with RawDecoder as the decoder, since the
        // result type here is ByteArray.
        return writeWithRetry(
            device,
            writeCharacteristic,
            observeCharacteristic,
            value,
            notificationFilter,
            RawDecoder()
        )
    }
}
