package errors

import app.errors.ErrorHandler

/**
 * Consumes errors of [type] by handing them to [handler]; any other error passes on unchanged to
 * the next handler of the chain.
 */
class TypedErrorHandler<T : Throwable>(
    private val type: Class<T>,
    private val handler: (T) -> Unit,
) : ErrorHandler {
    override fun handle(throwable: Throwable): Throwable? {
        if (!type.isInstance(throwable)) {
            return throwable
        }
        handler(type.cast(throwable))
        return null
    }
}
