package duration

/**
 * Timeout settings; the timeout holders only name its companion.
 */
class TimeoutConfig {
    companion object
}
