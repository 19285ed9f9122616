package tuples

/**
 * Four values carried together.
 */
data class Triple3<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
