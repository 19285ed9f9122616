/*
 * Shared continuation whose context is the empty coroutine context and whose resumeWith ignores
 * any result, so completions sent to it are dropped.
 */
package util.pool;

import coroutines2.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation<Object> {

    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    public static final EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;

    @Override
    public final CoroutineContext getContext() {
        return EmptyContinuation.context;
    }

    @Override
    public final void resumeWith(Object result) {
    }
}
