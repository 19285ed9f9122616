/*
 * Opens or reuses a GATT connection for a device address under a shared connection lock, checks
 * its services, and may transform it before handing it to the caller. acquire takes the lock, arms
 * a timeout that can also free it, and runs acquireConnection on the connect executor.
 * acquireConnection prefers a pooled connection the adapter accepts; otherwise it checks
 * permission and adapter readiness and starts a new connection. Every result passes through the
 * service check into AcquireCallback, which frees the lock and then runs ConnectionAdapter on the
 * callback executor before reporting.
 */
package com.rensabex.masterconnect.obdazo.internal.gatt

import androidx.camera.core.impl.utils.executor.e_2
import app.ble.BleCallback
import app.ble.BluetoothService
import app.ble.ConnectionSession
import bluetooth.CallbackAdapter
import com.rensabex.masterconnect.obdazo.BleConnectionError
import com.rensabex.masterconnect.obdazo.BleError
import com.rensabex.masterconnect.obdazo.BluetoothDisabledError
import com.rensabex.masterconnect.obdazo.BluetoothPermissionError
import com.rensabex.masterconnect.obdazo.ConnectionTransform
import app.ble.connection.AddressLockRegistry
import app.ble.connection.CommissioningCallback
import app.ble.connection.CommissioningDependencies
import java.security.cert.CertificateException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class GattInitializer(
    val cache: CommissioningDependencies,
    val connector: ConnectionTransform,
    val adaptEnabled: Boolean,
    private val callbackExecutor: Executor,
    private val timeoutMillis: Long,
    private val connectExecutor: Executor,
) {
    /**
     * The same registry instance is used by every GattInitializer.
     */
    private val addressLockRegistry: AddressLockRegistry = AddressLockRegistry.instance
    /**
     * Scheduled timeout tasks are never cancelled, so each one still fires after a result arrives.
     * The released flag turns that late run into a no-op.
     */
    private val timeoutScheduler = Executors.newSingleThreadScheduledExecutor()

    /**
     * Because the method is synchronized and the lock is taken uninterruptibly, a second call on
     * this initializer blocks until the first call's lock is released.
     */
    @Synchronized
    fun acquire(deviceAddress: String, validator: (List<BluetoothService>) -> Boolean, callback: BleCallback<ConnectionSession>) {
        // The timeout task and AcquireCallback share this flag, so only the first of them releases
        // the lock.
        val released = AtomicBoolean(false)
        val acquireCallback = AcquireCallback(this, released, callback)
        addressLockRegistry.connectionLock.acquireUninterruptibly()
        // With timeoutMillis 5000 and no result after five seconds, the timer frees the lock and
        // the next acquire can proceed. The result that arrives later still reaches the caller.
        timeoutScheduler.schedule(
            Runnable { releaseOnce(this, released) },
            timeoutMillis,
            TimeUnit.MILLISECONDS
        )
        connectExecutor.execute {
            acquireConnection(this, deviceAddress, validator, acquireCallback)
        }
    }

    private fun acquireConnection(
        initializer: GattInitializer,
        deviceAddress: String,
        validator: (List<BluetoothService>) -> Boolean,
        callback: AcquireCallback,
    ) {
        val cache = initializer.cache
        val acquiredCallback = CallbackAdapter<Pair<ConnectionSession, Boolean>>(
            { pair: Pair<ConnectionSession, Boolean> ->
                val gatt = pair.first.gatt
                // A session counts as usable only after discovery and a passing validator.
                gatt.discoverServices(
                    CallbackAdapter(
                        { services: List<BluetoothService> ->
                            if (validator(services)) {
                                callback.onSuccess(pair)
                            } else {
                                // When the first discovery fails validation, one refresh gives the
                                // services a second chance.
                                gatt.refreshServices(
                                    CallbackAdapter(
                                        // The services reported by the refresh are checked again.
                                        { refreshed: List<BluetoothService> ->
                                            if (validator(refreshed)) {
                                                callback.onSuccess(pair)
                                            } else {
                                                // The connection is closed before the failure is
                                                // reported, so the caller never receives a session
                                                // that failed validation twice.
                                                gatt.close()
                                                callback.onError(BleConnectionError("Cannot discover services.", 5))
                                            }
                                        },
                                        { error: BleError -> callback.onError(error) }
                                    )
                                )
                            }
                        },
                        { error: BleError -> callback.onError(error) }
                    )
                )
            },
            { error: BleError -> callback.onError(error) }
        )

        // A pooled connection is tried first. Only one the adapter accepts is reused.
        val cachedConnection = cache.pool.getConnection(deviceAddress)
        e_2.logInfo(cache, "Cache device $cachedConnection")
        if (cachedConnection != null) {
            if (cache.adapter.accept(cachedConnection.gatt)) {
                e_2.logInfo(
                    cache,
                    "Valid cache $cachedConnection - adopted ${cachedConnection.isActive}."
                )
                // The flag false marks the session as not adopted, so ConnectionAdapter transforms
                // it only when adaptation is enabled and the session is inactive.
                acquiredCallback.onSuccess(Pair(cachedConnection, false))
                return
            }
            // A rejected pooled connection is closed and dropped, so the code below opens a new
            // one.
            cache.pool.closeAndRemove(deviceAddress)
            e_2.logInfo(cache, "Need to reconnect - removing from cache.")
        }

        // Permission is checked before adapter readiness, so a device that lacks both reports the
        // permission error.
        val error = when {
            !cache.scanner.hasBluetoothPermissions() -> BluetoothPermissionError()
            !cache.adapter.isReady() -> BluetoothDisabledError()
            else -> {
                e_2.logInfo(cache, "Connecting to a new connection.")

                val commissioningCallback = CommissioningCallback(
                    cache,
                    deviceAddress,
                    acquiredCallback
                )
                val gatt = cache.gattFactory.connect(deviceAddress, commissioningCallback)
                // The new connection is pooled before commissioning reports back, so a later
                // acquire for this address can find it. The result reaches acquiredCallback
                // through commissioningCallback.
                cache.pool.addConnection(gatt, deviceAddress)
                return
            }
        }
        acquiredCallback.onError(error)
    }

    // Releases the connection lock only once per acquire.
    private fun releaseOnce(initializer: GattInitializer, released: AtomicBoolean) {
        // compareAndSet lets exactly one caller release, so the semaphore gets one permit back per
        // acquire.
        if (released.compareAndSet(false, true)) {
            initializer.addressLockRegistry.connectionLock.release()
        }
    }

    private inner class ConnectionAdapter constructor(
        private val connector: ConnectionTransform,
    ) {
        @Throws(CertificateException::class)
        fun adapt(connection: ConnectionSession, adoption: Boolean): ConnectionSession =
            if (adaptEnabled) {
                // This lock is on the ConnectionAdapter, so semaphore lookups are done one at a
                // time. Adapting then waits per address, which keeps two adaptations of the same
                // device from overlapping.
                val semaphore = synchronized(this) {
                    addressLockRegistry
                        .getAddressSemaphore(connection.gatt.device.macAddress, adoption)
                }
                try {
                    semaphore.acquireUninterruptibly()
                    e_2.logInfo(
                        this,
                        "Adapt required " +
                                "[cache $adoption; adopted ${connection.isActive}]"
                    )
                    // Example: with adoption false and isActive true, the session is returned as
                    // is. With adoption false and isActive false, it is transformed.
                    if (adoption || !connection.isActive) {
                        // Logs a stack trace of the current call path each time a transform
                        // happens.
                        e_2.logThrowable(Throwable())
                        connector.transform(connection)
                    } else {
                        connection
                    }
                } finally {
                    // The permit is returned even when the transform throws.
                    semaphore.release()
                }
            } else if (adoption) {
                // When adaptation is disabled, only adopted sessions are transformed, and no
                // address semaphore is used.
                connector.transform(connection)
            } else {
                connection
            }
    }

    /**
     * This property is declared after addressLockRegistry, so it is initialized after it.
     */
    private val adapter: ConnectionAdapter = ConnectionAdapter(connector)

    private class AcquireCallback(
        private val initializer: GattInitializer,
        private val released: AtomicBoolean,
        private val callback: BleCallback<ConnectionSession>
    ) : BleCallback<Pair<ConnectionSession, Boolean>> {
        override fun onError(error: BleError) {
            // The lock is released before the error is posted, so the caller's handler does not
            // run while the lock is still held.
            initializer.releaseOnce(initializer, released)
            initializer.callbackExecutor.execute { callback.onError(error) }
        }

        override fun onSuccess(value: Pair<ConnectionSession, Boolean>) {
            // The lock is released before adaptation, so a slow transform does not hold up other
            // acquires.
            initializer.releaseOnce(initializer, released)
            initializer.callbackExecutor.execute {
                // A failing transform is reported to the caller. Errors that are not BleError are
                // wrapped.
                val session = try {
                    initializer.adapter.adapt(value.first, value.second)
                } catch (e: Throwable) {
                    callback.onError(if (e is BleError) e else BleError("Connection adapter threw!", e))
                    return@execute
                }
                callback.onSuccess(session)
            }
        }
    }
}
