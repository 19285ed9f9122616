/*
 * Runnable that reports a stored error to a Callback when run. AsyncFileCall posts it to its
 * callback executor with kind 0. Kind 0 lets ExceptionWrapper.Companion.wrap convert the error.
 * Any other kind maps SQLiteConstraintException to DuplicationException and wraps everything else
 * in a new IOException.
 */
package app.task;

import android.database.sqlite.SQLiteConstraintException;

import com.rensabex.masterconnect.core.Callback;
import com.rensabex.masterconnect.core.DuplicationException;
import com.rensabex.masterconnect.core.ExceptionWrapper;

import java.io.IOException;

public final class CallbackFailureRunnable implements Runnable {

    /**
     * 0 selects the ExceptionWrapper path; every other value selects the SQLite-aware path.
     */
    public final int kind;

    public final Callback callback;

    public final Throwable error;

    public CallbackFailureRunnable(Callback callback, Throwable error, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    androidx.camera.core.d_2.l(callback, "$callback");
                    androidx.camera.core.d_2.l(error, "$error");
                    callback.onError(ExceptionWrapper.Companion.wrap(error));
                    return;
                }
            default:
                {
                    androidx.camera.core.d_2.l(callback, "$callback");
                    androidx.camera.core.d_2.l(error, "$error");
                    // For example, a unique-constraint violation run with kind 1 reaches the
                    // callback as a DuplicationException that carries the original error.
                    IOException failure = error instanceof SQLiteConstraintException ? new DuplicationException(error) : new IOException(error);
                    callback.onError(failure);
                    return;
                }
        }
    }
}
