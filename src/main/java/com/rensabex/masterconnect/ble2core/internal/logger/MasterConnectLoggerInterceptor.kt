/*
 * Logs BLE traffic as one step in an interceptor chain: each operation is forwarded unchanged to
 * chain.next(), but its callback or listener is wrapped so that results and errors are also
 * recorded. Characteristic reads, writes and notifications are logged as raw bytes, while MTU,
 * connection and discovery events are first turned into UTF-8 text. Every entry passes through
 * submitLog, which hands a LogMessageTask to one single-thread executor, so the logging work
 * happens off the BLE callback thread and in the order entries were submitted. Direction marks
 * data as sent (OUT) or received (IN); connection events carry none.
 */
package com.rensabex.masterconnect.ble2core.internal.logger

import app.ble.Advertisement
import app.ble.BleCallback
import app.ble.BluetoothCharacteristicSpec
import app.ble.BluetoothDevice2
import app.ble.ConnectionSession
import app.ble.DiscoveryRequest
import app.ble.GattListener
import app.ble.ResultListener
import com.rensabex.masterconnect.obdazo.BleError
import com.rensabex.masterconnect.obdazo.Interceptor
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Executors

internal class MasterConnectLoggerInterceptor : Interceptor {

  @JvmField val label = "BLE Communication \uD83D\uDCAC"

  // When set, discovery results are passed through without being logged.
  val logDiscovery = true

  /**
   * A single-thread executor runs tasks one at a time in the order they were submitted, so log
   * entries keep the order their callbacks fired in, and slow logging never holds up the BLE
   * callbacks.
   */
  val logExecutor: Executor = Executors.newSingleThreadExecutor()

  /**
   * A null direction is passed where the event carries no data, such as connect, disconnect and
   * discovery.
   */
  enum class Direction {
    OUT, IN
  }

  override fun readCharacteristic(
      chain: Interceptor.Chain,
      device: BluetoothDevice2,
      characteristicSpec: BluetoothCharacteristicSpec,
      callback: BleCallback<ByteArray>
  ) {
    // The first lambda given to TeeCallback receives the read bytes and the last receives the
    // BleError, while callback sits between them.
    chain.next().readCharacteristic(
        chain,
        device,
        characteristicSpec,
        TeeCallback(
            {
              logCharacteristic(it, device, null, Direction.IN, characteristicSpec)
            },
            callback,
            {
              // A failed read has no bytes, so a fixed text encoded as UTF-8 becomes the payload,
              // with the error attached.
              logCharacteristic(
                  "Error while reading characteristic".toByteArray(),
                  device,
                  it,
                  Direction.IN,
                  characteristicSpec
              )
            }
        )
    )
  }

  /**
   * Joins the service UUID and characteristic UUID with a dot, so an entry names the
   * characteristic together with its service, as in "<service-uuid>.<characteristic-uuid>".
   */
  private fun logCharacteristic(
      bytes: ByteArray, device: BluetoothDevice2,
      it: BleError?,
      direction: Direction,
      characteristicSpec: BluetoothCharacteristicSpec
  ) {
    submitLog(
        bytes,
        device,
        it,
        direction,
        characteristicSpec.service.uuid.toString() + "." + characteristicSpec.uuid.toString()
    )
  }

  override fun readRssi(
      chain: Interceptor.Chain,
      device: BluetoothDevice2,
      callback: BleCallback<Int>
  ) {
    chain.next().readRssi(chain, device,
        TeeCallback(
            {
              logMessage("MTU: $it", device, null, Direction.IN)
            },
            callback,
            {
              logMessage("MTU error: ${it.message}", device, it, Direction.IN)
            }
        ))
  }

  /**
   * Notifications keep arriving for the life of the subscription, so the listener is wrapped once
   * here rather than using a one-shot callback.
   */
  override fun observeCharacteristic(
      chain: Interceptor.Chain,
      device: BluetoothDevice2,
      characteristicSpec: BluetoothCharacteristicSpec,
      listener: GattListener
  ) {
    chain.next().observeCharacteristic(
        chain,
        device,
        characteristicSpec,
        ListenerWrapper(listener, this, device)
    )
  }

  override fun requestMtu(
      chain: Interceptor.Chain,
      device: BluetoothDevice2,
      mtu: Int,
      callback: BleCallback<Int>
  ) {
    chain.next().requestMtu(
        chain,
        device,
        mtu,
        TeeCallback(
            {
              logMessage("MTU: $it", device, null, Direction.OUT)
            },
            callback,
            {
              logMessage("MTU $mtu: ${it.message}", device, it, Direction.OUT)
            }
        )
    )
  }

  override fun disconnect(
      chain: Interceptor.Chain,
      device: BluetoothDevice2,
      callback: BleCallback<BluetoothDevice2>
  ) {
    // The start time is taken before the call is forwarded, and each branch subtracts it when it
    // fires. A disconnect started at 1000 ms and reported at 1250 ms logs "Disconnected in 250
    // ms".
    val start = System.currentTimeMillis()
    chain.next().disconnect(chain, device,
        TeeCallback(
            {
              val end = System.currentTimeMillis()
              logMessage("Disconnected in ${end - start} ms", device, null, null)
            },
            callback,
            {
              val end = System.currentTimeMillis()
              logMessage(
                  "Error while disconnecting after ${end - start} ms", device,
                  it, null
              )
            }
        ))
  }

  override fun connect(
      chain: Interceptor.Chain,
      device: BluetoothDevice2,
      callback: BleCallback<ConnectionSession>
  ) {
    // The timing works as in disconnect, and a failure logs the time spent before the error.
    val start = System.currentTimeMillis()
    chain.next().connect(chain, device,
        TeeCallback(
            {
              val end = System.currentTimeMillis()
              logMessage("Connection acquired in ${end - start} ms", device, null, null)
            },
            callback,
            {
              val end = System.currentTimeMillis()
              logMessage(
                  "Error while connecting after ${end - start} ms", device,
                  it, null
              )
            }
        ))
  }

  override fun execute(
      chain: Interceptor.Chain,
      request: DiscoveryRequest,
      callback: ResultListener?
  ) {
    if (logDiscovery) {
      chain.next().execute(chain, request, callback)
    } else {
      // Each outcome is logged before it reaches callback. Because of the safe calls, a null
      // callback still gets logging but no forwarding. No device is passed, because one result can
      // list many devices.
      chain.next().execute(chain, request, object : ResultListener {
        override fun onSuccess(result: List<Advertisement>) {
          logMessage(
              "Discovered ${result.map { 
                it.deviceName ?: it.macAddress
              }}",
              null, 
              null, 
              null
          )
          callback?.onSuccess(result)
        }

        override fun onError(error: BleError) {
          // A BleError with no message gives an empty text, and the error is still attached.
          logMessage(error.message ?: "", null, error, null)
          callback?.onError(error)
        }
      })
    }
  }

  override fun writeCharacteristic(
      chain: Interceptor.Chain,
      device: BluetoothDevice2,
      characteristicSpec: BluetoothCharacteristicSpec,
      value: ByteArray,
      callback: BleCallback<ByteArray>
  ) {
    chain.next().writeCharacteristic(
        chain,
        device,
        characteristicSpec,
        value, 
        TeeCallback(
            {
              // On success, the bytes handed back through the callback are logged. On failure
              // there are none, so the error branch logs the value that was sent.
              logCharacteristic(it, device, null, Direction.OUT, characteristicSpec)
            },
            callback,
            {
              logCharacteristic(value, device, it, Direction.OUT, characteristicSpec)
            }
        )
    )
  }

  override fun writeCharacteristicWithoutResponse(
      chain: Interceptor.Chain,
      device: BluetoothDevice2,
      characteristicSpec: BluetoothCharacteristicSpec,
      value: ByteArray,
      callback: BleCallback<ByteArray>
  ) {
    // Logging matches writeCharacteristic, and entries in both outcomes are marked OUT.
    chain.next().writeCharacteristicWithoutResponse(
        chain,
        device,
        characteristicSpec,
        value,
        TeeCallback(
            {
              logCharacteristic(it, device, null, Direction.OUT, characteristicSpec)
            },
            callback,
            {
              logCharacteristic(value, device, it, Direction.OUT, characteristicSpec)
            }
        )
    )
  }

  /**
   * The text is encoded as UTF-8 so it follows the same byte path as characteristic payloads, with
   * no characteristic name.
   */
  private fun logMessage(
      message: String,
      device: BluetoothDevice2?,
      error: BleError?,
      direction: Direction?
  ) {
    (message.toByteArray(StandardCharsets.UTF_8))
        .apply {
          submitLog(this, device, error, direction, null)
        }
  }

  /**
   * Only enqueues the task; the caller returns at once, and the entry is produced later on the
   * executor thread.
   */
  private fun submitLog(
      bytes: ByteArray,
      device: BluetoothDevice2?,
      error: BleError?,
      direction: Direction?,
      name: String?
  ) {
    logExecutor.execute(LogMessageTask(device, direction, error, this, name, bytes))
  }

  /**
   * Wraps one device's GattListener so that each notification value and error is logged as IN
   * before it is forwarded. onReady and onComplete are forwarded without logging.
   */
  class ListenerWrapper(
      private val listener: GattListener,
      private val interceptor: MasterConnectLoggerInterceptor,
      private val device: BluetoothDevice2
  ) : GattListener {
    override fun onError(error: BleError) {
      interceptor.logMessage("Error ${error.message}", device, error, Direction.IN)
      listener.onError(error)
    }

    override fun onValue(value: ByteArray) {
      // The notification bytes are logged with no characteristic name, since the wrapper keeps
      // only the device.
      interceptor.submitLog(value, device, null, Direction.IN, null)
      listener.onValue(value)
    }

    override fun onReady() {
      listener.onReady()
    }

    override fun onComplete() {
      listener.onComplete()
    }
  }

  companion object {
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance. The pattern gives
     * date and time down to milliseconds, and Locale.US keeps the output the same whatever the
     * device locale.
     */
    @JvmField val dateFormat = object : ThreadLocal<SimpleDateFormat>() {
      override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
      }
    }

  }
}
