/*
 * Holds one static check on timeout values.
 */
package duration

/**
 * Timeout settings; timeouts are held in milliseconds.
 */
class TimeoutConfig {
    /**
     * Only the exact value is infinite: Long.MAX_VALUE - 1 counts as finite.
     */
    companion object {
        /** Long.MAX_VALUE stands for no timeout. */
        @JvmStatic
        fun isInfinite(timeout: Long): Boolean = timeout == Long.MAX_VALUE
    }
}
