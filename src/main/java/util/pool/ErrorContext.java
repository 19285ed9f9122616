/*
 * Pairs a Throwable with a CoroutineContext and forwards plus, get, fold and minusKey to that
 * context unchanged. The exception shows up only through the exception field; plus returns the
 * wrapped context's result, so the combined context does not carry it.
 */
package util.pool;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;

public final class ErrorContext implements CoroutineContext {

    public final Throwable exception;
    public final CoroutineContext context;

    public ErrorContext(Throwable t, CoroutineContext context) {
        super();
        this.exception = t;
        this.context = context;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return this.context.plus(context);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(final CoroutineContext.Key<E> key) {
        return this.context.get(key);
    }

    @Override
    public final <R> R fold(final R initial, final Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public final CoroutineContext minusKey(final CoroutineContext.Key<?> key) {
        return this.context.minusKey(key);
    }
}
