/*
 * Call that runs a FileTask once on executorService and hands the result or error to a Callback
 * through callbackExecutor. The executed flag allows a single submission, and the canceled flag
 * plus the stored Future support cancellation. execute() blocks on a BlockingResult fed by
 * CallbackAdapter, while enqueue() goes through Callbacks.guardCallback. Both paths share submit.
 */
package app.task;

import app.net.call.Callbacks;

import com.rensabex.masterconnect.core.AlreadyExecutedException;
import com.rensabex.masterconnect.core.BlockingResult;
import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.Callback;
import com.rensabex.masterconnect.core.ErrorHandlingTransform;
import com.rensabex.masterconnect.core.Marker;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncFileCall<T> implements Call<T> {
    public final ExecutorService executorService;
    public final Executor callbackExecutor;
    public final FileTask<T> fileTask;
    /**
     * Set once by submit; a second execute or enqueue on the same instance throws
     * AlreadyExecutedException.
     */
    public final AtomicBoolean executed;
    public final AtomicBoolean canceled;
    /**
     * Null until submit hands the task to the executor, so cancel and isDone treat a null future
     * as not started.
     */
    public Future<?> future;

    public AsyncFileCall(ExecutorService executorService, Executor callbackExecutor, FileTask<T> fileTask) {
        androidx.camera.core.d_2.l(executorService, "executorService");
        androidx.camera.core.d_2.l(callbackExecutor, "callbackExecutor");
        androidx.camera.core.d_2.l(fileTask, "fileTask");
        this.executorService = executorService;
        this.callbackExecutor = callbackExecutor;
        this.fileTask = fileTask;
        this.executed = new AtomicBoolean();
        this.canceled = new AtomicBoolean();
    }

    /**
     * Blocks until the adapter yields a value. An interrupted wait becomes IOException
     * "Canceled!", and any throwable is rethrown unchanged through sneakyThrow. The finally block
     * cancels the call, so isCanceled reports true after execute returns.
     */
    @Override
    public final T execute() {
        try {
            BlockingResult adapter = new BlockingResult<>();
            this.submit(new CallbackAdapter(adapter));

            try {
                // Lets the InterruptedException thrown by await() be caught here.
                if (false) {
                    throw (InterruptedException) null;
                }
                return (T) adapter.await();
            } catch (InterruptedException e) {
                throw new IOException("Canceled!", e);
            } finally {
                this.cancel();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The caller's callback is passed through Callbacks.guardCallback together with this call
     * before it is submitted.
     */
    @Override
    public final void enqueue(Callback<T> callback) {
        androidx.camera.core.d_2.l(callback, "callback");
        this.submit(Callbacks.guardCallback(callback, (Call) this));
    }

    /**
     * Interrupts the running task if one was submitted and marks the call canceled. If this runs
     * before submit, submit reports an error instead of starting the task.
     */
    @Override
    public final void cancel() {
        Future<?> current = this.future;
        if (current != null) {
            current.cancel(true);
        }

        this.canceled.set(true);
    }

    /**
     * False until a task has been submitted, then follows the Future.
     */
    @Override
    public final boolean isDone() {
        Future<?> current = this.future;
        return current != null && current.isDone();
    }

    @Override
    public final boolean isCanceled() {
        return this.canceled.get();
    }

    /**
     * Returns a fresh call with the same executors and task but new flags and no future, so it can
     * run even after this one has.
     */
    @Override
    public final Call<T> copy() {
        return new AsyncFileCall<>(this.executorService, this.callbackExecutor, this.fileTask);
    }

    /**
     * The executed flag is claimed before the cancel check, so a call that was canceled first
     * still cannot be submitted again.
     */
    public final void submit(Callback<T> callback) {
        if (!this.executed.compareAndSet(false, true)) {
            throw new AlreadyExecutedException();
        } else if (this.isCanceled()) {
            callback.onError(new IOException("Call canceled."));
        } else {
            // Runs fileTask on the executor; the outcome is handed to callbackExecutor, so the callback
            // runs there, not on the thread that ran fileTask.
            this.future = this.executorService.submit(() -> {
                try {
                    T result = this.fileTask.call();
                    this.callbackExecutor.execute(new CallbackSuccessRunnable(callback, result, 0));
                } catch (Throwable error) {
                    this.callbackExecutor.execute(new CallbackFailureRunnable(callback, error, 0));
                }
            });
        }
    }

    /**
     * Rethrows any throwable, checked or not, without wrapping it or declaring it; the return type
     * only lets callers write throw.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * Bridges Callback to an ErrorHandlingTransform: successes go to transform and errors to
     * onError.
     */
    public static final class CallbackAdapter implements Callback {
        public final ErrorHandlingTransform delegate;

        public CallbackAdapter(ErrorHandlingTransform delegate) {
            this.delegate = delegate;
        }

        @Override
        public final void onSuccess(Object value) {
            this.delegate.transform(value);
        }

        @Override
        public final void onError(IOException error) {
            androidx.camera.core.d_2.l(error, "error");
            this.delegate.onError(error);
        }
    }
}
