/*
 * Receives a coroutine's outcome through resumeWith, within the context it reports.
 */
package coroutines2;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {

    CoroutineContext getContext();


    void resumeWith(Object result);

}
