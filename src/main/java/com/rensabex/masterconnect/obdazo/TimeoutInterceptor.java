/*
 * Adds time limits to calls passing through this link of an Interceptor chain. For a
 * characteristic read, an RSSI read, an MTU request or either kind of write, it schedules a
 * TimeoutRunnable on the scheduler and records the future. It then sends the call down
 * chain.next() with the callback wrapped by e_2.toHandle, together with that future and a fresh
 * per-call AtomicBoolean. observeCharacteristic is timed only when the notification timeout is
 * positive, while connect, disconnect and discovery pass straight through. cancelAll marks the
 * interceptor cancelled and cancels every recorded future.
 */
package com.rensabex.masterconnect.obdazo;

import androidx.camera.core.d_2;
import androidx.camera.core.impl.utils.executor.e_2;

import app.ble.BleCallback;
import app.ble.BluetoothCharacteristicSpec;
import app.ble.BluetoothDevice2;
import app.ble.ConnectionSession;
import app.ble.DiscoveryRequest;
import app.ble.GattListener;
import app.ble.ResultListener;
import app.ble.TimeoutRunnable;
import app.ble.connection.CancelAwareCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutInterceptor implements Interceptor {
    /**
     * Set only by cancelAll. The observation timeout task reads it to stay silent after
     * cancellation, whereas each per-call flag covers a single call.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean();
    /**
     * Gets one entry per timed call in call order, and none is removed here, so cancelAll reaches
     * every timer this instance has created.
     */
    public final ArrayList<ScheduledFuture<?>> futures = new ArrayList<>();
    /**
     * Timers start when a call enters this link, not when the call reaches the device.
     */
    public final ScheduledExecutorService scheduler;

    @Override
    public void readCharacteristic(final Interceptor.Chain chain, final BluetoothDevice2 device, final BluetoothCharacteristicSpec characteristicSpec, final BleCallback<byte[]> callback) {
        d_2.l(chain, "chain");
        d_2.l(device, "device");
        d_2.l(characteristicSpec, "characteristicSpec");
        d_2.l(callback, "callback");

        // This per-call flag goes both to the timeout task and to the wrapped callback, so the two
        // sides refer to one shared state for this read.
        AtomicBoolean localCancelled = new AtomicBoolean();
        // The delay is readTimeoutMillis. With a value of 5000, the task fires 5000 ms after this
        // line however long the rest of the chain takes.
        ScheduledFuture futureTask = this.scheduler.schedule(new TimeoutRunnable(localCancelled, this, callback, 4), chain.getTimeouts().readTimeoutMillis, TimeUnit.MILLISECONDS);

        // The future is recorded before the call goes down, so cancelAll can reach this timer even
        // if the lower links finish synchronously.
        this.futures.add(futureTask);
        Interceptor next = chain.next();
        d_2.k(futureTask, "task");
        next.readCharacteristic(chain, device, characteristicSpec, e_2.toHandle(callback, futureTask, localCancelled));
    }



    @Override
    public void readRssi(final Interceptor.Chain chain, final BluetoothDevice2 device, final BleCallback<Integer> callback) {
        d_2.l(chain, "chain");
        d_2.l(device, "device");
        d_2.l(callback, "callback");
        AtomicBoolean isCanceled = new AtomicBoolean();
        // An RSSI read is also timed with readTimeoutMillis.
        ScheduledFuture futureTask = this.scheduler.schedule(new TimeoutRunnable(isCanceled, this, callback, 1), chain.getTimeouts().readTimeoutMillis, TimeUnit.MILLISECONDS);
        this.futures.add(futureTask);
        Interceptor next = chain.next();
        d_2.k(futureTask, "task");
        next.readRssi(chain, device, e_2.toHandle(callback, futureTask, isCanceled));
    }

    @Override
    public void requestMtu(final Interceptor.Chain chain, final BluetoothDevice2 device, final int mtu, final BleCallback<Integer> callback) {
        d_2.l(chain, "chain");
        d_2.l(device, "device");
        d_2.l(callback, "callback");
        AtomicBoolean isCanceled = new AtomicBoolean();
        // An MTU request is timed with writeTimeoutMillis, not the read timeout.
        ScheduledFuture futureTask = this.scheduler.schedule(new TimeoutRunnable(isCanceled, this, callback, 3), chain.getTimeouts().writeTimeoutMillis, TimeUnit.MILLISECONDS);
        this.futures.add(futureTask);
        Interceptor next = chain.next();
        d_2.k(futureTask, "task");
        next.requestMtu(chain, device, mtu, e_2.toHandle(callback, futureTask, isCanceled));
    }

    /**
     * disconnect and connect get no timer, and their callbacks go down unwrapped, so nothing in
     * this class limits how long they take.
     */
    @Override
    public void disconnect(final Interceptor.Chain chain, final BluetoothDevice2 device, final BleCallback<BluetoothDevice2> callback) {
        d_2.l(chain, "chain");
        d_2.l(device, "device");
        d_2.l(callback, "callback");
        chain.next().disconnect(chain, device, callback);
    }

    @Override
    public void connect(final Interceptor.Chain chain, final BluetoothDevice2 device, final BleCallback<ConnectionSession> callback) {
        d_2.l(chain, "chain");
        d_2.l(device, "device");
        d_2.l(callback, "callback");
        chain.next().connect(chain, device, callback);
    }

    @Override
    public void observeCharacteristic(final Interceptor.Chain chain, final BluetoothDevice2 device, final BluetoothCharacteristicSpec characteristicSpec, final GattListener listener) {
        d_2.l(chain, "chain");
        d_2.l(device, "device");
        d_2.l(characteristicSpec, "characteristicSpec");
        d_2.l(listener, "listener");
        // A zero or negative value means no timer. For example, 0 takes the path below and the
        // listener goes down unwrapped.
        if (chain.getTimeouts().notificationTimeoutMillis > 0) {
            e_2.logInfo(this, "Creating observation timeout");
            AtomicBoolean isCancelled = new AtomicBoolean();
            // schedule fires this task once, notificationTimeoutMillis after this call.
            ScheduledFuture futureTask = this.scheduler.schedule(() -> {
                // Besides claiming the flag, skip the error once this interceptor has been
                // cancelled, so a finished call never also gets a timeout.
                if (isCancelled.getAndSet(true) || this.cancelled.get()) {
                    return;
                }
                e_2.logInfo(this, "Timeout reached!");
                // The error goes straight to the raw listener rather than through the wrapper,
                // because this task has already claimed isCancelled.
                listener.onError(new BleConnectionError("timeout", 5));
            }, chain.getTimeouts().notificationTimeoutMillis, TimeUnit.MILLISECONDS);
            this.futures.add(futureTask);
            // The same isCancelled flag goes into CancelAwareCallback, so the wrapper and the
            // timeout task share one per-call state.
            chain.next().observeCharacteristic(chain, device, characteristicSpec, new CancelAwareCallback(isCancelled, listener));
            return;
        }
        e_2.logInfo(this, "No timeout for this call.");
        chain.next().observeCharacteristic(chain, device, characteristicSpec, listener);
    }

    /**
     * Discovery passes through untimed, and result is not checked here.
     */
    @Override
    public void execute(final Interceptor.Chain chain, final DiscoveryRequest request, final ResultListener result) {
        d_2.l(chain, "chain");
        d_2.l(request, "request");
        chain.next().execute(chain, request, result);
    }



    @Override
    public void writeCharacteristic(final Interceptor.Chain chain, final BluetoothDevice2 device, final BluetoothCharacteristicSpec characteristicSpec, final byte[] value, final BleCallback<byte[]> callback) {
        d_2.l(chain, "chain");
        d_2.l(device, "device");
        d_2.l(characteristicSpec, "characteristicSpec");
        d_2.l(value, "value");
        d_2.l(callback, "callback");
        AtomicBoolean isCancelled = new AtomicBoolean();
        ScheduledFuture futureTask = this.scheduler.schedule(new  TimeoutRunnable(isCancelled, this, callback, 0), chain.getTimeouts().writeTimeoutMillis, TimeUnit.MILLISECONDS);
        this.futures.add(futureTask);
        Interceptor nextChain = chain.next();
        d_2.k(futureTask, "task");
        nextChain.writeCharacteristic(chain, device, characteristicSpec, value, e_2.toHandle(callback, futureTask, isCancelled));
    }

    @Override
    public void writeCharacteristicWithoutResponse(final Interceptor.Chain chain, final BluetoothDevice2 device, final BluetoothCharacteristicSpec characteristicSpec, final byte[] value, final BleCallback<byte[]> callback) {
        d_2.l(chain, "chain");
        d_2.l(device, "device");
        d_2.l(characteristicSpec, "characteristicSpec");
        d_2.l(value, "value");
        d_2.l(callback, "callback");
        AtomicBoolean isCancelled = new AtomicBoolean();
        // A write without response is still timed with writeTimeoutMillis, and its callback is
        // wrapped just as for a write with response.
        ScheduledFuture futureTask = this.scheduler.schedule(new TimeoutRunnable(isCancelled, this, callback, 2), chain.getTimeouts().writeTimeoutMillis, TimeUnit.MILLISECONDS);
        this.futures.add(futureTask);
        Interceptor nextChain = chain.next();
        d_2.k(futureTask, "task");
        nextChain.writeCharacteristicWithoutResponse(chain, device, characteristicSpec, value, e_2.toHandle(callback, futureTask, isCancelled));
    }



    public TimeoutInterceptor(ScheduledExecutorService scheduler) {
        d_2.l(scheduler, "scheduler");
        this.scheduler = scheduler;
    }

    public final void cancelAll() {
        // The flag is set before the futures are cancelled, so an observation timeout that starts
        // during the loop still sees it and returns without reporting.
        this.cancelled.set(true);
        Iterator it = this.futures.iterator();
        // cancel(true) can interrupt a timeout task that is already running. For futures that have
        // already finished, cancel has no effect, so calling cancelAll again does no harm.
        while (it.hasNext()) {
            ((Future) it.next()).cancel(true);
        }
    }
}
