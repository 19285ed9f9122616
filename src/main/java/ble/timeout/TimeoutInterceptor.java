/*
 * Adds a check to a chain of BLE interceptors: each device operation first looks up the device's
 * pooled connection and reads the SecurityOption stored in its session. When that option is
 * anything other than the Insecure default, cancelTasks takes the result of a disconnect call and
 * then the result of a completed operation delayed by TIMEOUT. Only after that does the operation
 * go to chain.next() with the same arguments. Seven overrides run this check: the reads, writes,
 * MTU, RSSI, observe and connect. The disconnect and execute overrides forward straight away.
 */
package ble.timeout;

import androidx.camera.core.d_2;

import app.ble.AttributeMap;
import app.ble.BleCallback;
import app.ble.BluetoothCharacteristicSpec;
import app.ble.BluetoothDevice2;
import app.ble.ConnectionSession;
import app.ble.DiscoveryRequest;
import app.ble.GattListener;
import app.ble.ResultListener;
import app.ble2.SecurityOption;
import kotlin.Unit;

import com.rensabex.masterconnect.cytato.CallExtKt;
import com.rensabex.masterconnect.cytato.Mock;
import com.rensabex.masterconnect.obdazo.Interceptor;
import com.rensabex.masterconnect.obdazo.ObdaZo;


public final class TimeoutInterceptor implements Interceptor {

  /**
   * One second in milliseconds, set in the static block.
   */
  public static final long TIMEOUT;

  /**
   * Entry point whose gatt pool is searched by MAC address and which builds the disconnect call.
   */
  public final ObdaZo obdaZo;

  /**
   * Reference that session security is compared against. The constructor fixes it to Insecure.
   */
  public final SecurityOption defaultState;

  public TimeoutInterceptor(ObdaZo obdaZo) {
    this.obdaZo = obdaZo;
    defaultState = SecurityOption.Insecure.INSTANCE;
  }

  // Disconnects a connected device whose session security differs from the default one,
  // then waits for the timeout.
  public final void cancelTasks(BluetoothDevice2 device) {
    // A null result means the pool has no connection for this address, so the method returns below
    // without disconnecting.
    ConnectionSession indexKey = obdaZo.getGattPool().getConnection(device.macAddress);
    SecurityOption security;
    if (indexKey != null) {
      AttributeMap session = indexKey.getSession();
      // Session entries are keyed by the SecurityOption class name. A missing session or a missing
      // entry both fall back to Insecure.
      security = session != null ? (SecurityOption) session.entries.get(SecurityOption.class.getName()) : null;
      if (security == null) {
        security = SecurityOption.Insecure.INSTANCE;
      }
    } else {
      security = SecurityOption.Insecure.INSTANCE;
    }

    // Nothing happens unless there is a pooled connection and d_2.d does not hold for the
    // session's option and defaultState.
    if (indexKey == null || d_2.d(security, defaultState)) {
      return;
    }

    // The disconnect result is taken before the delayed operation below is even built, so the
    // delay follows the disconnect.
    obdaZo.newDisconnectCall(device).getResult();
    Unit scheduleTimeoutTask2 = Unit.INSTANCE;
    Mock mock = Mock.INSTANCE;
    // A Mock operation already completed with Unit, whose subscription is delayed by TIMEOUT,
    // which is 1000 ms.
    app.ble.Operation<Unit> delayedCall = CallExtKt.delaySubscription(mock.completed(scheduleTimeoutTask2), TIMEOUT);
    delayedCall.getResult();
  }

  @Override
  public final void readCharacteristic(Chain chain, BluetoothDevice2 device,
      BluetoothCharacteristicSpec characteristicSpec, BleCallback<byte[]> callback) {
    d_2.l(chain, "chain");
    d_2.l(device, "device");
    d_2.l(characteristicSpec, "characteristicSpec");
    d_2.l(callback, "callback");
    // The check runs before forwarding, so a device whose session option is not Insecure is
    // disconnected before the read reaches the next interceptor.
    cancelTasks(device);
    chain.next().readCharacteristic(chain, device, characteristicSpec, callback);
  }

  @Override
  public final void readRssi(Chain chain, BluetoothDevice2 device, BleCallback<Integer> callback) {
    d_2.l(chain, "chain");
    d_2.l(device, "device");
    d_2.l(callback, "callback");
    cancelTasks(device);
    chain.next().readRssi(chain, device, callback);
  }

  @Override
  public final void requestMtu(Chain chain, BluetoothDevice2 device, int mtu, BleCallback<Integer> callback) {
    d_2.l(chain, "chain");
    d_2.l(device, "device");
    d_2.l(callback, "callback");
    cancelTasks(device);
    chain.next().requestMtu(chain, device, mtu, callback);
  }

  @Override
  public final void connect(Chain chain, BluetoothDevice2 device, BleCallback<ConnectionSession> callback) {
    d_2.l(chain, "chain");
    d_2.l(device, "device");
    d_2.l(callback, "callback");
    cancelTasks(device);
    // Connect also runs the check first, so an existing connection whose session option is not
    // Insecure is dropped before the new connect goes down the chain.
    chain.next().connect(chain, device, callback);
  }

  @Override
  public final void disconnect(Chain chain, BluetoothDevice2 device, BleCallback<BluetoothDevice2> callback) {
    d_2.l(chain, "chain");
    d_2.l(device, "device");
    d_2.l(callback, "callback");
    // No cancelTasks call here: the disconnect request goes to the next interceptor without the
    // security check.
    chain.next().disconnect(chain, device, callback);
  }

  @Override
  public final void observeCharacteristic(Chain chain, BluetoothDevice2 device,
      BluetoothCharacteristicSpec characteristicSpec, GattListener listener) {
    d_2.l(chain, "chain");
    d_2.l(device, "device");
    d_2.l(characteristicSpec, "characteristicSpec");
    d_2.l(listener, "listener");
    cancelTasks(device);
    chain.next().observeCharacteristic(chain, device, characteristicSpec, listener);
  }

  @Override
  public final void writeCharacteristic(Chain chain, BluetoothDevice2 device,
      BluetoothCharacteristicSpec characteristicSpec, byte[] value, BleCallback<byte[]> callback) {
    d_2.l(chain, "chain");
    d_2.l(device, "device");
    d_2.l(characteristicSpec, "characteristicSpec");
    d_2.l(value, "value");
    d_2.l(callback, "callback");
    cancelTasks(device);
    chain.next().writeCharacteristic(chain, device, characteristicSpec, value, callback);
  }

  @Override
  public final void writeCharacteristicWithoutResponse(Chain chain, BluetoothDevice2 device,
      BluetoothCharacteristicSpec characteristicSpec, byte[] value, BleCallback<byte[]> callback) {
    d_2.l(chain, "chain");
    d_2.l(device, "device");
    d_2.l(characteristicSpec, "characteristicSpec");
    d_2.l(value, "value");
    d_2.l(callback, "callback");
    cancelTasks(device);
    chain.next().writeCharacteristicWithoutResponse(chain, device, characteristicSpec, value, callback);
  }

  @Override
  public final void execute(Chain chain, DiscoveryRequest request, ResultListener listener) {
    d_2.l(chain, "chain");
    d_2.l(request, "request");
    // A discovery request names no device, so there is no pooled connection to check. The listener
    // is not passed to d_2.l.
    chain.next().execute(chain, request, listener);
  }

  static {
    TIMEOUT = 1000L;
  }
}
