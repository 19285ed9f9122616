/*
 * Puts a connection step in front of each BLE operation. For MTU, RSSI, reads, writes and
 * notifications, it gets a ConnectionSession for the device's MAC address from obdaZo.initializer,
 * then calls the same method on chain.next(). A scheduled timer races that acquire through one
 * AtomicBoolean per call. In observeCharacteristic, whichever of the timer, the error or the
 * success sets the flag first is the only one that acts; the other operations hand the flag and
 * future to e_2.toHandle. On timeout, the pooled GATT connection for the address is closed and
 * removed before the error is reported. Disconnect and discovery pass straight through.
 */
package com.rensabex.masterconnect.obdazo

import androidx.camera.core.impl.utils.executor.e_2
import app.ble.BleCallback
import app.ble.BluetoothCharacteristicSpec
import app.ble.BluetoothDevice2
import app.ble.ConnectionSession
import app.ble.DiscoveryRequest
import app.ble.GattListener
import app.ble.ResultListener
import com.rensabex.masterconnect.obdazo.internal.BleInterceptor
import app.ble.connection.CharacteristicFinder
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each operation that needs a link opens one through obdaZo.initializer, arms a timeout of
 * chain.timeouts.connectTimeoutMillis, stores the session in the chain state, then passes the call
 * on. The cast to BleInterceptor.Chain throws ClassCastException for any other Chain type.
 */
class ConnectInterceptor(val obdaZo: ObdaZo) : Interceptor {
    /**
     * Every timeout in this class is scheduled on this executor, which is read once from obdaZo
     * when the interceptor is built.
     */
    val scheduler = obdaZo.scheduler

    override fun requestMtu(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        mtu: Int,
        callback: BleCallback<Int>,
    ) {
        // The timeout only acts if this flag is still false. The same flag and future are handed
        // to the connect callback through e_2.toHandle.
        val ab = AtomicBoolean()
        // Example: with connectTimeoutMillis of 5000, the runnable runs five seconds after this
        // call; if the flag is still false, onTimeout closes the pooled connection and fails the
        // callback.
        val future = scheduler.schedule(Runnable {
            if (!ab.getAndSet(true)) {
                onTimeout(device, callback)
            }
        }, chain.timeouts.connectTimeoutMillis, TimeUnit.MILLISECONDS)
        // An MTU request names no characteristic, so the match argument is { true } where the
        // characteristic operations pass a CharacteristicFinder.
        obdaZo.initializer.acquire(
            device.macAddress,
            { true },
            e_2.toHandle(object : BleCallback<ConnectionSession> {
                override fun onError(error: BleError) = callback.onError(error)
                override fun onSuccess(value: ConnectionSession) {
                    (chain as BleInterceptor.Chain).state.connection = value
                    // The same chain object is passed on, so the next interceptor sees the session
                    // just stored in its state.
                    chain.next().requestMtu(chain, device, mtu, callback)
                }
            }, future, ab)
        )
    }

    override fun readRssi(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        callback: BleCallback<Int>,
    ) {
        val ab = AtomicBoolean()
        val future = scheduler.schedule(Runnable {
            if (!ab.getAndSet(true)) {
                onTimeout(device, callback)
            }
        }, chain.timeouts.connectTimeoutMillis, TimeUnit.MILLISECONDS)
        // As with requestMtu, no characteristic is involved, so the match argument accepts any
        // session.
        obdaZo.initializer.acquire(
            device.macAddress,
            { true },
            e_2.toHandle(object : BleCallback<ConnectionSession> {
                override fun onError(error: BleError) = callback.onError(error)
                override fun onSuccess(value: ConnectionSession) {
                    (chain as BleInterceptor.Chain).state.connection = value
                    chain.next().readRssi(chain, device, callback)
                }
            }, future, ab)
        )
    }

    override fun observeCharacteristic(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        characteristicSpec: BluetoothCharacteristicSpec,
        listener: GattListener,
    ) {
        val ab = AtomicBoolean()
        // This timer reports through the GattListener and does the pool cleanup inline, because
        // onTimeout only takes a BleCallback.
        val future = scheduler.schedule(Runnable {
            if (!ab.getAndSet(true)) {
                obdaZo.initializer.cache.pool.closeAndRemove(device.macAddress)
                listener.onError(BleConnectionError("timeout", 5))
            }
        }, chain.timeouts.connectTimeoutMillis, TimeUnit.MILLISECONDS)
        // The spec reaches acquire through CharacteristicFinder, as in the read and write calls.
        obdaZo.initializer.acquire(
            device.macAddress,
            CharacteristicFinder(characteristicSpec),
            object : BleCallback<ConnectionSession> {
                // This reports only if neither the timer nor a success got the flag first;
                // cancelling the future keeps the pending timer from running later.
                override fun onError(error: BleError) {
                    if (!ab.getAndSet(true)) {
                        future.cancel(true)
                        listener.onError(error)
                    }
                }

                override fun onSuccess(connection: ConnectionSession) {
                    (chain as BleInterceptor.Chain).state.connection = connection
                    // The call continues down the chain only when this success wins the flag; if
                    // the timeout already fired, the listener has had its error and this success
                    // is dropped.
                    if (!ab.getAndSet(true)) {
                        future.cancel(true)
                        chain.next().observeCharacteristic(
                            chain,
                            device,
                            characteristicSpec,
                            listener,
                        )
                    }
                }
            }
        )
    }

    override fun readCharacteristic(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        characteristicSpec: BluetoothCharacteristicSpec,
        callback: BleCallback<ByteArray>,
    ) {
        val ab = AtomicBoolean()
        val future = scheduler.schedule(Runnable {
            if (!ab.getAndSet(true)) {
                onTimeout(device, callback)
            }
        }, chain.timeouts.connectTimeoutMillis, TimeUnit.MILLISECONDS)
        obdaZo.initializer.acquire(
            device.macAddress,
            CharacteristicFinder(characteristicSpec),
            e_2.toHandle(object : BleCallback<ConnectionSession> {
                override fun onError(error: BleError) = callback.onError(error)
                override fun onSuccess(value: ConnectionSession) {
                    (chain as BleInterceptor.Chain).state.connection = value
                    // The caller's own callback is passed on, so the read result from further down
                    // the chain goes straight back to it.
                    chain.next().readCharacteristic(
                        chain,
                        device,
                        characteristicSpec,
                        callback,
                    )
                }
            }, future, ab)
        )
    }

    override fun writeCharacteristic(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        characteristicSpec: BluetoothCharacteristicSpec,
        value: ByteArray,
        callback: BleCallback<ByteArray>,
    ) {
        val ab = AtomicBoolean()
        val future = scheduler.schedule(Runnable {
            if (!ab.getAndSet(true)) {
                onTimeout(device, callback)
            }
        }, chain.timeouts.connectTimeoutMillis, TimeUnit.MILLISECONDS)
        obdaZo.initializer.acquire(
            device.macAddress,
            CharacteristicFinder(characteristicSpec),
            e_2.toHandle(object : BleCallback<ConnectionSession> {
                override fun onError(error: BleError) = callback.onError(error)
                override fun onSuccess(connection: ConnectionSession) {
                    (chain as BleInterceptor.Chain).state.connection = connection
                    // The bytes to write are forwarded unchanged along with the caller's callback.
                    chain.next().writeCharacteristic(
                        chain,
                        device,
                        characteristicSpec,
                        value,
                        callback,
                    )
                }
            }, future, ab)
        )
    }

    override fun writeCharacteristicWithoutResponse(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        characteristicSpec: BluetoothCharacteristicSpec,
        value: ByteArray,
        callback: BleCallback<ByteArray>,
    ) {
        val ab = AtomicBoolean()
        val future = scheduler.schedule(Runnable {
            if (!ab.getAndSet(true)) {
                onTimeout(device, callback)
            }
        }, chain.timeouts.connectTimeoutMillis, TimeUnit.MILLISECONDS)
        obdaZo.initializer.acquire(
            device.macAddress,
            CharacteristicFinder(characteristicSpec),
            e_2.toHandle(object : BleCallback<ConnectionSession> {
                override fun onError(error: BleError) = callback.onError(error)
                override fun onSuccess(connection: ConnectionSession) {
                    (chain as BleInterceptor.Chain).state.connection = connection
                    chain.next().writeCharacteristicWithoutResponse(
                        chain,
                        device,
                        characteristicSpec,
                        value,
                        callback,
                    )
                }
            }, future, ab)
        )
    }

    override fun disconnect(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        callback: BleCallback<BluetoothDevice2>,
    ) {
        // Disconnect has no timer and no acquire; it goes down the chain as it is, and this
        // interceptor does not touch the pool.
        chain.next().disconnect(chain, device, callback)
    }

    /**
     * Unlike the other calls, this sends connect down the chain instead of using the initializer. It
     * records the session before reporting it.
     */
    override fun connect(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        callback: BleCallback<ConnectionSession>,
    ) {
        val ab = AtomicBoolean()
        // The timer covers the whole downstream connect; on expiry, onTimeout closes any pooled
        // entry for the address.
        val future = scheduler.schedule(Runnable {
            if (!ab.getAndSet(true)) {
                onTimeout(device, callback)
            }
        }, chain.timeouts.connectTimeoutMillis, TimeUnit.MILLISECONDS)
        chain.next().connect(
            chain,
            device,
            e_2.toHandle(object : BleCallback<ConnectionSession> {
                override fun onError(error: BleError) = callback.onError(error)
                override fun onSuccess(value: ConnectionSession) {
                    (chain as BleInterceptor.Chain).state.connection = value
                    callback.onSuccess(value)
                }
            }, future, ab)
        )
    }

    override fun execute(
        chain: Interceptor.Chain,
        request: DiscoveryRequest,
        resultListener: ResultListener?,
    ) {
        // Discovery passes through with no timer; resultListener may be null and is forwarded as
        // it is.
        chain.next().execute(chain, request, resultListener)
    }

    /**
     * This is true only when the pool holds a session for the MAC address, its GATT reports
     * connected, the cache adapter accepts it and at least one service is known; with no pooled
     * session it is false. getConnection also refreshes that entry's last-used time, so checking
     * this delays idle cleanup.
     */
    val BluetoothDevice2.isConnected: Boolean
        get() = obdaZo.initializer.cache.pool.getConnection(macAddress)?.let { connection ->
            connection.gatt.isConnected() && obdaZo.initializer.cache.adapter.accept(connection.gatt) &&
                connection.gatt.services.isNotEmpty()
        } ?: false

    /**
     * This is the shared timeout path for callback-based calls. closeAndRemove runs first, so the
     * pooled entry is gone before the error reaches the caller; when an entry existed, this blocks
     * the scheduler thread for about 200 ms.
     */
    fun onTimeout(device: BluetoothDevice2, callback: BleCallback<out Any?>) {
        obdaZo.initializer.cache.pool.closeAndRemove(device.macAddress)
        callback.onError(BleConnectionError("timeout", 5))
    }
}
