/*
 * Rebuilds a Duration from its raw long by calling the inline class's boxing method through
 * reflection, then keeps it as whole milliseconds. A missing method fails at construction.
 */
package timeout

import kotlin.time.Duration

/**
 * A timeout for TimeoutHeaderInterceptor, read in whole milliseconds. It is made from a Duration
 * as Java holds one (HttpMethods.defaultTimeout: its raw long), turned back by the stdlib's own
 * boxing method, which Java source cannot name.
 */
class TimeoutConfig(rawDuration: Long) {

    @JvmField
    val millis: Long = (Duration::class.java.getMethod("box-impl", Long::class.javaPrimitiveType)
        .invoke(null, rawDuration) as Duration).inWholeMilliseconds
}
