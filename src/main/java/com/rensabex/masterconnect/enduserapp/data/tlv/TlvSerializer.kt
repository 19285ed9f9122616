/*
 * Reads tag-length-value records from an InputStream. RecordReader fills a fixed-size header array
 * and hands it to a HeaderParser for the tag and length. It then exposes the value as a
 * LimitedInputStream over the same input, bounded to that length. Each call to next drains the
 * previous value, so the input sits at the following header. Parsers compose:
 * ByteOrderHeaderParser decodes, SwappedHeaderParser reorders length-first headers for it, and
 * MappingHeaderParser transforms its result.
 */
package com.rensabex.masterconnect.enduserapp.data.tlv

import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.ByteOrder.LITTLE_ENDIAN
import kotlin.math.min
import tlv.TlvElement

class TlvSerializer(
        val lengthSize: Int,
        private val headerParser: HeaderParser
) {
    /**
     * Fixed at one byte and passed to headerParser together with lengthSize for every header.
     */
    val tagSize = 1

    interface HeaderParser {

        fun parse(bytes: ByteArray, tagSize: Int, lengthSize: Int): Pair<ByteArray, Long>

    }

    class Builder {

        var tagSize = 1

        var headerOrder = HeaderOrder.TLV

        var byteOrder: ByteOrder = LITTLE_ENDIAN

        var rawTagToTlvTagMapper: (ByteArray) -> ByteArray = { it }

        var tlvTagToRawTagMapper: (ByteArray) -> ByteArray = { it }

        var rawLengthToTlvLengthMapper: (Long) -> Long = { it }

        var tlvLengthToRawLengthMapper: (Long) -> Long = { it }
    }

    enum class HeaderOrder {
        TLV, LTV
    }

    /**
     * Scratch space used only to discard leftover value bytes in next; shared by every
     * RecordReader of this serializer.
     */
    private val buffer = ByteArray(8192)
    /**
     * Supplies the array readHeader fills; its size decides how many bytes each header consumes.
     */
    private val headerBuffer = SerializerBuffer(this)

    class RecordReader(private val input: InputStream, private val serializer: TlvSerializer) {

        // Last element returned by next; its value stream must be exhausted before the next header
        // can be read.
        private var current: TlvElement<InputStream>? = null

        @Synchronized
        fun next(): TlvElement<InputStream>? {
            // Skip may move fewer bytes than asked, so it is repeated until a read reports -1 at
            // the value's end. Example: length 10 and the caller read 3, so skip moves 7 and read
            // then returns -1.
            current?.run {
                do {
                    value.skip(Long.MAX_VALUE)
                } while (value.read(serializer.buffer) >= 0)

            }
            current = readHeader()
            return current
        }

        private fun readHeader(): TlvElement<InputStream>? {
            val header = serializer.headerBuffer.get()
            check(header != null)
            // A single read may return fewer bytes than requested, so reading loops until the
            // array is full or the input returns -1.
            var readTotal = 0
            var readCount = 0
            while (readTotal < header.size && readCount >= 0) {
                readCount = input.read(header, readTotal, header.size - readTotal)
                if (readCount >= 0) {
                    readTotal += readCount
                }
            }
            val read = if (readTotal == 0) -1 else readTotal
            // A partial header, such as 2 of 3 bytes, is treated like end of stream and returns
            // null, ending the record sequence.
            if (read < header.size) {
                return null
            }
            val (tag, length) = serializer.headerParser.parse(header, serializer.tagSize, serializer.lengthSize)
            // A negative length from the parser also ends reading.
            if (length < 0) {
                return null
            }
            // The value stream reads the shared input directly, so consuming it advances the
            // reader.
            return TlvElement(tag, length, LimitedInputStream(input, length))
        }
    }

    //this stream limits reads from the input to the length of one tlv value
    private class LimitedInputStream constructor(
            private val delegate: InputStream,
            private val limit: Long
    ) : InputStream() {

        init {
            check(limit >= 0L)
        }

        private var position = 0L

        private var markPosition = 0L

        @Synchronized
        override fun available(): Int {
            return if (position >= limit) 0
            else min(delegate.available(), (limit - position).toInt())
        }

        @Synchronized
        override fun mark(readlimit: Int) {
            delegate.mark(readlimit)
            markPosition = position
        }

        override fun markSupported() = delegate.markSupported()

        @Synchronized
        override fun read(): Int {
            // Reports -1 at the limit even if the delegate has more bytes, so callers see the end
            // of one value.
            if (position >= limit) {
                return -1
            }
            val read = delegate.read()
            if (read >= 0) {
                position++
            }
            return read
        }

        @Synchronized
        override fun read(b: ByteArray?, off: Int, len: Int): Int {
            if (position >= limit) {
                return -1
            }
            // Clamps the request to the remaining bytes. Example: limit 10, position 7, len 8192
            // requests 3.
            val read = delegate.read(
                    b, off,
                    min((limit - position).toInt(), len)
            )
            // A -1 from the delegate leaves position unchanged.
            if (read >= 0) {
                position += read
            }
            return read
        }

        @Synchronized
        override fun reset() {
            delegate.reset()
            position = markPosition
        }

        @Synchronized
        override fun skip(n: Long): Long {
            // Clamped the same way; the drain loop in next depends on this to stop at the value's
            // end.
            val skipped = delegate.skip(
                    min(limit - position, n)
            )
            position += skipped
            return skipped
        }
    }

    class ByteOrderHeaderParser(
            private val order: ByteOrder
    ) : HeaderParser {
        /**
         * The first tagSize bytes are the tag and the next lengthSize bytes are the length.
         */
        override fun parse(bytes: ByteArray, tagSize: Int, lengthSize: Int): Pair<ByteArray, Long> {
            val tag = ByteArray(tagSize)
            val length = ByteArray(lengthSize)
            bytes.copyInto(tag, 0, 0, tagSize)
            bytes.copyInto(length, 0, tagSize, tagSize + lengthSize)
            require(lengthSize > 0) { "Length can't be of 0-size." }
            require(lengthSize < 8) { "Length can't be of size greater than 8" }
            // the length bytes are padded with zeros to 8 bytes before reading them as a long
            val valueBuffer = ByteBuffer.wrap(
                    if (order == LITTLE_ENDIAN) {
                        // Zeros go after the bytes for little-endian and before them for
                        // big-endian, so padding always fills the high-order bytes. Example:
                        // lengthSize 2 with bytes 0x10 0x00, little-endian, reads as 16.
                        length + ByteArray(8 - lengthSize)
                    } else {
                        ByteArray(8 - lengthSize) + length
                    }
            ).order(order)
            valueBuffer.limit()
            // With the high byte zero-padded, the resulting long cannot be negative.
            val lengthLong = valueBuffer.getLong()
            return Pair(tag, lengthLong)
        }
    }

    // reads a header with the length before the tag and hands it on in tag-length order
    class SwappedHeaderParser(
            private val delegate: ByteOrderHeaderParser
    ) : HeaderParser {
        /**
         * Rebuilds a length-then-tag header as tag then length, the layout the delegate expects.
         * Example: tagSize 1, lengthSize 2, bytes L0 L1 T become T L0 L1.
         */
        override fun parse(
                bytes: ByteArray,
                tagSize: Int,
                lengthSize: Int
        ): Pair<ByteArray, Long> {
            val tag = ByteArray(tagSize)
            val length = ByteArray(lengthSize)
            bytes.copyInto(length, 0, 0, lengthSize)
            bytes.copyInto(tag, 0, lengthSize, lengthSize + tagSize)
            return delegate.parse(tag + length, tagSize, lengthSize)
        }
    }

    class MappingHeaderParser(
            private val parser: HeaderParser,
            private val rawTagToTlvTagMapper: (ByteArray) -> ByteArray,
            private val tlvTagToRawTagMapper: (ByteArray) -> ByteArray,
            private val rawLengthToTlvLengthMapper: (Long) -> Long,
            private val tlvLengthToRawLengthMapper: (Long) -> Long
    ) : HeaderParser {
        /**
         * Decodes with the wrapped parser, then maps the tag and length from raw to TLV form; a
         * mapped negative length makes readHeader return null.
         */
        override fun parse(bytes: ByteArray, tagSize: Int, lengthSize: Int): Pair<ByteArray, Long> {
            val (tag, length) = parser.parse(bytes, tagSize, lengthSize)
            return rawTagToTlvTagMapper(tag) to rawLengthToTlvLengthMapper(length)
        }
    }
}
