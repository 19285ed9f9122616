/*
 * Works as one link of an Interceptor chain. Every method checks its arguments with d_2.l, then
 * builds a task from the chain, the target, this interceptor and the callback or listener, and
 * queues it. The only state held here is the ObdaZo, so calls share nothing but its executor.
 * Their relative order is the order in which that executor runs the queued tasks.
 */
package com.rensabex.masterconnect.obdazo;

import androidx.camera.camera2.internal.p_2;
import androidx.camera.core.d_2;

import app.ble.BleCallback;
import app.ble.BleCallbackDispatcher;
import app.ble.BluetoothCharacteristicSpec;
import app.ble.BluetoothDevice2;
import app.ble.ChainDispatcher;
import app.ble.ChainReadTask;
import app.ble.ChainWriteTask;
import app.ble.ConnectionSession;
import app.ble.DiscoveryRequest;
import app.ble.GattListener;
import app.ble.ResultListener;

/**
 * Runs every chained call off the caller's thread. Each method only queues a task on
 * obdaZo.backgroundExecutor and returns at once, so results reach the callback or listener later,
 * from that executor.
 */
public final class ExecutorInterceptor implements Interceptor {
    /**
     * Public because DispatchingCallback and DispatchingListener reach obdaZo.backgroundExecutor
     * through this field.
     */
    public final ObdaZo obdaZo;

    /**
     * readCharacteristic and observeCharacteristic both build a BleCallbackDispatcher, with 1 here
     * and 0 there as the trailing integer.
     */
    @Override
    public void readCharacteristic(final Interceptor.Chain chain, final BluetoothDevice2 device, final BluetoothCharacteristicSpec characteristicSpec, final BleCallback<byte[]> callback) {
        d_2.l(chain, "chain");
        d_2.l(device, "device");
        d_2.l(characteristicSpec, "characteristicSpec");
        d_2.l(callback, "callback");
        this.obdaZo.backgroundExecutor
                .execute(new BleCallbackDispatcher(chain, device, characteristicSpec, this, callback, 1));
    }

    /**
     * readRssi, disconnect and connect all build a ChainDispatcher from the same kinds of
     * arguments and differ only in the trailing integer (0, 1 and 2), so that integer alone tells
     * the three tasks apart.
     */
    @Override
    public void readRssi(final Interceptor.Chain chain, final BluetoothDevice2 device, final BleCallback<Integer> callback) {
        d_2.l(chain, "chain");
        d_2.l(device, "device");
        d_2.l(callback, "callback");
        this.obdaZo.backgroundExecutor
                .execute(new ChainDispatcher(chain, device, this, callback, 0));
    }

    /**
     * mtu is passed into ChainReadTask unchecked, so any value the caller gives reaches the task.
     */
    @Override
    public void requestMtu(final Interceptor.Chain chain, final BluetoothDevice2 device, final int mtu, final BleCallback<Integer> callback) {
        d_2.l(chain, "chain");
        d_2.l(device, "device");
        d_2.l(callback, "callback");
        this.obdaZo.backgroundExecutor
                .execute(new ChainReadTask(chain, device, mtu, this, callback));
    }

    @Override
    public void disconnect(final Interceptor.Chain chain, final BluetoothDevice2 device, final BleCallback<BluetoothDevice2> callback) {
        d_2.l(chain, "chain");
        d_2.l(device, "device");
        d_2.l(callback, "callback");
        this.obdaZo.backgroundExecutor
                .execute(new ChainDispatcher(chain, device, this,  callback, 1));
    }

    @Override
    public void connect(final Interceptor.Chain chain, final BluetoothDevice2 device, final BleCallback<ConnectionSession> callback) {
        d_2.l(chain, "chain");
        d_2.l(device, "device");
        d_2.l(callback, "callback");
        this.obdaZo.backgroundExecutor
                .execute(new ChainDispatcher(chain, device, this, callback, 2));
    }

    /**
     * The listener is queued as given; this method does not wrap it in a DispatchingListener
     * itself.
     */
    @Override
    public void observeCharacteristic(final Interceptor.Chain chain, final BluetoothDevice2 device, final BluetoothCharacteristicSpec characteristicSpec, final GattListener listener) {
        d_2.l(chain, "chain");
        d_2.l(device, "device");
        d_2.l(characteristicSpec, "characteristicSpec");
        d_2.l(listener, "listener");
        this.obdaZo.backgroundExecutor
                .execute(new BleCallbackDispatcher(chain, device, characteristicSpec, this, listener, 0));
    }

    /**
     * Only chain and request are checked here; result is handed to the task as given, so a null
     * result is not rejected at this point.
     */
    @Override
    public void execute(final Interceptor.Chain chain, final DiscoveryRequest request, final ResultListener result) {
        d_2.l(chain, "chain");
        d_2.l(request, "request");
        this.obdaZo.backgroundExecutor
                .execute(new p_2(chain, request, this, result, 6));
    }

    /**
     * Both write methods use ChainWriteTask and differ only in the trailing integer, 0 here and 1
     * below. The value array is captured, not copied, so the bytes used are whatever it holds when
     * the task runs.
     */
    @Override
    public void writeCharacteristic(final Interceptor.Chain chain, final BluetoothDevice2 device, final BluetoothCharacteristicSpec characteristicSpec, final byte[] value, final BleCallback<byte[]> callback) {
        d_2.l(chain, "chain");
        d_2.l(device, "device");
        d_2.l(characteristicSpec, "characteristicSpec");
        d_2.l(value, "value");
        d_2.l(callback, "callback");

        this.obdaZo.backgroundExecutor
                .execute(new ChainWriteTask(chain, device, characteristicSpec, value, this, callback,0));
    }

    @Override
    public void writeCharacteristicWithoutResponse(final Interceptor.Chain chain, final BluetoothDevice2 device, final BluetoothCharacteristicSpec characteristicSpec, final byte[] value, final BleCallback<byte[]> callback) {
        d_2.l(chain, "chain");
        d_2.l(device, "device");
        d_2.l(characteristicSpec, "characteristicSpec");
        d_2.l(value, "value");
        d_2.l(callback, "callback");

        this.obdaZo.backgroundExecutor
                .execute(new ChainWriteTask(chain, device, characteristicSpec, value, this, callback, 1));
    }


    /**
     * obdaZo is checked once here, so the methods can reach obdaZo.backgroundExecutor without
     * checking it again.
     */
    public ExecutorInterceptor(ObdaZo obdaZo) {
        d_2.l(obdaZo, "obdaZo");
        this.obdaZo = obdaZo;
    }
}
