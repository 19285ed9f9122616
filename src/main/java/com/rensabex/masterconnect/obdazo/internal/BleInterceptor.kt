/*
 * Sits at the end of an interceptor chain and turns each BLE request into a concrete task:
 * connecting, disconnecting, characteristic reads and writes, observation, MTU requests and
 * periodic discovery scans. Each operation method is synchronized and first checks the canceled
 * flag. It then starts its task with the caller's callback and records the task in tasks, so
 * cancelAll can later cancel or stop the recorded tasks in one pass. The nested Chain hands out
 * interceptors in list order through a moving index and keeps the connection in a State object
 * that copies made by withTimeouts share.
 */
package com.rensabex.masterconnect.obdazo.internal

import app.ble.BleCallback
import app.ble.BluetoothCharacteristicSpec
import app.ble.BluetoothDevice2
import app.ble.ConnectionSession
import app.ble.DiscoveryRequest
import app.ble.GattListener
import app.ble.Logger
import app.ble.ResultListener
import app.ble.Timeout
import app.ble.connection.Cancelable
import app.ble.connection.CancelableOperation
import com.rensabex.masterconnect.obdazo.Interceptor
import com.rensabex.masterconnect.obdazo.internal.gatt.GattInitializer
import com.rensabex.masterconnect.obdazo.internal.gatt.tasks.CharacteristicObserveTask
import com.rensabex.masterconnect.obdazo.internal.gatt.tasks.CharacteristicReadTask
import com.rensabex.masterconnect.obdazo.internal.gatt.tasks.CharacteristicWriteTask
import com.rensabex.masterconnect.obdazo.internal.gatt.tasks.CharacteristicWriteWithoutAckTask
import com.rensabex.masterconnect.obdazo.internal.gatt.tasks.ConnectTask
import com.rensabex.masterconnect.obdazo.internal.gatt.tasks.ReadMtuTask
import com.rensabex.masterconnect.obdazo.internal.gatt.tasks.RequestMtuTask
import discovery.PeriodicScanner
import discovery.ScanManager
import disconnection.DisconnectTask
import requests.WriteRequest

class BleInterceptor(
    private val gattInitializer: GattInitializer,
    private val periodicalDiscoveryService: ScanManager,
    private val logger: Logger,
) : Interceptor {

    /**
     * Holds every task started here until cancelAll; entries are never removed one at a time, so
     * the list grows for as long as this interceptor is in use.
     */
    private val tasks = ArrayList<Any>(1)

    /**
     * Set only by cancelAll and never reset; afterwards every operation method returns without
     * starting a task or invoking its callback.
     */
    private var canceled = false

    /**
     * The connection it reports is read from the mutable State, so every chain holding the same
     * State instance sees the same value.
     */
    class Chain(
        private val interceptors: List<Interceptor>,
        private val timeout: Timeout,
        val state: State,
    ) : Interceptor.Chain {

        constructor(interceptors: List<Interceptor>, timeout: Timeout) : this(interceptors, timeout, State())

        var index: Int = 0

        var onCancel: () -> Unit = {}

        /**
         * Returns the interceptor at the current index and then advances, so two calls from index
         * 0 yield interceptors[0] and then interceptors[1]; a call past the last element fails on
         * the list access.
         */
        override fun next(): Interceptor = interceptors[index++]

        override val timeouts: Timeout get() = timeout

        override val connection: ConnectionSession? get() = state.connection

        fun runOnCancel() {
            onCancel()
        }

        override fun withTimeouts(
            timeout: Timeout,
            onCancel: () -> Unit
        ): Interceptor.Chain {
            // The copy shares this chain's State instance, so a connection set through either
            // chain is visible to both.
            val chain = Chain(
                interceptors,
                timeout,
                state,
            )
            // Copying the index makes the copy continue from the same position instead of
            // restarting at the first interceptor.
            chain.index = index

            // The given cancel action is attached to this chain, not to the copy.
            val originalOnCancel = this.onCancel
            this.onCancel = {
                originalOnCancel()
                onCancel()
            }

            return chain
        }

        data class State(var connection: ConnectionSession? = null)
    }


    @Synchronized
    override fun connect(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        callback: BleCallback<ConnectionSession>
    ) {
        if (!canceled) {
            val task = ConnectTask(
                gattInitializer,
                device
            ).also {
                // The task is started before it is recorded, and both happen under this object's
                // lock, so cancelAll can't run between them.
                it.enqueue(callback)
            }

            task.also {
                tasks.add(it)
            }
        }
    }

    @Synchronized
    override fun disconnect(chain: Interceptor.Chain, device: BluetoothDevice2, callback: BleCallback<BluetoothDevice2>) {
        if (!canceled) {
            val task = DisconnectTask(
                gattInitializer.cache.pool,
                device
            )

            // The session is looked up before closeAndRemove so the reported device can come from
            // its GATT handle; with no cached session, the requested device is reported instead.
            val session = task.cache.getConnection(task.device.macAddress)
            task.cache.closeAndRemove(task.device.macAddress)

            // Success is reported synchronously on the caller's thread once the pool entry is
            // gone; this task is only recorded and never enqueued.
            callback.onSuccess(
                session?.gatt?.device ?: task.device
            )

            task.also {
                tasks.add(it)
            }
        }
    }

    @Synchronized
    override fun writeCharacteristic(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        characteristicSpec: BluetoothCharacteristicSpec,
        value: ByteArray,
        callback: BleCallback<ByteArray>,
    ) {
        if (!canceled) {
            val task = CharacteristicWriteTask(
                gattInitializer,
                device,
                characteristicSpec,
                WriteRequest(value)
            ).also {
                it.enqueue(callback)
            }

            tasks.add(task)
        }
    }


    @Synchronized
    override fun writeCharacteristicWithoutResponse(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        characteristicSpec: BluetoothCharacteristicSpec,
        value: ByteArray,
        callback: BleCallback<ByteArray>,
    ) {
        if (!canceled) {
            val task = CharacteristicWriteWithoutAckTask(
                gattInitializer,
                device,
                characteristicSpec,
                WriteRequest(value)
            ).also {
                it.enqueue(callback)
            }

            tasks.add(task)
        }
    }


    @Synchronized
    override fun readCharacteristic(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        characteristicSpec: BluetoothCharacteristicSpec,
        callback: BleCallback<ByteArray>
    ) {
        if (!canceled) {
            val task = CharacteristicReadTask(
                gattInitializer,
                device,
                characteristicSpec,
            ).also {
                it.enqueue(callback)
            }

            tasks.add(task)
        }
    }

    @Synchronized
    override fun readRssi(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        callback: BleCallback<Int>
    ) {
        if (!canceled) {
            val task = ReadMtuTask(
                gattInitializer,
                device,
            ).also {
                it.enqueue(callback)
            }

            tasks.add(task)
        }
    }

    @Synchronized
    override fun observeCharacteristic(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        characteristicSpec: BluetoothCharacteristicSpec,
        listener: GattListener
    ) {
        if (!canceled) {
            val task = CharacteristicObserveTask(
                gattInitializer,
                device,
                characteristicSpec,
            ).also {
                // Observation takes a GattListener rather than a BleCallback, so this path reports
                // through the listener instead of a single success or error.
                it.enqueue(listener)
            }

            tasks.add(task)
        }
    }

    @Synchronized
    override fun execute(
        chain: Interceptor.Chain,
        request: DiscoveryRequest,
        resultListener: ResultListener?
    ) {
        if (!canceled) {
            val task = PeriodicScanner(logger, periodicalDiscoveryService, request)
                .also {
                    it.start(resultListener)
                }

            tasks.add(task)
        }
    }

    @Synchronized
    override fun requestMtu(
        chain: Interceptor.Chain,
        device: BluetoothDevice2,
        mtu: Int,
        callback: BleCallback<Int>
    ) {
        if (!canceled) {
            val task = RequestMtuTask(
                gattInitializer,
                device,
                mtu
            ).also {
                it.enqueue(callback)
            }

            tasks.add(task)
        }
    }

    @Synchronized
    fun cancelAll() {
        canceled = true
        // Branch order matters: an object that is a CancelableOperation is cancelled through the
        // first branch. A PeriodicScanner is stopped only when it matches neither earlier type,
        // and recorded objects of any other type are left untouched.
        tasks.forEach {
            when (it) {
                is CancelableOperation<*> -> it.cancel()
                is Cancelable -> it.cancel()
                is PeriodicScanner -> it.stop()
            }
        }
        // Clearing after the loop drops finished and cancelled tasks alike; since canceled stays
        // true, nothing is added afterwards.
        tasks.clear()
    }
}
