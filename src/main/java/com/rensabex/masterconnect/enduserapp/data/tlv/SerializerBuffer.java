/*
 * Gives each thread its own scratch array long enough for one TLV tag plus one length field, with
 * both sizes taken from the wrapped serializer.
 */
package com.rensabex.masterconnect.enduserapp.data.tlv;

/**
 * Поточно-локальный буфер размером с тег и длину TLV.
 */
public final class SerializerBuffer extends ThreadLocal<byte[]> {
    public final TlvSerializer serializer;

    @Override
    public byte[] initialValue() {
        return new byte[this.serializer.getTagSize() + this.serializer.getLengthSize()];
    }

    public SerializerBuffer(final TlvSerializer serializer) {
        this.serializer = serializer;
    }
}
