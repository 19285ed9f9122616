/*
 * Call decorator that turns a Call<T> into a Call<R> by passing the delegate's result through a
 * mapper function, both for blocking execute() and for enqueue(). Status, cancel and copy all
 * forward to the delegate, so this wrapper holds no state beyond the delegate and the mapper.
 */
package app.net.call;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.Callback;
import com.rensabex.masterconnect.core.ExceptionWrapper;

import kotlin.jvm.functions.Function1;

import java.io.IOException;

public final class MapCall<T, R> implements Call<R> {
    public final Call<T> delegate;
    public final Function1<T, R> mapper;

    public MapCall(Call<T> delegate, Function1<? super T, ? extends R> mapper) {
        d_2.l(delegate, "delegate");
        d_2.l(mapper, "mapper");
        this.delegate = delegate;
        this.mapper = (Function1<T, R>) mapper;
    }

    @Override // com.rensabex.masterconnect.core.Call
    public final R execute() {
        // Failures from the delegate or from the mapper propagate unwrapped here, unlike on the
        // enqueue path.
        return this.mapper.invoke(this.delegate.execute());
    }

    @Override // com.rensabex.masterconnect.core.Call
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override // com.rensabex.masterconnect.core.Call
    public final boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override // com.rensabex.masterconnect.core.Call
    public final Call<R> copy() {
        // The copy wraps a fresh copy of the delegate but reuses the same mapper object.
        return new MapCall<>(this.delegate.copy(), this.mapper);
    }

    @Override // com.rensabex.masterconnect.core.Call
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override // com.rensabex.masterconnect.core.Call
    public final void enqueue(final Callback<R> callback) {
        d_2.l(callback, "callback");
        this.delegate.enqueue(new Callback<T>() {
            @Override // com.rensabex.masterconnect.core.Callback
            public final void onSuccess(T obj) {
                R mapped;
                // Only the mapper runs inside the try, so an Exception it throws becomes a wrapped
                // onError, while a throw from the downstream onSuccess is not caught here.
                try {
                    mapped = MapCall.this.mapper.invoke(obj);
                } catch (Exception e) {
                    callback.onError(ExceptionWrapper.Companion.wrap(e));
                    return;
                }
                callback.onSuccess(mapped);
            }

            @Override // com.rensabex.masterconnect.core.Callback
            public final void onError(IOException error) {
                d_2.l(error, "error");
                callback.onError(error);
            }
        });
    }
}
