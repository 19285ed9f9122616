/*
 * Wraps a BleCallback in one of three forwarding behaviours, chosen by the constructor. The
 * collaborators for each mode are stored in two untyped fields, and each method casts them back
 * according to mode. Because mode and both fields are final and set together, the casts in onError
 * and onSuccess line up with the constructor that filled them.
 */
package bluetooth;

import androidx.camera.core.d_2;

import app.ble.BleCallback;

import com.rensabex.masterconnect.obdazo.BleError;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

// Mode 0 forwards to two functions, mode 1 drops results once canceled,
// mode 2 clears the held reference before forwarding to the delegate.
public final class CallbackAdapter<T> implements BleCallback<T> {

    /**
     * Fixed per constructor as 0, 1 or 2. Any value other than 0 or 1 takes the default branch,
     * which serves mode 2.
     */
    public final int mode;

    /**
     * Holds the success function in mode 0, the cancel flag in mode 1 and the shared reference in
     * mode 2.
     */
    public final Object state;

    /**
     * Holds the error function in mode 0 and the wrapped BleCallback in modes 1 and 2.
     */
    public final Object target;

    public CallbackAdapter(Function1 onSuccess, Function1 onError) {
        mode = 0;
        this.state = onSuccess;
        target = onError;
    }

    @Override
    public final void onError(BleError error) {
        switch (mode) {
            case 0:
                {
                    d_2.l(error, "error");
                    ((Function1) target).invoke(error);
                    return;
                }
            case 1:
                d_2.l(error, "error");
                // The flag is read at delivery time, so setting it after the operation has started
                // still suppresses the result.
                if (!((AtomicBoolean) state).get()) {
                    ((BleCallback) target).onError(error);
                }
                return;
            default:
                // The reference is cleared before the delegate runs, so the delegate already sees
                // it empty.
                d_2.l(error, "error");
                ((AtomicReference) state).set(null);
                ((BleCallback) target).onError(error);
                return;
        }
    }

    @Override
    public final void onSuccess(T t) {
        switch (mode) {
            case 0:
                {
                    ((Function1) state).invoke(t);
                    return;
                }
            case 1:
                // Same rule as for errors: once the flag is true, successes are dropped without
                // notice.
                if (!((AtomicBoolean) state).get()) {
                    ((BleCallback) target).onSuccess(t);
                }
                return;
            default:
                ((AtomicReference) state).set(null);
                ((BleCallback) target).onSuccess(t);
                return;
        }
    }

    public CallbackAdapter(AtomicBoolean isCanceled, BleCallback delegate) {
        mode = 1;
        d_2.l(isCanceled, "isCanceled");
        this.state = isCanceled;
        target = delegate;
    }

    public CallbackAdapter(AtomicReference reference, BleCallback delegate) {
        mode = 2;
        d_2.l(delegate, "delegate");
        this.state = reference;
        target = delegate;
    }
}
