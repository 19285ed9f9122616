/*
 * Retries BLE operations by wrapping each caller's callback so that every error is added to a
 * per-operation list and handed to the shouldRetry predicate. A true result reruns the same
 * attempt object; false reports the error to the caller. Connect, characteristic read, both
 * writes, RSSI read and MTU request go through RetryingCallback with one of the Attempt classes.
 * Characteristic observation uses RetryingListener, which reads this instance's predicate and
 * stopped flag. Disconnect and discovery go to the next interceptor once, with no retry. The
 * stopped flag is read by every callback and listener of this instance, including ones already in
 * flight.
 */
package com.rensabex.masterconnect.obdazo;

import app.ble.BleCallback;
import app.ble.BluetoothCharacteristicSpec;
import app.ble.BluetoothDevice2;
import app.ble.ConnectionSession;
import app.ble.DiscoveryRequest;
import app.ble.GattListener;
import app.ble.ResultListener;
import app.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public class RetryInterceptor implements Interceptor {
    /**
     * Called with one operation's growing error list after each failure; true starts another
     * attempt and false ends it with that error. RetryingListener reads it too, so one predicate
     * governs all retried operations here.
     */
    public final Function1<List<? extends BleError>, Boolean> shouldRetry;
    // When set, errors are swallowed instead of being retried or reported
    public boolean stopped;

    /**
     * One instance serves one call for its whole life: restart is handed this same object, so the
     * error list keeps growing across attempts instead of starting over.
     */
    public final class RetryingCallback<T> implements BleCallback<T> {
        public final BleCallback<T> delegate;
        /**
         * Never cleared; after three failures the predicate sees a list of size 3, in failure
         * order.
         */
        public final ArrayList errors;
        public final Function1<BleCallback<T>, Unit> restart;
        public final Function1<List<? extends BleError>, Boolean> shouldRetry;

        public RetryingCallback(BleCallback<T> bleCallback, Function1<? super List<? extends BleError>, Boolean> function1, Function1<? super BleCallback<T>, Unit> function12) {
            androidx.camera.core.d_2.l(bleCallback, "delegate");
            androidx.camera.core.d_2.l(function1, "retryIf");
            this.delegate = bleCallback;
            this.shouldRetry = (Function1<List<? extends BleError>, Boolean>) (Function1) function1;
            // restart is the Attempt object that issued the call; invoking it runs that operation
            // again with the callback it is given.
            this.restart = (Function1<BleCallback<T>, Unit>) (Function1) function12;
            this.errors = new ArrayList();
        }

        @Override
        public final void onError(BleError bleError) {
            androidx.camera.core.d_2.l(bleError, "error");
            // The stopped check comes first, so a dropped error is not recorded either, and the
            // caller's callback hears nothing for this call.
            if (RetryInterceptor.this.stopped) {
                return;
            }
            // Added before the predicate runs, so the first failure is seen as a one-element list.
            this.errors.add(bleError);
            Function1 function1 = this.shouldRetry;
            ArrayList arrayList = this.errors;
            if (((Boolean) function1.invoke(arrayList)).booleanValue()) {
                // Passes this same callback again, so the next failure arrives here with the
                // earlier errors still in the list.
                this.restart.invoke(this);
            } else {
                // Only the last error is reported; earlier ones stay in the list and are not
                // forwarded.
                this.delegate.onError(bleError);
            }
        }

        @Override
        public final void onSuccess(T t) {
            // Success is forwarded without checking stopped, so a result that arrives after
            // stopping still reaches the caller.
            this.delegate.onSuccess(t);
        }
    }

    public RetryInterceptor(Function1<? super List<? extends BleError>, Boolean> function1) {
        this.shouldRetry = (Function1<List<? extends BleError>, Boolean>) (Function1) function1;
    }

    @Override
    public final void connect(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BleCallback<ConnectionSession> bleCallback) {
        androidx.camera.core.d_2.l(chain, "chain");
        androidx.camera.core.d_2.l(bluetoothDevice2, "device");
        androidx.camera.core.d_2.l(bleCallback, "callback");
        // chain.next() is resolved once here, so every retry goes to that same interceptor with
        // the original chain.
        ConnectAttempt connectAttempt = new ConnectAttempt(chain.next(), chain, bluetoothDevice2);
        Function1 function1 = this.shouldRetry;
        // The attempt doubles as the restart function, so the first call and each retry take the
        // same path.
        connectAttempt.attempt(new RetryingCallback<ConnectionSession>(bleCallback, function1, connectAttempt));
    }

    @Override
    public final void disconnect(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BleCallback<BluetoothDevice2> bleCallback) {
        androidx.camera.core.d_2.l(chain, "chain");
        androidx.camera.core.d_2.l(bluetoothDevice2, "device");
        androidx.camera.core.d_2.l(bleCallback, "callback");
        // Not retried: the caller's callback goes to the next interceptor as it is.
        chain.next().disconnect(chain, bluetoothDevice2, bleCallback);
    }

    @Override
    public final void execute(Interceptor.Chain chain, DiscoveryRequest discoveryRequest, ResultListener resultListener) {
        androidx.camera.core.d_2.l(chain, "chain");
        androidx.camera.core.d_2.l(discoveryRequest, "request");
        // Discovery is forwarded once with the caller's listener and no retry.
        chain.next().execute(chain, discoveryRequest, resultListener);
    }

    @Override
    public final void observeCharacteristic(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BluetoothCharacteristicSpec bluetoothCharacteristicSpec, GattListener gattListener) {
        androidx.camera.core.d_2.l(chain, "chain");
        androidx.camera.core.d_2.l(bluetoothDevice2, "device");
        androidx.camera.core.d_2.l(bluetoothCharacteristicSpec, "characteristicSpec");
        androidx.camera.core.d_2.l(gattListener, "listener");
        ListenAttempt listenAttempt = new ListenAttempt(chain.next(), chain, bluetoothDevice2, bluetoothCharacteristicSpec);
        // RetryingListener gets this interceptor rather than the predicate, so it reads
        // shouldRetry and stopped from here on every error.
        listenAttempt.attempt(new RetryingListener(gattListener, this, listenAttempt));
    }

    @Override
    public final void readCharacteristic(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BluetoothCharacteristicSpec bluetoothCharacteristicSpec, BleCallback<byte[]> bleCallback) {
        androidx.camera.core.d_2.l(chain, "chain");
        androidx.camera.core.d_2.l(bluetoothDevice2, "device");
        androidx.camera.core.d_2.l(bluetoothCharacteristicSpec, "characteristicSpec");
        androidx.camera.core.d_2.l(bleCallback, "callback");
        ReadAttempt readAttempt = new ReadAttempt(chain.next(), chain, bluetoothDevice2, bluetoothCharacteristicSpec);
        Function1 function1 = this.shouldRetry;
        // A failed read is sent again with the same device and characteristic until the predicate
        // returns false.
        readAttempt.attempt(new RetryingCallback<byte[]>(bleCallback, function1, readAttempt));
    }

    @Override
    public final void readRssi(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BleCallback<Integer> bleCallback) {
        androidx.camera.core.d_2.l(chain, "chain");
        androidx.camera.core.d_2.l(bluetoothDevice2, "device");
        androidx.camera.core.d_2.l(bleCallback, "callback");
        RssiReadAttempt rssiReadAttempt = new RssiReadAttempt(chain.next(), chain, bluetoothDevice2);
        Function1 function1 = this.shouldRetry;
        // RSSI reads retry under the same predicate as the other operations.
        rssiReadAttempt.attempt(new RetryingCallback<Integer>(bleCallback, function1, rssiReadAttempt));
    }

    @Override
    public final void requestMtu(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, int i, BleCallback<Integer> bleCallback) {
        androidx.camera.core.d_2.l(chain, "chain");
        androidx.camera.core.d_2.l(bluetoothDevice2, "device");
        androidx.camera.core.d_2.l(bleCallback, "callback");
        MtuRequestAttempt mtuRequestAttempt = new MtuRequestAttempt(chain.next(), chain, bluetoothDevice2, i);
        Function1 function1 = this.shouldRetry;
        // The requested size i is kept in the attempt and sent again unchanged on each retry.
        mtuRequestAttempt.attempt(new RetryingCallback<Integer>(bleCallback, function1, mtuRequestAttempt));
    }

    @Override
    public final void writeCharacteristic(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BluetoothCharacteristicSpec bluetoothCharacteristicSpec, byte[] bArr, BleCallback<byte[]> bleCallback) {
        androidx.camera.core.d_2.l(chain, "chain");
        androidx.camera.core.d_2.l(bluetoothDevice2, "device");
        androidx.camera.core.d_2.l(bluetoothCharacteristicSpec, "characteristicSpec");
        androidx.camera.core.d_2.l(bArr, "value");
        androidx.camera.core.d_2.l(bleCallback, "callback");
        WriteAttempt writeAttempt = new WriteAttempt(chain.next(), chain, bluetoothDevice2, bluetoothCharacteristicSpec, bArr);
        Function1 function1 = this.shouldRetry;
        // The attempt holds the value array, so retries write that same array.
        writeAttempt.attempt(new RetryingCallback<byte[]>(bleCallback, function1, writeAttempt));
    }

    @Override
    public final void writeCharacteristicWithoutResponse(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BluetoothCharacteristicSpec bluetoothCharacteristicSpec, byte[] bArr, BleCallback<byte[]> bleCallback) {
        androidx.camera.core.d_2.l(chain, "chain");
        androidx.camera.core.d_2.l(bluetoothDevice2, "device");
        androidx.camera.core.d_2.l(bluetoothCharacteristicSpec, "characteristicSpec");
        androidx.camera.core.d_2.l(bArr, "value");
        androidx.camera.core.d_2.l(bleCallback, "callback");
        WriteWithoutResponseAttempt writeWithoutResponseAttempt = new WriteWithoutResponseAttempt(chain.next(), chain, bluetoothDevice2, bluetoothCharacteristicSpec, bArr);
        Function1 function1 = this.shouldRetry;
        // This matches writeCharacteristic but goes through the next interceptor's no-response
        // write.
        writeWithoutResponseAttempt.attempt(new RetryingCallback<byte[]>(bleCallback, function1, writeWithoutResponseAttempt));
    }
}
