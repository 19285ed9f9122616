package app.ble.scan;

import app.ble.Operation;

import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.Callback;

/**
 * A call backed by a BLE operation.
 */
public final class BleCall<T> implements Call<T> {
    public final Operation<T> delegate;

    /**
     * Constructs a new BLE call.
     *
     * @param delegate the BLE operation to delegate to
     */
    public BleCall(Operation<T> delegate) {
        androidx.camera.core.d_2.l(delegate, "delegate");

        this.delegate = delegate;
    }

    /**
     * Queues the provided callback for the request.
     */
    @Override
    public void enqueue(Callback<T> callback) {
        androidx.camera.core.d_2.l(callback, "callback");

        // The operation reports through the BLE callback type, so it is adapted here to forward
        // into the core Callback.
        delegate.enqueue(new ErrorForwardingCallback(callback));
    }

    /**
     * Obtain the result of the request.
     *
     * @return the result of the request
     */
    @Override
    public T execute() {
        return delegate.getResult();
    }

    /**
     * Returns whether the operation is done.
     *
     * @return whether the operation is done
     */
    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    /** The operations report a cancel through isDone, so it answers for both. */
    @Override
    public boolean isCanceled() {
        return delegate.isDone();
    }

    /**
     * Cancels the request.
     */
    @Override
    public void cancel() {
        delegate.cancel();
    }

    /**
     * Returns a new call wrapping a copy of the operation with the same timeout.
     *
     * @return a duplicate of the current call
     */
    @Override
    public Call<T> copy() {
        // Rebuilt through withTimeout with the current timeout, so the duplicate keeps this call's
        // timeout.
        return new BleCall<T>(delegate.withTimeout(delegate.getTimeout()));
    }
}
