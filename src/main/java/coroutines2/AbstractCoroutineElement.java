package coroutines2;

import androidx.camera.core.d_2;

import app.functions.Function2;

import kotlin.coroutines.CoroutineContext;

/**
 * Context element identified by the key given at construction.
 */
public abstract class AbstractCoroutineElement implements CoroutineContext.a_2 {
    public final CoroutineContext.b_2<?> key;

    public AbstractCoroutineElement(CoroutineContext.b_2<?> key) {
        this.key = key;
    }

    // Combines this element with the given context
    @Override
    public final CoroutineContext E(CoroutineContext context) {
        return CoroutineContext.a_2.a_3.d(this, context);
    }


    @Override
    public <E extends CoroutineContext.a_2> E b(CoroutineContext.b_2<E> key) {
        return CoroutineContext.a_2.a_3.b(this, key);
    }


    @Override
    public final CoroutineContext.b_2<?> getKey() {
        return this.key;
    }

    @Override
    public final <R> R j0(R r, Function2<? super R, ? super CoroutineContext.a_2, ? extends R> operation) {
        d_2.l(operation, "operation");
        return operation.invoke(r, this);
    }

    @Override
    public CoroutineContext z0(CoroutineContext.b_2<?> key) {
        return CoroutineContext.a_2.a_3.c(this, key);
    }

}
