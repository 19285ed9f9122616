/*
 * Wraps a light request so that its callback receives errors converted by ErrorMappingCallback,
 * while done state and cancel pass straight to the wrapped request.
 */
package app.ble.scan;

import app.ble2.LightRequest;
import app.ble2.LightRequestCallback;

/**
 * A light request that maps the errors reported to its callback.
 */
public final class ErrorMappingCall<T> implements LightRequest<T> {
    public final LightRequest<T> delegate;

    public ErrorMappingCall(LightRequest<T> delegate) {
        androidx.camera.core.d_2.l(delegate, "delegate");

        this.delegate = delegate;
    }

    @Override
    public void start(final LightRequestCallback<T> callback) {
        delegate.start(new ErrorMappingCallback(callback));
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public LightRequest<T> duplicate() {
        // The copy wraps the delegate's duplicate, so error conversion carries over to the new
        // request.
        return new ErrorMappingCall<T>(delegate.duplicate());
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }
}
