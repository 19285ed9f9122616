package app.functions;

import app.unsigned.Function;

/**
 * Function of two arguments, P1 and P2, returning R.
 */
public interface Function2<P1, P2, R> extends Function<R> {
    R invoke(P1 p1, P2 p2);
}
