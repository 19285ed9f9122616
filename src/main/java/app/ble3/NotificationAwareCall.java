/*
 * Combines an operation with an open-ended notification stream and holds back notification values
 * until the operation has succeeded. subscribe listens to the stream. When the stream reports
 * onComplete, the operation is enqueued, and values arriving until it succeeds are buffered. On
 * success the listener gets onComplete, then the buffered values in arrival order, and later
 * values pass straight through. Stream errors and onReady cancel the operation, while an operation
 * error cancels the stream. The buffer and flag belong to a single subscribe call, so separate
 * subscriptions never share them.
 */
package app.ble3;

import app.ble.BleCallback;
import app.ble.GattListener;
import app.ble.Operation;
import ble.Subscribable;
import app.ble.Timeout;
import com.rensabex.masterconnect.obdazo.BleError;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NotificationAwareCall<T> implements Subscribable {
    private final Operation<T> call;
    private final Subscribable notificationCall;

    /**
     * Create a new NotificationAwareCall
     * @param call the call whose success releases the buffered notifications
     * @param notificationCall the uncompleting call representing the notifications
     */
    public NotificationAwareCall(@NotNull Operation<T> call,
                                 @NotNull Subscribable notificationCall) {
        this.call = call;
        this.notificationCall = notificationCall;
    }

    @Override
    public boolean isDone() {
        return call.isDone() || notificationCall.isDone();
    }

    @Override
    public Timeout getTimeout() {
        return call.getTimeout();
    }

    @Override
    public void cancel() {
        call.cancel();
        notificationCall.cancel();
    }

    @Override
    public Subscribable withTimeout(@NotNull Timeout timeout) {
        // Both parts get the same timeout.
        return new NotificationAwareCall<>(call.withTimeout(timeout), notificationCall.withTimeout(timeout));
    }

    @Override
    public void subscribe(@NotNull GattListener listener) {
        // Values that arrive before the operation has succeeded, kept in arrival order.
        final var list = new ArrayList<byte[]>();
        // Becomes true once the buffer has been replayed. It is also the lock that orders replay
        // against new values.
        final var flushed = new AtomicBoolean();
        notificationCall.subscribe(new GattListener() {
            @Override
            public void onError(@NotNull BleError error) {
                // A failing stream cancels the operation so it does not keep running.
                call.cancel();
                listener.onError(error);
            }

            @Override
            public void onReady() {
                // Reaching onReady from the stream also cancels the operation.
                call.cancel();
                listener.onReady();
            }

            @Override
            public void onComplete() {
                // Values from before this point are dropped, so only those arriving after the
                // stream completes are replayed.
                list.clear();
                call.enqueue(new BleCallback<>() {
                    @Override
                    public void onSuccess(T value) {
                        synchronized (flushed) {
                            // The listener sees onComplete before any buffered values.
                            listener.onComplete();
                            // compareAndSet replays the buffer at most once. Values that arrive
                            // later find flushed true and are delivered directly.
                            if (flushed.compareAndSet(false, true) && !list.isEmpty()) {
                                for (var m : list) {
                                    listener.onValue(m);
                                }
                                list.clear();
                            }

                        }
                    }

                    @Override
                    public void onError(@NotNull BleError error) {
                        listener.onError(error);
                        // The stream is cancelled only after the listener has heard of the error.
                        notificationCall.cancel();
                    }
                });
            }

            @Override
            public void onValue(@NotNull byte[] value) {
                // values are held back until the call has succeeded
                synchronized(flushed) {
                    // Holding the lock means a value cannot slip in between replay and the flag
                    // being set, so order is kept.
                    if (flushed.get()) {
                        listener.onValue(value);
                    } else {
                        list.add(value);
                    }
                }
            }
        });

    }
}
