/*
 * Implements Logger2 by forwarding each logging call to one LogSink: errors go to logError or
 * logErrorWithTag, info goes to logInfo, and tagged or fixed messages reach the sink's log through
 * write with an Android priority. Some methods share one sink call, so logError and logThrowable,
 * logInfo and logMessage, and logErrorWithTag and logTaggedError differ only in the d_2.l calls
 * made first.
 */
package log;

import android.util.Log;

import androidx.camera.core.d_2;

public final class LoggerDelegate implements Logger2 {
    public final LogSink sink;

    public LoggerDelegate(LogSink sink) {
        this.sink = sink;
    }

    @Override
    public void logInfo(String str) {
        this.sink.logInfo(str);
    }

    @Override
    public void logHashMatch() {
        write(Log.INFO, "GattHashChecker", "Hash Match!");
    }

    @Override
    public void logError(Throwable th, String str) {
        this.sink.logError(th, str);
    }

    @Override
    public void logDiscovery(String str) {
        d_2.l(str, "message");
        // Priority 5 is Log.WARN, so discovery lines log a level above the Log.DEBUG that logDebug
        // uses.
        write(5, "Discovery \uD83D\uDD0E", str);
    }

    @Override
    public void logErrorWithTag(String str, Throwable th, String str2) {
        d_2.l(str, "tag");
        this.sink.logErrorWithTag(str, th, str2);
    }

    @Override
    public void logDebug(String str, String str2) {
        d_2.l(str, "tag");
        d_2.l(str2, "message");
        write(Log.DEBUG, str, str2);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoggerDelegate)) {
            return false;
        }
        // Equality follows the sink comparison and hashCode the sink's hash, so the two stay
        // consistent for delegates over the same sink.
        if (!d_2.d(this.sink, ((LoggerDelegate) o).sink)) {
            return false;
        }
        return true;
    }

    @Override
    public void logTaggedError(String tag, Throwable th, String message) {
        d_2.l(tag, "tag");
        d_2.l(th, "error");
        this.sink.logErrorWithTag(tag, th, message);
    }

    @Override
    public void logTagged(String tag, String message) {
        d_2.l(tag, "tag");
        write(Log.DEBUG, tag, message);
    }

    @Override
    public int hashCode() {
        return this.sink.hashCode();
    }

    @Override
    public void logMessage(String message) {
        d_2.l(message, "message");
        this.sink.logInfo(message);
    }

    @Override
    public void logThrowable(Throwable th, String message) {
        d_2.l(th, "error");
        this.sink.logError(th, message);
    }

    public final void write(int priority, String tag, String message) {
        this.sink.log(priority, tag, message);
    }
}
