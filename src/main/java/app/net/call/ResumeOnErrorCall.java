/*
 * Call decorator that falls back to another call when the delegate fails: the error is handed to
 * errorMapper, which supplies a replacement Call<T> whose outcome is delivered instead. The
 * asynchronous path runs through ResumeOnErrorCallback, which records the replacement in
 * fallbackCall so that the status checks and cancel() cover it as well.
 */
package app.net.call;

import androidx.camera.core.d_2;

import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.Callback;

import kotlin.jvm.functions.Function1;

public final class ResumeOnErrorCall<T> implements Call<T> {
    public final Call<T> delegate;
    public final Function1<Throwable, Call<T>> errorMapper;
    /**
     * Written only by ResumeOnErrorCallback once the fallback has been enqueued; it stays null
     * while the delegate alone is running.
     */
    public Call<T> fallbackCall;

    public ResumeOnErrorCall(Call<T> delegate, Function1<? super Throwable, ? extends Call<T>> resumeInCaseOfError) {
        d_2.l(delegate, "delegate");
        d_2.l(resumeInCaseOfError, "resumeInCaseOfError");
        this.delegate = delegate;
        this.errorMapper = (Function1<Throwable, Call<T>>) (Function1) resumeInCaseOfError;
    }

    @Override // com.rensabex.masterconnect.core.Call
    public final T execute() {
        try {
            return this.delegate.execute();
        } catch (Throwable error) {
            s_2.R(error);
            // Any Throwable from the delegate selects a fallback, which runs synchronously;
            // failures of the mapper or of the fallback propagate to the caller.
            return this.errorMapper.invoke(error).execute();
        }
    }

    @Override // com.rensabex.masterconnect.core.Call
    public final boolean isDone() {
        // Done when the first call succeeded, or when the fallback it led to is done.
        Call<T> call = this.fallbackCall;
        return this.delegate.isDone() && (call == null || call.isDone());
    }

    @Override // com.rensabex.masterconnect.core.Call
    public final boolean isCanceled() {
        if (this.delegate.isCanceled()) {
            return true;
        }
        Call<T> call = this.fallbackCall;
        return call != null && call.isCanceled();
    }

    @Override // com.rensabex.masterconnect.core.Call
    public final Call<T> copy() {
        // The copy starts from a fresh delegate copy with no fallback recorded.
        return new ResumeOnErrorCall<>(this.delegate.copy(), this.errorMapper);
    }

    @Override // com.rensabex.masterconnect.core.Call
    public final void cancel() {
        this.delegate.cancel();
        Call<T> call = this.fallbackCall;
        if (call != null) {
            call.cancel();
        }
    }

    @Override // com.rensabex.masterconnect.core.Call
    public final void enqueue(Callback<T> callback) {
        d_2.l(callback, "callback");
        this.delegate.enqueue(new ResumeOnErrorCallback(callback, this));
    }
}
