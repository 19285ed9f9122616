/*
 * Turns a pending scan request into a light request whose results are mapped advertisements: start
 * registers a MappedScanCallback that applies the mapper to each advertisement and drops null
 * results, while cancel and duplicate act on the underlying request, and the copy keeps the same
 * mapper.
 */
package app.ble.scan;

import app.ble.Advertisement;
import app.ble.PendingRequest;

import app.functions.Function1;

import app.ble2.LightRequest;
import app.ble2.LightRequestCallback;

/**
 * A light call that maps an advertisement.
 */
public final class MappedScanCall<T> implements LightRequest<T> {
    public final PendingRequest scanCall;
    public final Function1<Advertisement, T> mapper;

    public MappedScanCall(PendingRequest discoveryCall, Function1<? super Advertisement, ? extends T> mapper) {
        androidx.camera.core.d_2.l(discoveryCall, "discoveryCall");
        androidx.camera.core.d_2.l(mapper, "mapper");
        this.scanCall = discoveryCall;
        // The unchecked cast narrows the wildcard type so MappedScanCallback can call the mapper.
        this.mapper = (Function1<Advertisement, T>) mapper;
    }

    @Override
    public void start(final LightRequestCallback<T> callback) {
        scanCall.addListener(new MappedScanCallback(callback, this));
    }

    @Override
    public boolean isDone() {
        return scanCall.isCanceled();
    }

    @Override
    public LightRequest<T> duplicate() {
        return new MappedScanCall<T>(scanCall.withCallback(), mapper);
    }

    @Override
    public void cancel() {
        scanCall.cancel();
    }
}
