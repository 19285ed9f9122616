/*
 * Logging facade with fixed-purpose calls such as hash-match and discovery messages beside general
 * tagged, error and info logging; LoggerDelegate implements it over a LogSink.
 */
package log;

public interface Logger2 {
    void logError(Throwable th, String str);
    void logErrorWithTag(String str, Throwable th, String str2);
    void logInfo(String str);

    void logHashMatch();
    void logDebug(String str, String str2);
    void logDiscovery(String str);
    void logTaggedError(String str, Throwable th, String str2);
    void logTagged(String str, String str2);
    void logMessage(String str);
    void logThrowable(Throwable th, String str);

}
