package keyvalue

/**
 * One TLV element: its tag bytes, its length (timestamp) and its payload.
 */
data class TaggedValue<T>(
    val tag: ByteArray,
    val timestamp: Long,
    val payload: T
)
