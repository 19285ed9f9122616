/*
 * Zero-argument function type, usable wherever Kotlin's Function0 is expected.
 */
package app.functions;

import kotlin.Function;

public interface Function0<R> extends Function<R>, kotlin.jvm.functions.Function0<R> {
    R invoke();
}
