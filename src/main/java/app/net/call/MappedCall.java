/*
 * Chains two calls: when the delegate yields a value, the mapper turns it into a second Call<R>
 * whose result becomes this call's result. Once the second call exists it is kept in nextCall, and
 * isDone, isCanceled and cancel consult both the delegate and that second call. Before the mapper
 * has run, nextCall is null and only the delegate counts.
 */
package app.net.call;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.Callback;
import com.rensabex.masterconnect.core.ExceptionWrapper;

import kotlin.jvm.functions.Function1;

import java.io.IOException;

public final class MappedCall<T, R> implements Call<R> {
    public final Call<T> delegate;
    public final Function1<T, Call<R>> mapper;
    /**
     * Set by execute() or by the enqueue success path; a copy starts with it null.
     */
    public Call<R> nextCall;

    public MappedCall(Call<T> delegate, Function1<? super T, ? extends Call<R>> mapper) {
        d_2.l(delegate, "delegate");
        d_2.l(mapper, "mapper");
        this.delegate = delegate;
        this.mapper = (Function1<T, Call<R>>) (Function1) mapper;
    }

    @Override // com.rensabex.masterconnect.core.Call
    public final R execute() {
        Call<R> call = this.mapper.invoke(this.delegate.execute());
        // Stored before running, so a cancel() made while the second call is in progress reaches
        // it.
        this.nextCall = call;
        return call.execute();
    }

    @Override // com.rensabex.masterconnect.core.Call
    public final boolean isDone() {
        // Done when the first call failed, or when the call it led to is done.
        Call<R> call = this.nextCall;
        return this.delegate.isDone() && (call == null || call.isDone());
    }

    @Override // com.rensabex.masterconnect.core.Call
    public final boolean isCanceled() {
        if (this.delegate.isCanceled()) {
            return true;
        }
        Call<R> call = this.nextCall;
        return call != null && call.isCanceled();
    }

    @Override // com.rensabex.masterconnect.core.Call
    public final Call<R> copy() {
        // Only the delegate is copied; the mapper is shared, and any second call already made is
        // not carried over.
        return new MappedCall<>(this.delegate.copy(), this.mapper);
    }

    @Override // com.rensabex.masterconnect.core.Call
    public final void cancel() {
        // Cancels the delegate first, then the second call if the mapper has produced one.
        this.delegate.cancel();
        Call<R> call = this.nextCall;
        if (call != null) {
            call.cancel();
        }
    }

    @Override // com.rensabex.masterconnect.core.Call
    public final void enqueue(final Callback<R> callback) {
        d_2.l(callback, "callback");
        this.delegate.enqueue(new Callback<T>() {
            @Override // com.rensabex.masterconnect.core.Callback
            public final void onSuccess(T obj) {
                try {
                    MappedCall<T, R> mappedCall = MappedCall.this;
                    // Function1 failures reach the callback as wrapped errors. The mapped call is
                    // enqueued outside the try, so its failures are not wrapped here. A null
                    // result never invokes the callback.
                    mappedCall.nextCall = mappedCall.mapper.invoke(obj);
                } catch (Exception e) {
                    callback.onError(ExceptionWrapper.Companion.wrap(e));
                    return;
                }
                Call<R> call = MappedCall.this.nextCall;
                if (call != null) {
                    // The same downstream callback receives the second call's result or error
                    // directly.
                    call.enqueue(callback);
                }
            }

            @Override // com.rensabex.masterconnect.core.Callback
            public final void onError(IOException error) {
                d_2.l(error, "error");
                // Delegate errors skip the mapper entirely.
                callback.onError(error);
            }
        });
    }
}
