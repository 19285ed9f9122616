/*
 * Runnable that passes a stored value to a Callback's onSuccess when run. AsyncFileCall posts it
 * to its callback executor with kind 0 after the file task returns.
 */
package app.task;

import com.rensabex.masterconnect.core.Callback;

public final class CallbackSuccessRunnable implements Runnable {

    /**
     * Mirrors the kind argument of CallbackFailureRunnable; here it does not change the outcome.
     */
    public final int kind;

    public final Callback callback;

    /**
     * Handed to onSuccess as is, with no null check, so it may be null.
     */
    public final Object value;

    public CallbackSuccessRunnable(Callback callback, Object value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        // Both variants deliver the value the same way.
        switch (kind) {
            case 0:
                {
                    androidx.camera.core.d_2.l(callback, "$callback");
                    callback.onSuccess(value);
                    return;
                }
            default:
                {
                    androidx.camera.core.d_2.l(callback, "$callback");
                    callback.onSuccess(value);
                    return;
                }
        }
    }
}
