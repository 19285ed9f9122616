package app.functions;

import app.unsigned.Function;

/**
 * Function of one argument of type P1, returning R.
 */
public interface Function1<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
