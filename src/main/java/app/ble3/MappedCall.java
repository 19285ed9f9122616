/*
 * Transforms an operation's result with a function while keeping the source's timeout, completion
 * state and cancellation. The source runs first and its value is passed through the transform.
 * getResult does this synchronously, with exceptions propagating to the caller. enqueue catches
 * them and turns them into BleError callbacks, so the callback gets exactly one of success or
 * error.
 */
package app.ble3;

import app.ble.BleCallback;
import app.ble.Operation;
import app.ble.Timeout;
import app.functions.Function1;
import com.rensabex.masterconnect.obdazo.BleError;
import org.jetbrains.annotations.NotNull;

public final class MappedCall<T, R> implements Operation<R> {
    @NotNull
    private final Operation<T> source;
    private final Function1<T, R> transform;

    /**
     * Create a new Mapped call out of the given [delegate] and [mapper].
     * @param delegate the call this call follows-up from
     * @param mapper a lambda to transform the result of this call into something else
     */
    public MappedCall(@NotNull Operation<T> delegate,
                      Function1<? super T, ? extends R> mapper) {
        this.source = delegate;
        // The unchecked cast is sound for invoke since the function accepts any T and returns some
        // R.
        this.transform = (Function1<T, R>) mapper;
    }

    @Override
    public R getResult() {
        final var result = source.getResult();
        // Runs on every call. The transformed value is not cached.
        return transform.invoke(result);
    }

    @Override
    public boolean isDone() {
        // Done exactly when the source is done, since the transform runs synchronously after it.
        return source.isDone();
    }

    @Override
    public Timeout getTimeout() {
        return source.getTimeout();
    }

    @Override
    public void cancel() {
        source.cancel();
    }

    @Override
    public Operation<R> withTimeout(@NotNull Timeout timeout) {
        // Rewraps the source with the new timeout and keeps the same transform.
        return new MappedCall<>(source.withTimeout(timeout), transform);
    }

    @Override
    public void enqueue(BleCallback<R> callback) {
        source.enqueue(new BleCallback<>() {
            @Override
            public void onSuccess(T value) {
                R result;
                try {
                    // For example, a transform that throws an IllegalStateException yields onError
                    // with a BleError whose cause is that exception.
                    result = transform.invoke(value);
                } catch (Exception e) {
                    if (e instanceof BleError) {
                        callback.onError((BleError) e);
                    } else {
                        callback.onError(new BleError("Mapper threw!", e));
                    }
                    // Returning here keeps onSuccess from being called after an error.
                    return;
                }
                callback.onSuccess(result);
            }

            @Override
            public void onError(@NotNull BleError error) {
                callback.onError(error);
            }
        });
    }
}
