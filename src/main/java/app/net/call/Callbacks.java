/*
 * Wraps a Callback so that each result or error is passed on only while the paired Call is not
 * canceled; the values themselves are passed through unchanged.
 */
package app.net.call;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.Callback;

import java.io.IOException;

public final class Callbacks {
    // Drops results and errors once the given call has been canceled.
    public static final <T> Callback<T> guardCallback(final Callback<T> callback, final Call<T> call) {
        d_2.l(callback, "<this>");
        d_2.l(call, "call");
        return new Callback<T>() {
            @Override // com.rensabex.masterconnect.core.Callback
            public void onSuccess(T obj) {
                // Cancellation is read when the result arrives, so a cancel() issued after enqueue
                // but before delivery still drops it.
                if (call.isCanceled()) {
                    return;
                }
                callback.onSuccess(obj);
            }

            @Override // com.rensabex.masterconnect.core.Callback
            public void onError(IOException error) {
                d_2.l(error, "error");
                if (call.isCanceled()) {
                    return;
                }
                callback.onError(error);
            }
        };
    }
}
