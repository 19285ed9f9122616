/*
 * Lowest logging layer, taking priority-tagged lines, errors with an optional tag, and info
 * messages.
 */
package log;

public interface LogSink {
    void log(int i, String str, String str2);

    void logError(Throwable th, String str);
    void logErrorWithTag(String str, Throwable th, String str2);
    void logInfo(String str);

}
