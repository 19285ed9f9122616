/*
 * Lets a thread wait for a callback-style result. onSuccess or onError stores its value in an
 * atomic slot and then opens a one-shot latch. await blocks on that latch, then returns the stored
 * value or throws the stored error.
 */
package app.core.sync;

import com.rensabex.masterconnect.core.Callback;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Turns callback delivery into a blocking result. The first onSuccess or onError releases
 * await.
 */
public final class BlockingCallback<T> implements Callback<T> {

    public final AtomicReference<T> result = new AtomicReference<>();

    public final AtomicReference<IOException> error = new AtomicReference<>();

    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onSuccess(T response) {
        result.set(response);
        latch.countDown();
    }

    @Override
    public final void onError(IOException ex) {
        error.set(ex);
        latch.countDown();
    }

    public T await() {
        BlockingCallback<T> callback = this;
        try {
            TimeUnit unit = TimeUnit.SECONDS;

            // Waits at most 30 seconds. If no callback arrives in that time, both slots are still
            // empty and the method ends in the IllegalStateException below.
            callback.latch.await(30L, unit);
            T result = callback.result.get();
            IOException error = (IOException) callback.error.get();

            // A stored result wins over a stored error. A success that delivers null looks the
            // same as no delivery and falls through to the error check.
            if (result != null) {
                return result;
            }
            if (error != null) {
                throw error;
            }
            throw new IllegalStateException("This shouldn't happen!");
        } catch (Throwable t) {
            // The IOException is checked, so it leaves through sneakyThrow instead of a throws
            // clause. An InterruptedException from the wait leaves the same way.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
