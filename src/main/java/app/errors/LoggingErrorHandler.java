/*
 * Sends the error to every current Logger target and returns it unchanged, so it never consumes
 * the error and later handlers still see it.
 */
package app.errors;

import java.util.Objects;

import logging.Logger;

public final class LoggingErrorHandler implements ErrorHandler {

    @Override
    public Throwable handle(Throwable throwable) {
        Objects.requireNonNull(Logger.Companion);
        final Logger.Target[] targets = Logger.targets;
        for (Logger.Target target : targets) {
            target.log(throwable);
        }
        return throwable;
    }
}
