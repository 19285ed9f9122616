/*
 * Passes each BLE result to a side function first and then to the wrapped callback, so both see
 * every success and every error.
 */
package com.rensabex.masterconnect.ble2core.internal.logger;

import kotlin.jvm.internal.Intrinsics;

import com.rensabex.masterconnect.obdazo.BleError;

import app.functions.Function1;

import app.ble.BleCallback;

import kotlin.Unit;

public final class TeeCallback<T> implements BleCallback<T> {

    public final Function1<T, Unit> onSuccessCallback;

    public final BleCallback<T> delegate;

    public final Function1<BleError, Unit> onErrorCallback;

    public TeeCallback(
            final Function1<T, Unit> onSuccessCallback,
            final BleCallback<T> delegate,
            final Function1<? super BleError, Unit> onErrorCallback
    ) {

        this.onSuccessCallback = onSuccessCallback;
        this.delegate = delegate;
        this.onErrorCallback = (Function1<BleError, Unit>) onErrorCallback;
    }

    @Override
    public void onError(final BleError error) {

        // A null error fails here, before either callback runs.
        Intrinsics.checkNotNullParameter(error, "error");
        // Order matters: if the side function throws, the wrapped callback is not called.
        this.onErrorCallback.invoke(error);
        this.delegate.onError(error);
    }

    @Override
    public void onSuccess(final T data) {

        this.onSuccessCallback.invoke(data);
        this.delegate.onSuccess(data);
    }
}
