/*
 * Context key that may derive from another key, keeping a cast function for narrowing elements and
 * the root key of the chain.
 */
package coroutines2;

import androidx.camera.core.d_2;

import app.functions.Function1;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final Function1<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> topmostKey;

    public AbstractKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        d_2.l(baseKey, "baseKey");
        d_2.l(safeCast, "safeCast");
        this.safeCast = (Function1<CoroutineContext.Element, E>) (Function1) safeCast;
        CoroutineContext.Key bKey = baseKey;
        // Chains collapse here: a key built on B, which is itself built on a plain key A, stores A
        // rather than B.
        this.topmostKey = (CoroutineContext.Key<?>) (bKey instanceof AbstractKey ? (CoroutineContext.Key<?>) ((AbstractKey) bKey).topmostKey : bKey);
    }
}
