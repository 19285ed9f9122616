/*
 * It is registered under the CoroutineExceptionHandler key, so when placed in a scope's context,
 * exceptions that nobody catches in launched coroutines go to handler instead of the thread's
 * default handler.
 */
package coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Hands every uncaught coroutine exception to [handler] (a view model's error dispatcher).
 */
class CoroutineErrorHandler(private val handler: (Throwable) -> Unit) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        handler(exception)
    }
}
