/*
 * Decodes a byte array of TLV records into DecodedFields. A shared TlvSerializer, built once in
 * the static block, reads the records until a read returns null. Each value stream is copied into
 * a byte array, and the elements become tag-to-value pairs collected into a map. The values for
 * tags 1 to 6 are then picked out, with the first byte of tag 5 turned into the two QrFlags.
 */
package com.rensabex.masterconnect.enduserapp.utils;

import com.rensabex.masterconnect.enduserapp.data.tlv.TlvSerializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.q_2;
import kotlin.io.ByteStreamsKt;
import model.DecodedFields;
import model.QrFlags;
import tlv.TlvElement;
import tlv.TlvTag;

public final class TlvDecoder {
    public static final TlvDecoder INSTANCE = new TlvDecoder();

    public static final TlvTag TAG_1 = new TlvTag(new byte[] {1});
    public static final TlvTag TAG_2 = new TlvTag(new byte[] {2});
    public static final TlvTag TAG_3 = new TlvTag(new byte[] {3});
    public static final TlvTag TAG_4 = new TlvTag(new byte[] {4});
    public static final TlvTag TAG_5 = new TlvTag(new byte[] {5});
    public static final TlvTag TAG_6 = new TlvTag(new byte[] {6});

    public static final TlvSerializer TLV_SERIALIZER;

    static {
        TlvSerializer.Builder builder = new TlvSerializer.Builder();
        // Lengths occupy two bytes (the builder's tagSize is passed on as the serializer's
        // lengthSize). The header order comes from the builder's default, and an order not
        // handled below throws NoWhenBranchMatchedException.
        builder.setTagSize(2);
        TlvSerializer.HeaderOrder headerOrder = builder.getHeaderOrder();
        TlvSerializer.HeaderParser header;
        switch (headerOrder) {
            case TLV:
                header = new TlvSerializer.ByteOrderHeaderParser(builder.getByteOrder());
                break;
            case LTV:
                header = new TlvSerializer.SwappedHeaderParser(new TlvSerializer.ByteOrderHeaderParser(builder.getByteOrder()));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The chosen header parser is wrapped with the builder's four mappers, which convert tags
        // and lengths between raw and TlvTag form in both directions.
        TlvSerializer.HeaderParser config = new TlvSerializer.MappingHeaderParser(header, builder.getRawTagToTlvTagMapper(), builder.getTlvTagToRawTagMapper(), builder.getRawLengthToTlvLengthMapper(), builder.getTlvLengthToRawLengthMapper());
        TLV_SERIALIZER = new TlvSerializer(builder.getTagSize(), config);
    }

    public final DecodedFields decode(byte[] binaryData) {
        androidx.camera.core.d_2.l(binaryData, "binaryData");
        final TlvSerializer serializer = TLV_SERIALIZER;
        Objects.requireNonNull(serializer);
        final ByteArrayInputStream input = new ByteArrayInputStream(binaryData);
        ArrayList<TlvElement> list = new ArrayList<>();
        final TlvSerializer.RecordReader reader = new TlvSerializer.RecordReader(input, serializer);

        // Read every element and buffer its value into memory
        TlvElement instance;
        while ((instance = reader.next()) != null) {
            final long length = instance.length;
            // Values are buffered in a byte array, so the length must fit an int; a length of
            // 2147483648 narrows to -2147483648, fails the check and throws.
            int size = (int) length;
            if (size != length) {
                throw new UnsupportedOperationException("Cannot buffer value of size larger than 2147483647 bytes.");
            }
            final ByteArrayOutputStream output = new ByteArrayOutputStream(size);
            // The value is read as a stream and copied in 8192-byte chunks into an output sized up
            // front to the declared length.
            ByteStreamsKt.copyTo((InputStream) instance.value, output, 8192);
            byte[] buffer = output.toByteArray();
            androidx.camera.core.d_2.k(buffer, "buffer");
            // The rebuilt element carries the buffered bytes as its value, which is what the later
            // casts to byte[] depend on.
            list.add(new TlvElement(instance.tag, instance.length, buffer));
        }

        ArrayList<Pair<TlvTag, Object>> destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (TlvElement it : list) {
            // Each key is a new TlvTag, so finding it with the TAG_1 to TAG_6 constants depends on
            // TlvTag comparing tags by content in equals and hashCode.
            destination.add(new Pair<>(new TlvTag(it.tag), it.value));
        }

        final Map receiver = q_2.a0(destination);
        byte[] tag5Value = null;
        // Tag 5 is optional: it is read only when present, and without it both flags stay false.
        if (receiver.containsKey(TAG_5)) {
            tag5Value = (byte[]) q_2.Y(receiver, TAG_5);
        }
        // Tags 1, 2, 3 and 6 are read with get, so a missing one becomes null in DecodedFields.
        byte[] tag1Value = (byte[]) receiver.get(TAG_1);
        byte[] tag2Value = (byte[]) receiver.get(TAG_2);
        byte[] tag3Value = (byte[]) receiver.get(TAG_3);
        byte[] tag4Value = (byte[]) q_2.Y(receiver, TAG_4);

        // The flags are the two lowest bits of the first byte of tag 5
        boolean isTw = false;
        if (tag5Value != null) {
            // first throws NoSuchElementException when tag 5 is present but empty. For example, a
            // first byte of 3 sets both flags, 2 sets only isSecurity, and 1 sets only isTw.
            byte first = kotlin.collections.ArraysKt.first(tag5Value);
            // OR-ing in bit 0 leaves the byte unchanged only when that bit was already set.
            isTw = (byte) (first | 1) == first;
        }
        boolean isSecurity = false;
        if (tag5Value != null) {
            byte first = kotlin.collections.ArraysKt.first(tag5Value);
            isSecurity = (byte) (first | 2) == first;
        }
        QrFlags qrFlags = new QrFlags(isTw, isSecurity);
        byte[] tag6Value = (byte[]) receiver.get(TAG_6);
        return new DecodedFields(tag1Value, tag2Value, tag3Value, tag4Value, qrFlags, tag6Value);
    }
}
