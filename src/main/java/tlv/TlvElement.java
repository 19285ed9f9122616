/*
 * Holds one parsed TLV record. The fields are final, but tag is the very array passed in, not a
 * copy, so later writes to that array show through.
 */
package tlv;

/**
 * One TLV record: its raw tag, its length and its value (a stream while reading, bytes once
 * buffered).
 */
public final class TlvElement<T> {
    public final byte[] tag;
    public final long length;
    public final T value;

    public TlvElement(byte[] tag, long length, T value) {
        this.tag = tag;
        this.length = length;
        this.value = value;
    }
}
