/*
 * Wraps another BleCallback so each result or error first goes to a lambda and is then forwarded
 * to the delegate callback.
 */
package app.console;

import com.rensabex.masterconnect.obdazo.BleError;

import app.ble.BleCallback;
import app.functions.Function1;
import kotlin.Unit;

public final class ResultObserver<T> implements BleCallback<T> {

    public final Function1<T, Unit> onResult;
    public final BleCallback<T> delegate;
    public final Function1<BleError, Unit> onError;

    public ResultObserver(Function1<T, Unit> onResult,
                          Function1<? super BleError, Unit> onError,
                          BleCallback<T> delegate) {
        this.onResult = onResult;
        this.delegate = delegate;
        // Unchecked cast that narrows the wildcard so the function can be stored. A function that
        // accepts any supertype of BleError also accepts a BleError.
        this.onError = (Function1<BleError, Unit>) onError;
    }

    @Override
    public final void onSuccess(T value) {
        // The lambda runs first. If it throws, the delegate never receives the value.
        onResult.invoke(value);
        delegate.onSuccess(value);
    }

    @Override
    public final void onError(BleError error) {
        // Same order for errors: the lambda runs, then the delegate.
        onError.invoke(error);
        delegate.onError(error);
    }
}
