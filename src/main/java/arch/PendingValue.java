/*
 * Holds a value plus a flag marking it as not yet handed out, and consumeIfPending passes it on
 * once per raised flag, only when non-null.
 */
package arch;

import androidx.camera.core.d_2;

import app.functions.Function1;

import kotlin.Unit;

public final class PendingValue<T> {

    public T value;
    public boolean pending;


    public final void consumeIfPending(Function1<? super T, Unit> action) {
        if (pending && value != null) {
            pending = false;
            action.invoke(value);
        }
    }

    public final void setValue(T newValue) {
        // Within this class only consumeIfPending clears the flag; setValue can raise it or keep
        // it but never lowers it.
        pending = (pending || !d_2.d(newValue, value));
        value = newValue;
    }
}
