/*
 * Connects an asynchronous discovery listener to a thread waiting on a latch. Each batch is tested
 * by the filter, and an accepted batch is stored in the shared result and counts the latch down.
 * An error is stored in the shared error reference and also counts the latch down, so the waiter
 * must check both references after waking.
 */
package app.ble3;

import app.ble.Advertisement;
import app.ble.ResultListener;
import app.functions.Function1;
import com.rensabex.masterconnect.obdazo.BleError;
import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class FirstMatchListener implements ResultListener {
    private final Function1<List<Advertisement>, Boolean> filter;
    private final AtomicReference<List<Advertisement>> result;
    private final CountDownLatch latch;
    private final AtomicReference<Throwable> error;

    public FirstMatchListener(Function1<? super List<Advertisement>, Boolean> filter,
                              AtomicReference<List<Advertisement>> result,
                              CountDownLatch latch,
                              AtomicReference<Throwable> error) {
        //noinspection unchecked
        this.filter = (Function1<List<Advertisement>, Boolean>) (Function1) filter;
        this.result = result;
        this.latch = latch;
        this.error = error;
    }

    @Override
    public void onSuccess(@NotNull List<Advertisement> devices) {
        // The filter runs on every batch, including those after a match. Each later accepted batch
        // overwrites result, and further countDown calls are no-ops once the latch reaches zero.
        final var stop = filter.invoke(devices);
        if (stop) {
            this.result.set(devices);
            this.latch.countDown();
        }
    }

    @Override
    public void onError(@NotNull BleError error) {
        // The error is stored before the countDown, so a thread released by the latch sees it.
        this.error.set(error);
        this.latch.countDown();
    }
}
