/*
 * Declares one callback for uncaught throwables, plus a single shared key object by which such an
 * element is found in a coroutine context.
 */
package app.eventloop;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context element that is handed the throwables no coroutine caught.
 */
public interface ContextExceptionHandler extends CoroutineContext.Element {

    void onUncaught(Throwable throwable);

    final class Key implements CoroutineContext.Key<ContextExceptionHandler> {
        public static final Key INSTANCE = new Key();

        private Key() {
        }
    }
}
