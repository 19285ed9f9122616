/*
 * Three-argument function type, usable wherever Kotlin's Function3 is expected.
 */
package app.functions;

import kotlin.Function;

public interface Function3<P1, P2, P3, R> extends Function<R>, kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
