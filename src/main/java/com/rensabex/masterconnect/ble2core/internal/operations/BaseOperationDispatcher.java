/*
 * Lets subclasses pick the operations set used for a device, either by default or from its
 * advertisement, and runs caller blocks against it. The constructor builds one discovery request
 * whose scan duration comes from the connection timeout. execute wraps this dispatcher and the
 * device in a delegate call and flat-maps that call's result into the caller's block, whose
 * returned call becomes the result.
 */
package com.rensabex.masterconnect.ble2core.internal.operations;

import kotlin.jvm.internal.Intrinsics;

import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.ModelsKt;
import com.rensabex.masterconnect.core.ext.CallExtKtKt;

import app.ble.Advertisement;
import app.ble.BluetoothDevice2;
import app.ble.DiscoveryRequest;

import duration.TimeoutConfig;

import app.functions.Function1;

import l6.BleCacheRoutine;

/**
 * Runs calls against a device with the operations chosen for it.
 *
 * @param <Operations> operations available on the device
 */
public abstract class BaseOperationDispatcher<Operations extends DeviceOperations> {
    public final BleCacheRoutine provider;

    public final DiscoveryRequest client;

    public abstract Operations defaultOperations();

    public abstract Operations operationsFor(Advertisement advertisement);

    public BaseOperationDispatcher(final BleCacheRoutine provider) {
        this.provider = provider;
        DiscoveryRequest.Builder builder = new DiscoveryRequest.Builder();
        ConnectionTimeouts timeouts = ConnectionTimeouts.INSTANCE;
        long connectionTimeout = ConnectionTimeouts.timeout;
        // Converts the millisecond-based timeout to nanoseconds, saturating on overflow.
        long timeoutNanos = connectionTimeout;
        // Infinite timeouts are passed through unconverted.
        if (!TimeoutConfig.isInfinite(connectionTimeout)) {
            // 9223372036854 is Long.MAX_VALUE divided by 1,000,000, so anything beyond it would
            // overflow on multiplying; for example 10,000 becomes 10,000,000,000.
            if (timeoutNanos > 9223372036854L) {
                timeoutNanos = Long.MAX_VALUE;
            } else if (timeoutNanos < -9223372036854L) {
                timeoutNanos = Long.MIN_VALUE;
            } else {
                timeoutNanos *= (long) 1000000;
            }
        }
        builder.setScanDurationNanos(timeoutNanos);
        this.client = builder.build();
    }

    public final <T> Call<T> execute(final BluetoothDevice2 device, final Function1<? super Operations, ? extends Call<T>> block) {
        // A null device fails before any call is built.
        Intrinsics.checkNotNullParameter(device, "device");
        return (Call<T>) (Call) CallExtKtKt.flatMap(ModelsKt.call(new MasterConnectBleOperationDispatcherDelegate((BaseOperationDispatcher<DeviceOperations>) (BaseOperationDispatcher) this, device)), new MasterConnectBleOperationDispatcherWithDelegate((Function1) block));
    }

}
