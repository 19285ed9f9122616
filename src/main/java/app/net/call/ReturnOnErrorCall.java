/*
 * Call decorator that turns a delegate failure into an ordinary value produced by
 * errorValueMapper, so callers see a result instead of an error. Status, cancel and copy forward
 * to the delegate, and the asynchronous path is handled by ReturnOnErrorCallback.
 */
package app.net.call;

import androidx.camera.core.d_2;

import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.Callback;

import kotlin.jvm.functions.Function1;

public final class ReturnOnErrorCall<T> implements Call<T> {
    public final Call<T> delegate;
    public final Function1<Throwable, T> errorValueMapper;

    public ReturnOnErrorCall(Call<T> delegate, Function1<? super Throwable, ? extends T> returnInCaseOfError) {
        d_2.l(delegate, "delegate");
        d_2.l(returnInCaseOfError, "returnInCaseOfError");
        this.delegate = delegate;
        this.errorValueMapper = (Function1<Throwable, T>) returnInCaseOfError;
    }

    @Override // com.rensabex.masterconnect.core.Call
    public final T execute() {
        try {
            return this.delegate.execute();
        } catch (Throwable error) {
            s_2.R(error);
            // Any Throwable from the delegate is replaced by the mapped value; if the mapper
            // itself throws, that propagates.
            return this.errorValueMapper.invoke(error);
        }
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
    public final Call<T> copy() {
        // The copy reuses the same mapper with a fresh delegate copy.
        return new ReturnOnErrorCall<>(this.delegate.copy(), this.errorValueMapper);
    }

    @Override // com.rensabex.masterconnect.core.Call
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override // com.rensabex.masterconnect.core.Call
    public final void enqueue(Callback<T> callback) {
        d_2.l(callback, "callback");
        // The callback reads errorValueMapper through this owner when an error arrives.
        this.delegate.enqueue(new ReturnOnErrorCallback(callback, this));
    }
}
