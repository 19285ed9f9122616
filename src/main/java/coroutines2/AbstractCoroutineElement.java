/*
 * Base for a coroutine context element that is its own single-entry context: lookup, removal and
 * combination go through the standard Element default implementations keyed by the stored key, and
 * fold applies the operation once, to this element.
 */
package coroutines2;

import androidx.camera.core.d_2;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractCoroutineElement implements CoroutineContext.Element {
    public final CoroutineContext.Key<?> key;

    public AbstractCoroutineElement(CoroutineContext.Key<?> key) {
        this.key = key;
    }

    // Combines this element with the given context
    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }


    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // Returns this element when the key matches its own key and null otherwise; subclasses may
        // override this, as with minusKey.
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }


    @Override
    public final CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public final <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        d_2.l(operation, "operation");
        return operation.invoke(r, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

}
