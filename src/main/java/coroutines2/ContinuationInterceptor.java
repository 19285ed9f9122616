/*
 * Context element that wraps continuations and later releases the wrappers; PRIORITY comes from
 * defaultPriority, which is 0, and Key2.INSTANCE is the single key object.
 */
package coroutines2;

import kotlin.coroutines.CoroutineContext;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    int PRIORITY = defaultPriority();

    static int defaultPriority() {
        return 0;
    }

    void releaseInterceptedContinuation(Continuation<?> continuation);
    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    public final class Key2 implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final Key2 INSTANCE = new Key2();
    }
}
