package coroutines2;

import androidx.camera.core.d_2;

import app.functions.Function1;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractKey<B extends CoroutineContext.a_2, E extends B> implements CoroutineContext.b_2<E> {
    public final Function1<CoroutineContext.a_2, E> safeCast;
    public final CoroutineContext.b_2<?> topmostKey;

    public AbstractKey(CoroutineContext.b_2<B> baseKey, Function1<? super CoroutineContext.a_2, ? extends E> safeCast) {
        d_2.l(baseKey, "baseKey");
        d_2.l(safeCast, "safeCast");
        this.safeCast = (Function1<CoroutineContext.a_2, E>) (Function1) safeCast;
        CoroutineContext.b_2 bKey = baseKey;
        // Chained keys collapse to the first base that is not an AbstractKey, so every key in one
        // hierarchy shares a single topmostKey.
        this.topmostKey = (CoroutineContext.b_2<?>) (bKey instanceof AbstractKey ? (CoroutineContext.b_2<?>) ((AbstractKey) bKey).topmostKey : bKey);
    }
}
