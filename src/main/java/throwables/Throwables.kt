package throwables

/**
 * The stack trace as text.
 */
val Throwable.stackTraceString: String
    get() = stackTraceToString()
