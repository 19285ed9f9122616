/*
 * Delegate-side callback for ResumeOnErrorCall: successes pass straight through, and an error is
 * replaced by the fallback call that the owner's errorMapper builds, enqueued with the same
 * downstream callback.
 */
package app.net.call;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.Callback;
import com.rensabex.masterconnect.core.ExceptionWrapper;

import java.io.IOException;

public final class ResumeOnErrorCallback implements Callback {
    public final Callback callback;
    public final ResumeOnErrorCall owner;

    public ResumeOnErrorCallback(Callback callback, ResumeOnErrorCall resumeOnErrorCall) {
        this.callback = callback;
        this.owner = resumeOnErrorCall;
    }

    @Override // com.rensabex.masterconnect.core.Callback
    public final void onSuccess(Object obj) {
        this.callback.onSuccess(obj);
    }

    @Override // com.rensabex.masterconnect.core.Callback
    public final void onError(IOException error) {
        d_2.l(error, "error");
        try {
            ResumeOnErrorCall resumeOnErrorCall = this.owner;
            Call call = (Call) resumeOnErrorCall.errorMapper.invoke(error);
            call.enqueue(this.callback);
            // Recorded only after enqueue returns, so if enqueue throws, no fallback is stored and
            // the failure is wrapped below.
            resumeOnErrorCall.fallbackCall = call;
        } catch (Throwable failure) {
            // Covers a throw from either the mapper or the fallback's enqueue.
            this.callback.onError(ExceptionWrapper.Companion.wrap(failure));
        }
    }
}
