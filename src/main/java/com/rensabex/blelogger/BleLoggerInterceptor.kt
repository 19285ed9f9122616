/*
 * Wraps each BLE call of an interceptor chain and forwards it to chain.next(). For most operations
 * it replaces the caller's listener or callback with a wrapper that measures elapsed wall-clock
 * time and queues a text record. Each timed method takes a start timestamp before delegating, so
 * the reported milliseconds run from the request to the callback. Every record goes through
 * postLog to a single-thread executor, where each FileLogger write runs inside the one-day
 * LogTimeRange. MTU and RSSI requests, and discovery while enabled is true, pass through with no
 * wrapping.
 */
package com.rensabex.blelogger

import android.content.Context
import androidx.camera.core.impl.utils.executor.e_2
import app.ble.Advertisement
import app.ble.BleCallback
import app.ble.BluetoothCharacteristicSpec
import app.ble.BluetoothDevice2 as BluetoothDevice
import app.ble.ConnectionSession
import app.ble.DiscoveryRequest
import app.ble.GattListener
import app.ble.ResultListener
import app.console.ResultObserver
import com.rensabex.blelogger.internal.BleLogWriter
import com.rensabex.blelogger.internal.LogTimeRange
import com.rensabex.masterconnect.obdazo.BleError
import com.rensabex.masterconnect.obdazo.Interceptor
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import logging.FileLogger

/**
 * BleLoggerInterceptor is a type of BLE interceptor.
 * It logs BLE operations and their timings on a single background thread.
 */
class BleLoggerInterceptor(context: Context) : Interceptor {
    // While true, discovery requests are passed through without logging their results.
    private val enabled = true
    /**
     * One worker thread runs queued log tasks one at a time in submission order, so FileLogger and
     * LogTimeRange are only touched from that thread and never concurrently.
     */
    private val executor: Executor = Executors.newSingleThreadExecutor()
    /**
     * Receives every record together with the device it concerns, or null for discovery results,
     * which belong to no single device.
     */
    private val fileLogger = FileLogger(context, BleLogWriter(context))
    /**
     * Built with a span of TimeUnit.DAYS.toMillis(1), which is 86,400,000 ms; each write runs
     * inside its rotate block.
     */
    private val logRotator = LogTimeRange(context, TimeUnit.DAYS.toMillis(1))

    override fun observeCharacteristic(
        chain: Interceptor.Chain,
        device: BluetoothDevice,
        characteristicSpec: BluetoothCharacteristicSpec,
        listener: GattListener
    ) {
        // Taken once per subscription, so every later notification reports time since the
        // subscribe call, not since the previous notification: subscribing at t=1000 and receiving
        // values at 1250 and 1400 logs 250 ms and 400 ms.
        val startTimestamp = System.currentTimeMillis()
        chain.next().observeCharacteristic(
            chain,
            device = device,
            characteristicSpec = characteristicSpec,
            object : GattListener {
                // Each notification is recorded twice. It appears as UTF-8 text, where non-text
                // bytes become replacement characters, and as colon-separated hex with each byte
                // formatted as unsigned, so bytes 0x0A and 0xFF appear as 0a:ff.
                override fun onValue(value: ByteArray) {
                    val now = System.currentTimeMillis()
                    val timeTook = now - startTimestamp
                    postLog(
                        """New notification:
                        |   ${String(value)}
                        |   ${value.joinToString(":") { "%02x".format(it) }}
                        |   $timeTook ms
                    """.trimMargin(),
                        device
                    )
                    // postLog only queues the record, so the caller's listener is reached without
                    // waiting on file I/O.
                    listener.onValue(value)
                }

                override fun onError(error: BleError) {
                    val now = System.currentTimeMillis()
                    val timeTook = now - startTimestamp
                    e_2.logThrowable(error)
                    // The record keeps only the error message and elapsed time, while the listener
                    // still receives the original BleError object.
                    postLog(
                        """Notification observing error:
                        |   ${error.message}
                        |   $timeTook ms
                    """.trimMargin(),
                        device
                    )
                    listener.onError(error)
                }

                // onComplete is logged as a subscription and onReady as an unsubscription; both
                // measure from the same startTimestamp as the notifications.
                override fun onComplete() {
                    val now = System.currentTimeMillis()
                    val timeTook = now - startTimestamp
                    postLog(
                        """Subscribed to notifications:
                            |   $timeTook ms
                        """.trimMargin(),
                        device
                    )
                    listener.onComplete()
                }

                override fun onReady() {
                    val now = System.currentTimeMillis()
                    val timeTook = now - startTimestamp
                    postLog(
                        """Unsubscribed from notifications:
                            |   $timeTook ms
                        """.trimMargin(),
                        device
                    )
                    listener.onReady()
                }
            }
        )
    }

    override fun execute(
        chain: Interceptor.Chain,
        request: DiscoveryRequest,
        listener: ResultListener?
    ) {
        // When enabled is true, the caller's listener, which may be null, goes to the next link as
        // it is, and nothing about discovery is logged.
        if (enabled) {
            chain
                .next()
                .execute(
                    chain,
                    request,
                    listener
                )
        } else {
            // Only this branch wraps the listener; the wrapper itself is never null, so the null
            // check moves to the ?. calls on the caller's listener.
            chain.next().execute(
                chain,
                request,
                object : ResultListener {
                    override fun onSuccess(result: List<Advertisement>) {
                        // Each advertisement is listed by deviceName, or by macAddress when the
                        // name is null; the device argument is null because a scan result spans
                        // many devices.
                        postLog(
                            "Discovered ${result.map { it.deviceName ?: it.macAddress }}",
                            device = null
                        )
                        listener?.onSuccess(result)
                    }

                    override fun onError(error: BleError) {
                        // A BleError with a null message still produces a record, with empty text.
                        postLog(error.message ?: "", device = null)
                        listener?.onError(error)
                    }
                }
            )
        }
    }

    override fun connect(
        chain: Interceptor.Chain,
        device: BluetoothDevice,
        callback: BleCallback<ConnectionSession>
    ) {
        // Taken before delegating, so the reported time includes everything the rest of the chain
        // does to establish the connection.
        val startTimestamp = System.currentTimeMillis()

        // ResultObserver gets a success lambda, a failure lambda and the caller's callback as its
        // third argument; the lambdas here only log and never touch that callback.
        chain.next().connect(
            chain,
            device = device,
            ResultObserver(
                {
                    val now = System.currentTimeMillis()
                    val timeTook = now - startTimestamp
                    postLog(
                        "Connection acquired in $timeTook ms",
                        device
                    )
                },
                {
                    // The error handed to this lambda is not used, so the record holds only the
                    // elapsed time, not the cause.
                    val now = System.currentTimeMillis()
                    val timeTook = now - startTimestamp
                    postLog(
                        "Error while connecting after $timeTook ms",
                        device
                    )
                },
                callback
            )
        )
    }

    override fun disconnect(
        chain: Interceptor.Chain,
        device: BluetoothDevice,
        callback: BleCallback<BluetoothDevice>
    ) {
        // Measured from the disconnect request to the moment ResultObserver runs one of the
        // lambdas, the same way as connect.
        val startTimestamp = System.currentTimeMillis()

        chain.next().disconnect(
            chain,
            device = device,
            ResultObserver(
                {
                    val now = System.currentTimeMillis()
                    val timeTook = now - startTimestamp
                    postLog(
                        "Disconnected in $timeTook ms",
                        device
                    )
                },
                {
                    val now = System.currentTimeMillis()
                    val timeTook = now - startTimestamp

                    postLog(
                        "Error while disconnecting after $timeTook ms",
                        device
                    )
                },
                callback
            )
        )
    }

    /**
     * Forwarded with no wrapping: neither the requested MTU nor the result is timed or logged.
     */
    override fun requestMtu(
        chain: Interceptor.Chain,
        device: BluetoothDevice,
        requestedMTU: Int,
        callback: BleCallback<Int>
    ) {
        chain.next().requestMtu(
            chain,
            device = device,
            mtu = requestedMTU,
            callback = callback
        )
    }

    /**
     * RSSI reads pass straight through without timing or logging.
     */
    override fun readRssi(
        chain: Interceptor.Chain,
        device: BluetoothDevice,
        callback: BleCallback<Int>
    ) {
        chain.next().readRssi(
            chain,
            device = device,
            callback = callback
        )
    }

    override fun readCharacteristic(
        chain: Interceptor.Chain,
        device: BluetoothDevice,
        characteristicSpec: BluetoothCharacteristicSpec,
        callback: BleCallback<ByteArray>
    ) {
        // Each read captures its own start, so overlapping reads on different characteristics do
        // not share a timestamp.
        val startTimestamp = System.currentTimeMillis()

        chain.next().readCharacteristic(
            chain,
            device = device,
            characteristicSpec = characteristicSpec,
            ResultObserver(
                {
                    val now = System.currentTimeMillis()
                    val timeTook = now - startTimestamp

                    // Read values are logged only as UTF-8 text, with no hex line, unlike
                    // notifications and writes.
                    postLog(
                        """Read characteristic:
                            |   ${String(it)}
                            |   $timeTook ms
                        """.trimMargin(),
                        device
                    )
                },
                {
                    // Here it is the failure, and only its message is kept in the record.
                    val now = System.currentTimeMillis()
                    val timeTook = now - startTimestamp

                    postLog(
                        """Read characteristic error:
                            |   ${it.message}
                            |   $timeTook ms
                        """.trimMargin(),
                        device
                    )
                },
                callback
            )
        )
    }

    override fun writeCharacteristicWithoutResponse(
        chain: Interceptor.Chain,
        device: BluetoothDevice,
        characteristicSpec: BluetoothCharacteristicSpec,
        value: ByteArray,
        callback: BleCallback<ByteArray>
    ) {
        // Timed from the moment the write is handed to the chain, the same way as the acknowledged
        // write below.
        val startTimestamp = System.currentTimeMillis()

        chain.next().writeCharacteristicWithoutResponse(
            chain,
            device = device,
            characteristicSpec = characteristicSpec,
            value = value,
            ResultObserver(
                {
                    val now = System.currentTimeMillis()
                    val timeTook = now - startTimestamp

                    // Here it is the ByteArray handed to the success lambda, and the record shows
                    // it rather than the value argument.
                    postLog(
                        """Write characteristic without ack:
                            |   ${String(it)}
                            |   ${it.joinToString(":") { "%02x".format(it) }}
                            |   $timeTook ms
                        """.trimMargin(),
                        device
                    )
                },
                {
                    val now = System.currentTimeMillis()
                    val timeTook = now - startTimestamp

                    postLog(
                        """Write characteristic error:
                            |   ${it.message}
                            |   $timeTook ms
                        """.trimMargin(),
                        device
                    )
                },
                callback
            )
        )
    }

    override fun writeCharacteristic(
        chain: Interceptor.Chain,
        device: BluetoothDevice,
        characteristicSpec: BluetoothCharacteristicSpec,
        value: ByteArray,
        callback: BleCallback<ByteArray>
    ) {
        // Timed from the request until ResultObserver runs one of the lambdas, so the figure
        // includes the wait for the acknowledgement.
        val startTimestamp = System.currentTimeMillis()

        chain.next().writeCharacteristic(
            chain,
            device = device,
            characteristicSpec = characteristicSpec,
            value = value,
            ResultObserver(
                {
                    val now = System.currentTimeMillis()
                    val timeTook = now - startTimestamp

                    postLog(
                        """Write characteristic:
                            |   ${String(it)}
                            |   ${it.joinToString(":") { "%02x".format(it) }}
                            |   $timeTook ms
                        """.trimMargin(),
                        device
                    )
                },
                {
                    val now = System.currentTimeMillis()
                    val timeTook = now - startTimestamp

                    // The failure lambda has no bytes of its own, so the record shows the value
                    // argument, the bytes the caller asked to write, in text and hex next to the
                    // error message.
                    postLog(
                        """Write characteristic error:
                            |   ${String(value)}
                            |   ${value.joinToString(":") { "%02x".format(it) }}
                            |   ${it.message}
                            |   $timeTook ms
                        """.trimMargin(),
                        device
                    )
                },
                callback
            )
        )
    }

    /**
     * Callable from any callback thread and returns right after queuing. The text is already built
     * on the caller's thread, so only the file work is deferred.
     */
    private fun postLog(text: String, device: BluetoothDevice?) {
        executor.execute {
            // Every write happens inside logRotator.rotate on the executor thread, so rotation and
            // writing never run alongside another log task.
            logRotator.rotate {
                fileLogger.log(text, device)
            }
        }
    }
}
