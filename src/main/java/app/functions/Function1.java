/*
 * One-argument function type, usable wherever Kotlin's Function1 is expected.
 */
package app.functions;

import kotlin.Function;

public interface Function1<P1, R> extends Function<R>, kotlin.jvm.functions.Function1<P1, R> {
    R invoke(P1 p1);
}
