/*
 * Chains two operations: once the source yields a value, the mapper builds a follow-up operation
 * whose result becomes this one's. getResult does this synchronously and enqueue does it through
 * callbacks. The follow-up is kept in current so that cancel and isDone can reach it. It is null
 * until the source has produced a value and the mapper succeeded. Timeouts come from and apply to
 * the source only.
 */
package app.ble3;

import app.ble.BleCallback;
import app.ble.Operation;
import app.ble.Timeout;
import app.functions.Function1;
import com.rensabex.masterconnect.obdazo.BleError;
import org.jetbrains.annotations.NotNull;

public final class FlatMappedCall<T, R> implements Operation<R> {

    @NotNull
    private final Operation<T> source;
    private final Function1<T, Operation<R>> mapper;
    /**
     * Set by getResult or by the source's success callback, and read by cancel and isDone from
     * whatever thread calls them.
     */
    private Operation<R> current;

    /**
     * Create a new FlatMap call out of the given [delegate] and [mapper].
     * @param delegate the call this call follows-up from
     * @param mapper a lambda to continue with based on the results of this call
     */
    public FlatMappedCall(@NotNull Operation<T> delegate, @NotNull Function1<? super T, ? extends Operation<R>> mapper) {
        this.source = delegate;
        this.mapper = (Function1<T, Operation<R>>) (Function1) mapper;
    }

    @Override
    public R getResult() {
        final var result = source.getResult();
        // The follow-up is built afresh on each call, replacing any earlier one in current.
        current = mapper.invoke(result);

        return current.getResult();
    }

    @Override
    public boolean isDone() {
        // True once the source has finished, even if the follow-up has not run yet.
        return source.isDone() || (current != null && current.isDone());
    }

    @Override
    public Timeout getTimeout() {
        return source.getTimeout();
    }

    @Override
    public void cancel() {
        // The source is cancelled first. The follow-up can only be cancelled if it has already
        // been built.
        source.cancel();
        if (current != null) {
            current.cancel();
        }
    }

    @Override
    public Operation<R> withTimeout(@NotNull Timeout timeout) {
        // The timeout wraps only the source. The new instance starts with no follow-up.
        return new FlatMappedCall<>(source.withTimeout(timeout), mapper);
    }

    @Override
    public void enqueue(BleCallback<R> callback) {
        source.enqueue(new BleCallback<>() {
            @Override
            public void onSuccess(T value) {
                try {
                    // A BleError thrown by the mapper is reported as is. Any other exception is
                    // wrapped with the original as its cause.
                    current = mapper.invoke(value);
                } catch (Exception e) {
                    if (e instanceof BleError) {
                        callback.onError((BleError) e);
                    } else {
                        callback.onError(new BleError("Mapper threw!", e));
                    }
                }

                // On first use, a throwing mapper leaves current null, so only the error reaches
                // the callback.
                if (current != null) {
                    current.enqueue(callback);
                }
            }

            @Override
            public void onError(@NotNull BleError error) {
                callback.onError(error);
            }
        });
    }
}
