/*
 * Seven-argument function type; invoke is inherited from Kotlin's Function7.
 */
package app.functions;

import kotlin.Function;

public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends Function<R>, kotlin.jvm.functions.Function7<P1, P2, P3, P4, P5, P6, P7, R> {
}
