/*
 * Runs an asynchronous Call synchronously as a Runnable. It enqueues the call with an inner
 * callback, blocks on a latch until a result arrives, and passes that result to the wrapped
 * callback. After an error it also rethrows the IOException out of run.
 */
package app.core.sync;

import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.Callback;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class SyncCallRunner<T> implements Runnable {

    public final Call<T> call;

    public final Callback<T> callback;

    public SyncCallRunner(Call<T> call, Callback<T> callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            try {
                boolean canceled = call.isCanceled();

                // An already-canceled call is never enqueued. The InterruptedException thrown here
                // also passes the catch below, so cancel is called before it is rethrown.
                if (canceled)
                    throw new InterruptedException("Call canceled.");

                else {
                    CountDownLatch latch = new CountDownLatch(1);
                    AtomicReference<IOException> reference = new AtomicReference<>();

                    call.enqueue(new Callback<T>() {
                        @Override
                        public final void onSuccess(T response) {
                            // The latch opens before the wrapped callback runs, so run may return
                            // while callback.onSuccess is still executing on the delivering
                            // thread.
                            latch.countDown();
                            callback.onSuccess(response);
                        }

                        @Override
                        public final void onError(IOException ex) {
                            // The error is stored before the latch opens, so the waiting thread
                            // sees it once await returns.
                            reference.set(ex);
                            latch.countDown();
                            callback.onError(ex);
                        }
                    });

                    // Has no timeout: a call that never delivers blocks this thread until it is
                    // interrupted.
                    latch.await();

                    IOException error = reference.get();
                    if (error != null)
                        throw error;
                }
            }
            catch (InterruptedException e) {
                call.cancel();
                throw e;
            }
        } catch (Throwable t) {
            // run cannot declare checked exceptions, so IOException and InterruptedException leave
            // through sneakyThrow unchanged.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
