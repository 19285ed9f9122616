/*
 * Handler contract: return null to consume the error, or an error to pass on.
 */
package app.errors;

public interface ErrorHandler {

    Throwable handle(final Throwable throwable);
}
