package errors

/**
 * Consumes errors of [type] by passing them to [handler]; any other error goes on to the next
 * handler unchanged (the same rule as [ErrorPlugin]).
 */
class TypedErrorHandler<T : Throwable>(
    type: Class<T>,
    handler: (T) -> Unit
) : ErrorPlugin<T>(type, handler)
