/*
 * Filters errors by runtime class in a chain of handlers, consuming the matching ones.
 */
package errors

import app.errors.ErrorHandler

/**
 * Consumes the errors of one type: hands each to [onError] and stops the chain. Errors of other
 * types go on to the next handler unchanged.
 */
open class ErrorPlugin<T : Throwable>(
    private val type: Class<T>,
    private val onError: (T) -> Unit
) : ErrorHandler {
    override fun handle(throwable: Throwable): Throwable? {
        // isInstance also matches subclasses, so an ErrorPlugin for IOException consumes a
        // FileNotFoundException too.
        if (!type.isInstance(throwable)) {
            return throwable
        }
        onError(type.cast(throwable))
        return null
    }
}
