/*
 * A single shared logger for exceptions the caller does not rethrow.
 */
package logging;

import timber.log.Timber;

/**
 * Logs exceptions that the caller swallows, through Timber.
 */
public final class ErrorLogger {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    public void logException(Throwable error) {
        // Logs at error level with the throwable's stack trace.
        Timber.Forest.e(error);
    }
}
