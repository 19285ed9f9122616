/*
 * Parses a byte array of tag-length-value records into a list of tag, length and payload triples.
 * A Builder stacks the header parser in layers: a fixed-order TLV decoder, an optional LTV
 * reordering, an optional inclusive-length adjustment and a final tag and length mapping. parse
 * hands a stream to TlvReader. TlvReader reads one fixed-size header at a time into a per-thread
 * buffer, runs it through the parser chain, and exposes the value through a BoundedInputStream
 * capped at the decoded length. Reading stops at the end of input, at a short header or at a
 * negative length.
 */
package com.rensabex.masterconnect.ble2core.internal.tlv

import keyvalue.TaggedValue
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.min

/**
 * tagSize and lengthSize fix the header width. parser turns a header buffer into a tag and a
 * length in bytes.
 */
class TlvSerializer(
    private val tagSize: Int,
    private val lengthSize: Int,
    private val parser: HeaderParser,
) {
    /**
     * Receives a buffer of exactly tagSize + lengthSize bytes and returns the tag bytes and the
     * decoded value length. A negative length ends parsing.
     */
    interface HeaderParser {
        fun parseHeader(
            buffer: ByteArray,
            tagSize: Int,
            lengthSize: Int
        ): Pair<ByteArray, Long>
    }

    /**
     * Lets a consumer read at most limit bytes of the shared underlying stream. count tracks the
     * bytes consumed through this wrapper, which leaves the next header starting right after the
     * value.
     */
    private class BoundedInputStream(
        private val delegate: InputStream,
        val limit: Long,
    ) : InputStream() {
        private var markedCount: Long = 0
        private var count: Long = 0

        init {
            check(limit >= 0)
        }

        @Synchronized
        override fun available(): Int {
            if (count >= limit) {
                return 0
            }
            // Caps the delegate's figure at the bytes left before the limit.
            return min(delegate.available(), (limit - count).toInt())
        }

        @Synchronized
        override fun mark(readlimit: Int) {
            delegate.mark(readlimit)
            // Saving count lets reset rewind the limit accounting to the same point as the
            // delegate.
            markedCount = count
        }

        override fun markSupported(): Boolean {
            return delegate.markSupported()
        }

        @Synchronized
        override fun read(): Int {
            if (count >= limit) {
                return -1
            }
            val result = delegate.read()
            if (result >= 0) {
                // Only successful reads are counted, so reaching end of stream does not move the
                // limit.
                count += 1
            }
            return result
        }

        @Synchronized
        override fun read(b: ByteArray, off: Int, len: Int): Int {
            if (count >= limit) {
                return -1
            }
            // Shrinks the request so the read cannot run into the next record's header.
            val remaining: Int = min((limit - count).toInt(), len)
            val result = delegate.read(b, off, remaining)
            if (result >= 0) {
                count += result
            }
            return result
        }

        @Synchronized
        override fun reset() {
            delegate.reset()
            count = markedCount
        }

        @Synchronized
        override fun skip(n: Long): Long {
            // Skips at most what is left before the limit. Called with Long.MAX_VALUE, it skips
            // the rest of the value.
            val skipped = delegate.skip(min(limit - count, n))
            count += skipped
            return skipped
        }
    }

    /**
     * Reads the tag bytes first, then the length bytes, and widens the length to a Long in the
     * given byte order.
     */
    class TlvHeaderParser(
        private val byteOrder: ByteOrder,
    ) : HeaderParser {
        override fun parseHeader(buffer: ByteArray, tagSize: Int, lengthSize: Int): Pair<ByteArray, Long> {
            val tag = ByteArray(tagSize)
            val rawLength = ByteArray(lengthSize)
            buffer.copyInto(tag, 0, 0, tagSize)
            buffer.copyInto(rawLength, 0, tagSize, tagSize + lengthSize)

            require(lengthSize > 0) { "Length can't be of 0-size." }
            // Since at least one padding byte is zero, the decoded length is never negative here.
            require(lengthSize < Long.SIZE_BYTES) { "Length can't be of size greater than 8" }

            // Pads the length to eight bytes with zeros on the high-order side, which is the front
            // for big-endian and the back for little-endian. Example: lengthSize 2 with bytes 10
            // 00, little-endian, becomes 10 00 00 00 00 00 00 00 and reads as 16.
            val paddingSize = Long.SIZE_BYTES - lengthSize
            val paddedByteArray = ByteArray(paddingSize)
            val paddedLength = when (byteOrder) {
                ByteOrder.BIG_ENDIAN -> {
                    paddedByteArray + rawLength // Pad before the bytes
                }

                ByteOrder.LITTLE_ENDIAN -> {
                    rawLength + paddedByteArray // Pad after the bytes
                }

                else -> {
                    error("Invalid byteOrder")
                }
            }
            val lengthBuffer = ByteBuffer.wrap(paddedLength).apply {
                order(byteOrder)
                limit()
            }
            return tag to lengthBuffer.long
        }
    }

    class LtvHeaderParser(
        private val tlvParser: TlvHeaderParser,
    ) : HeaderParser {
        /**
         * Moves the length bytes behind the tag so the TLV parser can decode an LTV header in its
         * own layout.
         */
        override fun parseHeader(buffer: ByteArray, tagSize: Int, lengthSize: Int): Pair<ByteArray, Long> {
            val tagBuffer = ByteArray(tagSize)
            val lengthBuffer = ByteArray(lengthSize)
            buffer.copyInto(lengthBuffer, 0, 0, lengthSize)
            buffer.copyInto(tagBuffer, 0, lengthSize, lengthSize + tagSize)
            return tlvParser.parseHeader(tagBuffer + lengthBuffer, tagSize, lengthSize)
        }
    }

    class InclusiveLengthParser(
        private val inner: HeaderParser,
    ) : HeaderParser {
        override fun parseHeader(
            buffer: ByteArray,
            tagSize: Int,
            lengthSize: Int
        ): Pair<ByteArray, Long> {
            val (tag, length) = inner.parseHeader(buffer, tagSize, lengthSize)
            // Subtracts the tag size from the decoded length. Example: a one-byte tag with length
            // 5 gives 4.
            return tag to (length - tag.size)
        }
    }

    class MappingParser(
        private val inner: HeaderParser,
        val rawToTlvTagMapper: (ByteArray) -> ByteArray,
        val tlvToRawTagMapper: (ByteArray) -> ByteArray,
        val rawToTlvLengthMapper: (Long) -> Long,
        val tlvToRawLengthMapper: (Long) -> Long
    ) : HeaderParser {
        override fun parseHeader(
            buffer: ByteArray,
            tagSize: Int,
            lengthSize: Int
        ): Pair<ByteArray, Long> {
            // Applies the caller's raw-to-TLV mappers to the decoded tag and length. The builder's
            // identity defaults leave both unchanged.
            val (tag, length) = inner.parseHeader(buffer, tagSize, lengthSize)
            return Pair(
                first = rawToTlvTagMapper(tag),
                second = rawToTlvLengthMapper(length)
            )
        }
    }

    /**
     * Reads records in sequence from one stream. Each returned payload is a view on that stream,
     * so it stays valid only until the next call to next.
     */
    private class TlvReader(
        private val stream: InputStream,
        private val serializer: TlvSerializer
    ) {
        private var current: TaggedValue<InputStream>? = null

        @Synchronized
        fun next(): TaggedValue<InputStream>? {
            val current = current

            // Drain whatever is left of the previous value
            if (current != null) {
                // Draining moves the stream to the next header even when the caller left part of
                // the payload unread. skip may stop early, so reading continues until the bounded
                // stream returns -1.
                do {
                    current.payload.skip(Long.MAX_VALUE)
                } while (current.payload.read(serializer.copyBuffer) >= 0)
            }

            this.current = readHeader()
            return this.current
        }

        @Throws(IOException::class)
        private fun readHeader(): TaggedValue<InputStream>? {
            // Each thread gets its own header buffer of tagSize + lengthSize bytes, reused for
            // every header.
            val inputBuffer = serializer.headerBuffer.get()
            check(inputBuffer != null)

            var r = 0

            var headerReadLength = 0

            // Fill the header buffer, stopping at the end of the stream
            while (r < inputBuffer.size && headerReadLength >= 0) {
                headerReadLength = stream.read(inputBuffer, r, inputBuffer.size - r)
                if (headerReadLength < 0) {
                    break
                }
                r += headerReadLength
            }

            // When nothing was read, r is set to -1 so the check below treats it as end of input.
            if (r == 0 && inputBuffer.isNotEmpty()) {
                r = -1
            }

            // A partial header, such as two of three needed bytes, is dropped and ends parsing
            // just like a clean end.
            if (r < inputBuffer.size) {
                return null
            }

            val (tag, length) = serializer.parser.parseHeader(
                inputBuffer,
                serializer.tagSize,
                serializer.lengthSize
            )

            // A negative length from the parser chain, for example an inclusive length smaller
            // than the tag, also ends parsing without an error.
            if (length < 0) {
                return null
            }

            // The length goes in the timestamp position of TaggedValue and also bounds the payload
            // stream.
            return TaggedValue(tag, length, BoundedInputStream(stream, length))
        }
    }

    enum class HeaderOrder {
        TLV, LTV
    }

    /**
     * The defaults give one-byte tags and lengths, little-endian order, TLV layout, exclusive
     * lengths and identity mappers.
     */
    class Builder {
        var tagSize: Int = 1
        var lengthSize: Int = 1
        var lengthIncludesHeader: Boolean = false
        var headerOrder: HeaderOrder = HeaderOrder.TLV
        var byteOrder: ByteOrder = ByteOrder.LITTLE_ENDIAN
        var rawToTlvTagMapper: ((ByteArray) -> ByteArray) = { it }
        var tlvToRawTagMapper: ((ByteArray) -> ByteArray) = { it }
        var rawToTlvLengthMapper: ((Long) -> Long) = { it }
        var tlvToRawLengthMapper: ((Long) -> Long) = { it }

        fun build(): TlvSerializer {
            // Layers wrap from the inside out: byte-order decoding first, then the inclusive
            // adjustment, then the mappers. As a result, the mappers see the adjusted length.
            val parser: HeaderParser = when (headerOrder) {
                HeaderOrder.TLV -> TlvHeaderParser(byteOrder = byteOrder)
                HeaderOrder.LTV -> LtvHeaderParser(
                    tlvParser = TlvHeaderParser(
                        byteOrder = byteOrder
                    )
                )
            }
            val rawParser: HeaderParser = if (lengthIncludesHeader) {
                InclusiveLengthParser(inner = parser)
            } else {
                parser
            }
            val tlvParser = MappingParser(
                inner = rawParser,
                rawToTlvTagMapper = rawToTlvTagMapper,
                tlvToRawTagMapper = tlvToRawTagMapper,
                rawToTlvLengthMapper = rawToTlvLengthMapper,
                tlvToRawLengthMapper = tlvToRawLengthMapper
            )

            return TlvSerializer(
                tagSize = tagSize,
                lengthSize = lengthSize,
                parser = tlvParser,
            )
        }
    }

    /**
     * ThreadLocal gives each thread its own header buffer, so parse calls on different threads
     * never share one.
     */
    private val headerBuffer = object : ThreadLocal<ByteArray>() {
        override fun initialValue(): ByteArray = ByteArray(tagSize + lengthSize)
    }

    /**
     * Scratch space for draining unread payload bytes. Its contents are discarded.
     */
    private val copyBuffer = ByteArray(DEFAULT_BUFFER_SIZE)

    /**
     * Returns records in stream order. Input that ends mid-header yields the records before that
     * point, and an empty array yields an empty list.
     */
    fun parse(buffer: ByteArray): List<TaggedValue<ByteArray>> {
        val inputStream = ByteArrayInputStream(buffer)
        val result = ArrayList<TaggedValue<ByteArray>>()
        val reader = TlvReader(inputStream, this)
        while (true) {
            val value = reader.next() ?: return result
            // A length above Int.MAX_VALUE cannot fit in one array. Truncating to Int changes its
            // value, so the comparison catches it and throws.
            val size = value.timestamp.toInt()
            if (size.toLong() != value.timestamp) {
                throw UnsupportedOperationException("Cannot buffer value of size larger than 2147483647 bytes.")
            }
            // copyTo reads the bounded payload to its end, which leaves the stream at the next
            // header, so the drain in next has nothing left to skip.
            val output = ByteArrayOutputStream(size)
            value.payload.copyTo(output)
            result.add(
                TaggedValue(
                    tag = value.tag,
                    timestamp = value.timestamp,
                    payload = output.toByteArray()
                )
            )
        }
    }
}
