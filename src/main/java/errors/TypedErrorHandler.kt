package errors

import app.errors.ErrorHandler

/**
 * Consumes errors of [type] by passing them to [handler]; any other error goes on to the next
 * handler unchanged.
 */
class TypedErrorHandler<T : Throwable>(
    private val type: Class<T>,
    private val handler: (T) -> Unit
) : ErrorHandler {

    override fun handle(throwable: Throwable): Throwable? {
        if (!type.isInstance(throwable)) {
            return throwable
        }
        handler(type.cast(throwable))
        return null
    }
}
