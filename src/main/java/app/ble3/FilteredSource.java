/*
 * Decorates a Subscribable so that subscribers receive only the values the filter accepts.
 * Subscribing wraps the listener in a FilteringCallback, while done state, timeout and cancel go
 * straight to the delegate.
 */
package app.ble3;

import androidx.camera.core.d_2;

import app.ble.GattListener;
import app.ble.Timeout;
import ble.Subscribable;
import kotlin.jvm.functions.Function1;

public final class FilteredSource implements Subscribable {
    public final Subscribable delegate;
    public final Function1<byte[], Boolean> filter;

    public FilteredSource(Subscribable delegate, Function1<? super byte[], Boolean> function1) {
        d_2.l(delegate, "delegate");
        d_2.l(function1, "filter");
        this.delegate = delegate;
        // The cast drops the wildcard; a function taking any supertype of byte[] can take a
        // byte[].
        this.filter = (Function1<byte[], Boolean>) function1;
    }

    @Override
    public void subscribe(GattListener callback) {
        this.delegate.subscribe(new FilteringCallback(callback,this));
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public Timeout getTimeout() {
        return this.delegate.getTimeout();
    }

    @Override
    public void cancel() {
        this.delegate.cancel();
    }

    @Override
    public Subscribable withTimeout(Timeout timeout) {
        // The timed source is wrapped again so the filter still applies after withTimeout.
        Subscribable delegate = this.delegate.withTimeout(timeout);
        return new FilteredSource(delegate,this.filter);
    }
}
