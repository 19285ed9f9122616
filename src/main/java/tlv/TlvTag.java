/*
 * Wraps tag bytes so that equality and hash code follow the array contents: tags built from two
 * separate arrays holding {0x5F, 0x20} are equal and hash alike. The array is not copied, so
 * changing it after the tag keys a map breaks the lookup.
 */
package tlv;

import java.util.Arrays;

/**
 * A TLV tag, equal to another by the content of its bytes, so that it can key a map.
 */
public final class TlvTag {
    public final byte[] bytes;

    public TlvTag(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TlvTag && Arrays.equals(bytes, ((TlvTag) obj).bytes));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "TlvTag(" + Arrays.toString(bytes) + ')';
    }
}
