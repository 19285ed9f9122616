package com.rensabex.masterconnect.obdazo

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import androidx.camera.core.impl.utils.executor.e_2
import app.ble.BleCallback
import app.ble.BluetoothCharacteristic
import app.ble.BluetoothCharacteristicHolder
import app.ble.BluetoothCharacteristicSpec
import app.ble.BluetoothDevice2
import app.ble.BluetoothGattConnection
import app.ble.BluetoothService
import app.ble.GattDescriptor
import app.ble.GattListener
import app.ble.GattService
import bluetooth.CallbackAdapter
import app.ble.connection.BleGattCallbackDispatcher
import app.ble.connection.BleGattCallbackDispatcher.CharacteristicChangedListener
import app.ble.connection.BleGattCallbackDispatcher.CharacteristicReadListener
import app.ble.connection.BleGattCallbackDispatcher.CharacteristicWriteListener
import app.ble.connection.BleGattCallbackDispatcher.ConnectionStateListener
import app.ble.connection.BleGattCallbackDispatcher.DescriptorWriteListener
import app.ble.connection.BleGattCallbackDispatcher.MtuChangedListener
import app.ble.connection.BleGattCallbackDispatcher.ServicesDiscoveredListener
import writers.CharacteristicWriter
import writers.DescriptorWriter
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CountDownLatch
import kotlin.math.min

class AndroidBluetoothGatt(
    private val remoteDevice: BluetoothDevice,
    private val bluetoothManager: BluetoothManager
) : BluetoothGattConnection {
    private val subscriptions = HashMap<String, CharacteristicSubscription>()
    @JvmField
    val dispatcher = BleGattCallbackDispatcher()
    /**
     * Address and name are captured once at construction; getDevice and toString both return this
     * snapshot.
     */
    private val deviceInfo = BluetoothDevice2(remoteDevice.address, remoteDevice.name)
    /**
     * Never assigned in this class. While it is null, each gatt?. call yields null, so reads,
     * writes, MTU requests, discovery and subscriptions report that they cannot start, getServices
     * returns an empty list and getCharacteristic throws.
     */
    @JvmField
    var gatt: BluetoothGatt? = null
    /**
     * Holds the last MTU that the init listener saw reported with GATT_SUCCESS; it stays null
     * until then, and readRssi answers from it.
     */
    private var mtu: Int? = null
    /**
     * Updated only by connection-state callbacks and by close; isConnected and toString read it
     * without asking the stack.
     */
    private var connected = false
    /**
     * Null until the first operation. awaitPendingOperation replaces it with a fresh count-one
     * latch before each operation, and that operation's completion, error or failed start counts
     * it down.
     */
    private var latch: CountDownLatch? = null
    /**
     * Applied to every notification value in CharacteristicSubscription.onChanged; the identity
     * transform passes bytes through until setConnectionListener replaces it.
     */
    private var transform: ByteTransform = ByteTransform.IdentityByteTransform()

    init {
        // Permanent listener, separate from the one-shot listeners requestMtu queues, so the
        // negotiated size is cached even when no request from this class is waiting.
        dispatcher.addMtuChangedListener(object : MtuChangedListener {
            override fun onMtuChanged2(mtu: Int, status: Int) {
                // A failed negotiation leaves the earlier cached value untouched.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    this@AndroidBluetoothGatt.mtu = mtu
                }
            }

            override fun onError(error: BleGattError) {
            }
        })
        dispatcher.addConnectionStateListener(object : ConnectionStateListener {
            override fun onConnectionStateChanged(status: Int, newState: Int) {
                // Both conditions must hold: a disconnected state, or a connected state with a
                // non-success status, both leave the flag false.
                connected = status == BluetoothGatt.GATT_SUCCESS && BluetoothProfile.STATE_CONNECTED == newState
            }

            override fun onError(error: BleGattError) {
                connected = false
            }
        })
    }

    /**
     * Acts only when gatt is non-null. The field itself is not cleared, and the latch and any
     * dispatcher listeners are left as they are.
     */
    override fun close() {
        gatt?.run {
            connected = false
            disconnect()
            close()
        }
    }

    override fun writeCharacteristic(
        writeCharacteristic: BluetoothCharacteristic,
        writer: CharacteristicWriter<BluetoothCharacteristic>,
        bleCallback: BleCallback<ByteArray>
    ) = bleCallback.run {
        // One-shot listener: callbacks for any other characteristic fail the matches check and are
        // left for their own listeners.
        val callback = object : CharacteristicWriteListener {
            override fun onWrite(characteristic: BluetoothGattCharacteristic, status: Int) {
                if (CharacteristicKeys.matches(writeCharacteristic, characteristic)) {
                    // Copies the value so the caller gets the bytes as acknowledged, or an empty
                    // array when the stack reports none.
                    val value = characteristic.value?.copyOf() ?: e_2.EMPTY_BYTES
                    // The latch is released before the caller's callback runs, so a caller that
                    // starts the next GATT operation from onSuccess or onError does not block in
                    // awaitPendingOperation on this operation's latch.
                    latch?.countDown()
                    dispatcher.removeCharacteristicWriteListener(this)
                    e_2.logInfo(this, "Characteristic ACK received with status $status.")
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        this@run.onSuccess(value)
                    } else {
                        e_2.logTagged(this, "Gatt error", "Status: $status")
                        this@run.onError(BleGattError("Characteristic write error! ${e_2.characteristicString(characteristic)}"))
                    }
                }
            }

            override fun onError(error: BleGattError) {
                latch?.countDown()
                dispatcher.removeCharacteristicWriteListener(this)
                this@run.onError(error)
            }
        }
        // Waiting comes before registering the listener, so this listener cannot match the
        // acknowledgement of an earlier write to the same characteristic.
        awaitPendingOperation()
        dispatcher.addCharacteristicWriteListener(callback)
        // The writer runs first, so whatever it prepares is in place before the native
        // characteristic is resolved and written.
        writer.write(writeCharacteristic)
        val characteristic = writeCharacteristic.nativeCharacteristic
        // The write type is switched to no-response only for this call. It is set back to default
        // on both the success and the failure path, so later writes on the same native object
        // start from the default.
        characteristic?.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        if (gatt?.writeCharacteristic(characteristic) == true) {
            characteristic?.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            return@run
        }

        characteristic?.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        // When the write cannot start, no callback will follow. This path therefore releases the
        // latch and unregisters the listener itself; otherwise the next operation would wait
        // forever.
        latch?.countDown()
        dispatcher.removeCharacteristicWriteListener(callback)
        onError(
            BleGattError(
                "Cannot start characteristic write! - ${remoteDevice.address}\n value = ${characteristic?.let { e_2.characteristicString(it) }}"
            )
        )
    }

    /**
     * Does not take the latch, so discovery can overlap a read or write that is still in flight.
     */
    override fun refreshServices(callback: BleCallback<List<BluetoothService>>) = callback.run {
        val dispatcherCallback = object : ServicesDiscoveredListener {
            override fun onServicesDiscovered2(status: Int) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // gatt is read once into a local before the lookup; if it is null at that
                    // point, the callback gets BleDisconnectedError instead of a service list.
                    val bluetoothGatt = gatt
                    if (bluetoothGatt != null) {
                        callback.onSuccess(bluetoothGatt.services.map(::GattService))
                    } else {
                        callback.onError(BleDisconnectedError())
                    }
                } else {
                    callback.onError(BleGattError())
                }
            }

            override fun onError(error: BleGattError) = callback.onError(error)
        }
        // The listener is queued before discoverServices is called, so a result that arrives at
        // once still finds it; each change to the shared list is made under its lock.
        synchronized(dispatcher.pendingServicesDiscoveredListeners) {
            dispatcher.pendingServicesDiscoveredListeners.add(dispatcherCallback)
        }
        val discovered = gatt?.discoverServices()
        if (discovered != true) {
            synchronized(dispatcher.pendingServicesDiscoveredListeners) {
                dispatcher.pendingServicesDiscoveredListeners.remove(dispatcherCallback)
            }
            // A refused start is reported as BleGattDeath, unlike the BleGattError used for a
            // failed discovery result.
            onError(BleGattDeath("Cannot start services discover."))
        }
    }

    /**
     * Holds this object's monitor for the whole call, including the descriptor write that waits in
     * awaitPendingOperation; disableNotifications shares the monitor, so subscription changes
     * never interleave.
     */
    @Synchronized
    override fun enableNotifications(
        characteristic: BluetoothCharacteristic,
        callback: GattListener
    ) = callback.run {
        // Listeners for the same characteristic share one subscription. ArrayList keeps
        // duplicates, so a GattListener added twice takes two disableNotifications calls to
        // remove.
        val key = CharacteristicKeys.keyOf(characteristic)
        var subscription = subscriptions[key]
        val isNew = subscription == null
        if (subscription == null) {
            subscription = CharacteristicSubscription(characteristic, ListenerGroup())
        }
        subscriptions[key] = subscription
        synchronized(subscription.listeners) { subscription.listeners.listeners.add(callback) }

        // Only the first listener turns notification on locally and writes the client
        // configuration descriptor; later listeners get onComplete at once.
        if (isNew) {
            dispatcher.addCharacteristicChangedListener(subscription)
            if (gatt?.setCharacteristicNotification(
                    characteristic.nativeCharacteristic, true
                ) == true
            ) {
                // If the descriptor write fails, the cleanup runs on a new thread. The error
                // callback then returns without waiting for this object's monitor or for the latch
                // that the disabling descriptor write takes.
                enableNotificationsRemote(characteristic, this) { Thread { disableNotifications(characteristic, this) }.start() }
            } else {
                // When the local enable is refused, the caller gets the error and the new
                // subscription is rolled back through disableNotifications. That call removes the
                // listener, drops the entry, writes the disable value if a descriptor exists, and
                // then calls onReady on this same listener.
                onError(BleGattError("Cannot subscribe!"))
                disableNotifications(characteristic, this)
            }
        } else {
            onComplete()
        }
    }

    @Synchronized
    override fun disableNotifications(
        characteristic: BluetoothCharacteristic,
        callback: GattListener
    ) {
        // An unknown characteristic is ignored silently, with no callback at all.
        val key = CharacteristicKeys.keyOf(characteristic)
        val subscription = subscriptions[key]

        if (subscription != null) {
            synchronized(subscription.listeners) { subscription.listeners.listeners.remove(callback) }
            // Only removing the last listener tears the subscription down: dispatcher listener,
            // map entry, local notification flag, then the descriptor write. Otherwise the caller
            // gets onReady at once.
            if (subscription.listeners.listeners.isEmpty()) {
                dispatcher.removeCharacteristicChangedListener(subscription)
                subscriptions.remove(key)
                gatt?.setCharacteristicNotification(characteristic.nativeCharacteristic, false)
                disableNotificationsRemote(characteristic, callback)
            } else {
                callback.onReady()
            }
        }
    }

    /**
     * A null instanceId in either spec matches any instance, taking the first hit in the stack's
     * list order; a null gatt, a missing service or a missing characteristic throws
     * IllegalStateException.
     */
    override fun getCharacteristic(spec: BluetoothCharacteristicSpec): BluetoothCharacteristic {
        val serviceSpecification = spec.service
        val service =
            gatt?.services?.firstOrNull { service ->
                service.uuid == serviceSpecification.uuid && (serviceSpecification.instanceId == null || serviceSpecification.instanceId == service.instanceId)
            }?.let(::GattService)
                ?: throw IllegalStateException("Service with spec $serviceSpecification does not exist.")
        return service.characteristics.firstOrNull { characteristic ->
            characteristic.uuid == spec.uuid && (spec.instanceId == null || spec.instanceId == characteristic.instanceId)
        } ?: throw IllegalStateException("Characteristic with spec $spec does not exist.")
    }

    override fun readCharacteristic(
        readCharacteristic: BluetoothCharacteristic,
        callback: BleCallback<ByteArray>
    ) = callback.run {
        // One-shot listener: only a callback matching both UUIDs and both instance ids is
        // consumed, and the listener is removed on that match whatever the status.
        val characteristicReadCallback = object : CharacteristicReadListener {
            override fun onRead(nativeCharacteristic: BluetoothGattCharacteristic, status: Int) {
                if (CharacteristicKeys.matches(readCharacteristic, nativeCharacteristic)) {
                    val value = nativeCharacteristic.value?.copyOf() ?: e_2.EMPTY_BYTES
                    latch?.countDown()
                    dispatcher.removeCharacteristicReadListener(this)
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        onSuccess(value)
                    } else {
                        this@run.onError(BleGattError("Characteristic read error!\nstatus=$status\nvalue=${e_2.characteristicString(nativeCharacteristic)}\nUUID=${nativeCharacteristic.uuid}"))
                    }
                }
            }

            override fun onError(error: BleGattError) {
                latch?.countDown()
                dispatcher.removeCharacteristicReadListener(this)
                this@run.onError(error)
            }
        }
        // Waiting before registering keeps this listener from matching the answer to an earlier
        // read of the same characteristic.
        awaitPendingOperation()
        dispatcher.addCharacteristicReadListener(characteristicReadCallback)
        // A null gatt and an unresolved native characteristic both end up on this failure path.
        if (gatt?.readCharacteristic(readCharacteristic.nativeCharacteristic) != true) {
            latch?.countDown()
            dispatcher.removeCharacteristicReadListener(characteristicReadCallback)
            onError(BleGattError("Cannot start characteristic read!"))
        }
    }

    /**
     * Mirrors writeCharacteristic, except that the native write type is set to default and left
     * there, and a successful start is logged with the value decoded as UTF-8.
     */
    override fun writeCharacteristicNoResponse(
        writeCharacteristic: BluetoothCharacteristic,
        writer: CharacteristicWriter<BluetoothCharacteristic>,
        bleCallback: BleCallback<ByteArray>
    ) = bleCallback.run {
        val callback = object : CharacteristicWriteListener {
            override fun onWrite(characteristic: BluetoothGattCharacteristic, status: Int) {
                if (CharacteristicKeys.matches(writeCharacteristic, characteristic)) {
                    val value = characteristic.value?.copyOf() ?: e_2.EMPTY_BYTES
                    latch?.countDown()
                    dispatcher.removeCharacteristicWriteListener(this)
                    e_2.logInfo(this, "Characteristic ACK received with status $status.")
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        onSuccess(
                            value
                        )
                    } else {
                        this@run.onError(
                            BleGattError(
                                "Characteristic write error:\n                                        message: ${e_2.characteristicString(characteristic)}\n                                        error: $status"
                            )
                        )
                    }
                }
            }

            override fun onError(error: BleGattError) {
                latch?.countDown()
                dispatcher.removeCharacteristicWriteListener(this)
                this@run.onError(error)
            }
        }
        awaitPendingOperation()
        dispatcher.addCharacteristicWriteListener(callback)
        writer.write(writeCharacteristic)
        val characteristic = writeCharacteristic.nativeCharacteristic
        characteristic?.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        if (gatt?.writeCharacteristic(characteristic) == true) {
            e_2.logTagged(
                this@AndroidBluetoothGatt,
                "CharacteristicWrite",
                "Characteristic written ${writeCharacteristic.value.toString(StandardCharsets.UTF_8)}"
            )
        } else {
            // Same cleanup as every other failed start; this message carries the device name
            // rather than its address.
            latch?.countDown()
            dispatcher.removeCharacteristicWriteListener(callback)
            onError(BleGattError("Cannot start characteristic write! - ${remoteDevice.name}\n value = ${characteristic?.let { e_2.characteristicString(it) }}"))
        }
    }

    override fun requestMtu(requestedMtu: Int, callback: BleCallback<Int>) {
        // Unlike the read and write listeners, this one is queued in the dispatcher's pending MTU
        // list and removes nothing itself when it completes.
        val listener = object : MtuChangedListener {
            override fun onMtuChanged2(mtu: Int, status: Int) {
                latch?.countDown()
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onSuccess(mtu)
                } else {
                    callback.onError(BleGattError("MTU change error!"))
                }
            }

            override fun onError(error: BleGattError) {
                latch?.countDown()
                callback.onError(error)
            }
        }

        awaitPendingOperation()
        synchronized(dispatcher.pendingMtuListeners) {
            dispatcher.pendingMtuListeners.add(listener)
        }
        val max = 517
        // Requests above 517 are clamped, so 1000 becomes 517 while 185 is sent as is; the
        // callback receives the MTU the stack reports, not the requested value.
        val mtu = min(requestedMtu, max)
        val result = gatt?.requestMtu(mtu)
        if (result != true) {
            latch?.countDown()
            synchronized(dispatcher.pendingMtuListeners) {
                dispatcher.pendingMtuListeners.remove(listener)
            }
            callback.onError(BleGattError("Cannot change MTU!"))
        }
    }

    /**
     * Resolves against the services gatt currently knows, using exact instance ids with no
     * wildcard. It is null when gatt is null, when services are not discovered, or when the ids no
     * longer match after a rediscovery.
     */
    private val BluetoothCharacteristic.nativeCharacteristic: BluetoothGattCharacteristic?
        get() {
            val reference = service
            return gatt?.services?.firstOrNull { nativeService ->
                nativeService.uuid == reference.uuid && nativeService.instanceId == reference.instanceId
            }?.characteristics?.firstOrNull { nativeCharacteristic ->
                nativeCharacteristic.uuid == uuid && nativeCharacteristic.instanceId == instanceId
            }
        }

    override fun toString(): String =
        "AndroidBluetoothGatt(address=${deviceInfo.macAddress}" + " => ${if (connected) "connected" else "disconnected"}" + ")"

    private fun writeDescriptor(
        descriptor: BluetoothCharacteristicHolder,
        writer: CharacteristicWriter<BluetoothCharacteristicHolder>,
        callback: BleCallback<ByteArray>
    ) = callback.run {
        val listener = object : DescriptorWriteListener {
            override fun onDescriptorWrite2(
                nativeDescriptor: BluetoothGattDescriptor,
                status: Int
            ) {
                // A descriptor callback matches only when both the descriptor UUID and its owning
                // characteristic agree, which keeps configuration writes for different
                // characteristics apart.
                if (descriptor.uuid == nativeDescriptor.uuid && CharacteristicKeys.matches(
                        descriptor.characteristic, nativeDescriptor.characteristic
                    )
                ) {
                    val value = nativeDescriptor.value?.copyOf() ?: e_2.EMPTY_BYTES
                    latch?.countDown()
                    dispatcher.removeDescriptorWriteListener(this)
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        onSuccess(value)
                    } else {
                        this@run.onError(BleGattError("Descriptor write error!"))
                    }
                }
            }

            override fun onError(error: BleGattError) {
                latch?.countDown()
                dispatcher.removeDescriptorWriteListener(this)
                this@run.onError(error)
            }
        }
        awaitPendingOperation()
        dispatcher.addDescriptorWriteListener(listener)
        // The writer runs on the holder before the native descriptor is looked up by UUID on the
        // characteristic resolved from the live service list.
        writer.write(descriptor)
        if (gatt?.writeDescriptor(
                (descriptor as GattDescriptor).let {
                    it.characteristic.nativeCharacteristic?.getDescriptor(it.uuid)
                }
            ) != true
        ) {
            latch?.countDown()
            dispatcher.removeDescriptorWriteListener(listener)
            onError(BleGattError("Cannot start descriptor write!"))
        }
    }

    override fun isConnected() = connected

    /**
     * Wraps each platform service anew on every call, and returns an empty list when gatt is null
     * or nothing is discovered.
     */
    override fun getServices(): List<BluetoothService> =
        gatt?.services?.map { GattService(it) } ?: emptyList()

    /**
     * Reuses the stack's cached list when it has entries, answering synchronously; only an empty
     * or missing list triggers refreshServices.
     */
    override fun discoverServices(callback: BleCallback<List<BluetoothService>>) {
        val snapshot = gatt?.services
        if (snapshot.isNullOrEmpty()) {
            refreshServices(callback)
        } else {
            callback.onSuccess(snapshot.map(::GattService))
        }
    }

    /**
     * Asks the system BluetoothManager for the device's GATT profile state, independent of the
     * connected flag kept by the callbacks.
     */
    override fun isNotifying() =
        BluetoothProfile.STATE_CONNECTED == bluetoothManager.getConnectionState(
            remoteDevice, BluetoothProfile.GATT
        )

    override fun getDevice(): BluetoothDevice2 = deviceInfo

    /**
     * Answers from the cached MTU when there is one. Otherwise it asks requestMtu for
     * Int.MAX_VALUE, which that method clamps to 517, and hands the negotiated value to the
     * callback.
     */
    override fun readRssi(callback: BleCallback<Int>) {
        val value = mtu
        if (value != null) {
            callback.onSuccess(value)
        } else {
            requestMtu(Int.MAX_VALUE, callback)
        }
    }

    /**
     * Counts distinct subscribed characteristics, not listeners.
     */
    override fun getSubscriptionCount(): Int = subscriptions.size

    /**
     * The given transform replaces the current one for every later notification of every
     * subscription.
     */
    override fun setConnectionListener(connectionListener: ByteTransform) {
        transform = connectionListener
    }

    // Waits until the previous GATT operation has released the latch, then arms a new one.
    @Synchronized
    private fun awaitPendingOperation() {
        // @Synchronized lets only one caller wait at a time, so the wait-then-arm step cannot
        // interleave between threads.
        try {
            // Nothing is awaited before the first operation, while latch is still null.
            latch?.await()
        } catch (e: InterruptedException) {
            e_2.logInfo(this, "Gatt has been released!")
            // An interrupt ends the wait early and restores the thread's interrupt flag; the new
            // operation then proceeds even though the previous one has not finished.
            Thread.currentThread().interrupt()
        } finally {
            // Arming in finally guarantees a new latch even after an interrupt, so the next caller
            // always waits on this operation's latch.
            latch = CountDownLatch(1)
        }
    }

    /**
     * The callback gets onReady whether the disable write succeeds, fails, or finds no client
     * configuration descriptor; the write's outcome is not passed on.
     */
    private fun disableNotificationsRemote(
        characteristic: BluetoothCharacteristic, callback: GattListener?
    ) {
        val gattCharacteristic = characteristic.nativeCharacteristic
        val descriptor = gattCharacteristic?.descriptors?.firstOrNull {
            CLIENT_CONFIG_UUID == it.uuid
        }?.let {
            GattDescriptor(it)
        }

        if (descriptor != null) {
            writeDescriptor(
                descriptor,
                DescriptorWriter(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE),
                CallbackAdapter({ callback?.onReady() }, { callback?.onReady() })
            )
        } else {
            callback?.onReady()
        }
    }

    private fun enableNotificationsRemote(
        characteristic: BluetoothCharacteristic, callback: GattListener, onSubscribeError: (BleError) -> Unit
    ) {
        val gattCharacteristic = characteristic.nativeCharacteristic
        val descriptor = gattCharacteristic?.descriptors?.firstOrNull {
            CLIENT_CONFIG_UUID == it.uuid
        }?.let {
            GattDescriptor(it)
        }

        if (descriptor != null) {
            writeDescriptor(
                descriptor,
                DescriptorWriter(
                    if (((gattCharacteristic?.properties ?: 0) and BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                        BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                    } else {
                        BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    }
                ),
                CallbackAdapter({ callback.onComplete() }, { error: BleError ->
                    callback.onError(BleGattError("Cannot subscribe."))
                    // A failed descriptor write first gives the listener a generic subscribe
                    // error, then hands the original error to onSubscribeError, which
                    // enableNotifications uses to undo the subscription.
                    onSubscribeError(error)
                }
                )
            )
        } else {
            // Without a client configuration descriptor, only the local notification flag is set,
            // and the subscription counts as complete.
            callback.onComplete()
        }
    }

    /**
     * The group object itself is the lock: enableNotifications, disableNotifications and the
     * snapshots below all synchronize on it before touching the list.
     */
    inner class ListenerGroup {
        val listeners = ArrayList<GattListener>()

        fun notifyError(error: BleError) {
            // Callbacks run on a copy taken under the lock, so a listener may subscribe or
            // unsubscribe from inside onError without disturbing the loop.
            val snapshot = synchronized(this) {
                ArrayList(listeners)
            }
            for (listener in snapshot) {
                listener.onError(error)
            }
        }
    }

    /**
     * Registered with the dispatcher once per characteristic; it receives every
     * changed-characteristic callback and filters them here.
     */
    inner class CharacteristicSubscription(
        val changeCharacteristic: BluetoothCharacteristic,
        val listeners: ListenerGroup
    ) : CharacteristicChangedListener {
        override fun onChanged(characteristic: BluetoothGattCharacteristic) {
            if (CharacteristicKeys.matches(changeCharacteristic, characteristic)) {
                val value: ByteArray = characteristic.value?.copyOf() ?: e_2.EMPTY_BYTES
                // A throwing transform drops this value. A BleError goes to every listener
                // unchanged, any other Throwable is wrapped in a BleError first, and no onValue
                // call is made.
                val transformedValue = try {
                    transform.transform(value)
                } catch (e: Throwable) {
                    val error = if (e is BleError) e else BleError("Notification adapter threw!", e)
                    listeners.notifyError(error)
                    return
                }
                // Values are delivered from a snapshot of the listeners, so listeners added or
                // removed during delivery take effect from the next notification.
                val snapshot = synchronized(listeners) {
                    ArrayList(listeners.listeners)
                }
                for (listener in snapshot) {
                    listener.onValue(transformedValue)
                }
            }
        }

        /**
         * Dispatcher errors reach every listener of this characteristic.
         */
        override fun onError(error: BleGattError) = listeners.notifyError(error)
    }

    companion object CharacteristicKeys {
        /**
         * Only the first descriptor with this UUID is written when notifications are switched on
         * or off.
         */
        private val CLIENT_CONFIG_UUID: UUID =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        /**
         * Joins the service UUID, the service instance id, the characteristic UUID and the
         * characteristic instance id with semicolons. Two characteristics with equal UUIDs under
         * service instances 0 and 1 therefore get different keys.
         */
        fun keyOf(characteristic: BluetoothCharacteristic): String {
            val serviceSpec = characteristic.service
            return String.format(
                Locale.GERMAN,
                "%s;%s;%s;%s",
                serviceSpec.uuid,
                serviceSpec.instanceId,
                characteristic.uuid,
                characteristic.instanceId
            )
        }

        /**
         * Compares the same four parts as keyOf directly against a platform characteristic; all
         * four must be equal.
         */
        fun matches(left: BluetoothCharacteristic, right: BluetoothGattCharacteristic): Boolean {
            return left.uuid == right.uuid && left.instanceId == right.instanceId && left.service.run {
                uuid == right.service.uuid && instanceId == right.service.instanceId
            }
        }
    }
}
