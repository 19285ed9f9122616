/*
 * Bridges an asynchronous BLE read to a waiting thread: each callback stores its outcome in one of
 * the shared references and then releases the latch, so a caller that awaits the latch reads the
 * result or the error afterwards.
 */
package app.ble3;

import androidx.camera.core.d_2;

import app.ble.BleCallback;

import com.rensabex.masterconnect.obdazo.BleError;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class ReadCallback<T> implements BleCallback<T> {
    public final AtomicReference<T> result;
    public final CountDownLatch latch;
    public final AtomicReference<BleError> error;

    public ReadCallback(AtomicReference<T> atomicReference, CountDownLatch countDownLatch, AtomicReference<BleError> atomicReference2) {
        this.result = atomicReference;
        this.latch = countDownLatch;
        this.error = atomicReference2;
    }

    @Override
    public final void onError(BleError bleError) {
        d_2.l(bleError, "error");
        // Storing before counting down matters, because the latch release is what makes the stored
        // error visible to the thread returning from await.
        this.error.set(bleError);
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(T bArr) {
        d_2.l(bArr, "value");
        this.result.set(bArr);
        this.latch.countDown();
    }
}
