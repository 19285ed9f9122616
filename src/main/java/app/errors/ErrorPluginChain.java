/*
 * Runs errors through error handlers, in one of two modes picked by the constructor. The listener
 * constructor (mode 0) wraps three plugins, each built around the same listener, in single-handler
 * chains and runs them in order. It stops at the first plugin that returns null. The
 * single-handler constructor (mode 1) also offers the handler each cause of the error, so a
 * handler can consume a wrapped error through its cause. The Object field `handlers` holds either
 * the handler list or the single handler, and `mode` tells handle how to cast it.
 */
package app.errors;

import androidx.camera.core.d_2;

import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.enduserapp.arch.errors.BleConnectionErrorPlugin;
import com.rensabex.masterconnect.enduserapp.arch.errors.BleErrorPlugin;
import com.rensabex.masterconnect.enduserapp.arch.errors.UnexpectedBleMessagePlugin;

import java.util.List;

public final class ErrorPluginChain implements ErrorHandler {

    public final int mode;
    public final Object handlers;

    /**
     * Each plugin is wrapped in a mode-1 chain, so every plugin is also tried on the error's
     * causes before the next plugin runs.
     */
    public ErrorPluginChain(ConnectionStateListener listener) {
        super();

        this.mode = 0;
        this.handlers = s_2.J(
                new ErrorPluginChain(
                        new UnexpectedBleMessagePlugin(listener)
                ),
                new ErrorPluginChain(
                        new BleConnectionErrorPlugin(listener)
                ),
                new ErrorPluginChain(
                        new BleErrorPlugin(listener)
                )
        );
    }

    /**
     * Wraps a handler that is also applied to the causes of an error. The error
     * is consumed as soon as the handler consumes it or one of its causes.
     *
     * @param receiver The wrapped handler.
     */
    public ErrorPluginChain(final ErrorHandler receiver) {

        super();

        this.mode = 1;
        this.handlers = receiver;
    }

    @Override
    public Throwable handle(Throwable throwable) {
        switch (this.mode) {
            case 0: {
                final List<ErrorHandler> handlers = (List<ErrorHandler>) this.handlers;

                Throwable result = throwable;

                // A null result means the previous handler consumed the error, so later handlers
                // are skipped and null is returned.
                for (ErrorHandler handler : handlers) {
                    if (result == null) {
                        break;
                    }

                    result = handler.handle(result);
                }

                return result;
            }

            default: {
                Throwable anchor = ((ErrorHandler) this.handlers).handle(throwable);

                // Walks down the cause chain while the handler passes errors on. For example, if E
                // has cause C and the handler passes E on but consumes C, the loop ends with null.
                while (anchor != null) {
                    final Throwable next = anchor.getCause();

                    if (d_2.d(anchor, next) || next == null) {	// Check for endless loop or fix point.
                        break;
                    }

                    anchor = ((ErrorHandler) this.handlers).handle(next);
                }

                // When nothing was consumed, the caller gets the original error back, not the last
                // cause tried.
                return anchor != null ? throwable : null;
            }
        }
    }
}
