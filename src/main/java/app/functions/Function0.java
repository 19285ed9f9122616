package app.functions;

import app.unsigned.Function;

/**
 * Function with no arguments whose invoke returns a value of type R.
 */
public interface Function0<R> extends Function<R> {
    R invoke();
}
