/*
 * Delegate-side callback for ReturnOnErrorCall that passes successes through and converts each
 * error into onSuccess with the owner's mapped value.
 */
package app.net.call;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.core.Callback;
import com.rensabex.masterconnect.core.ExceptionWrapper;

import java.io.IOException;

public final class ReturnOnErrorCallback implements Callback {
    public final Callback callback;
    public final ReturnOnErrorCall owner;

    public ReturnOnErrorCallback(Callback callback, ReturnOnErrorCall returnOnErrorCall) {
        this.callback = callback;
        this.owner = returnOnErrorCall;
    }

    @Override // com.rensabex.masterconnect.core.Callback
    public final void onSuccess(Object obj) {
        this.callback.onSuccess(obj);
    }

    @Override // com.rensabex.masterconnect.core.Callback
    public final void onError(IOException error) {
        d_2.l(error, "error");
        try {
            // The downstream onSuccess runs inside the try, so a throw from it, as well as one
            // from the mapper, is routed to the same callback's onError.
            this.callback.onSuccess(this.owner.errorValueMapper.invoke(error));
        } catch (Throwable failure) {
            this.callback.onError(ExceptionWrapper.Companion.wrap(failure));
        }
    }
}
