/*
 * Writes objects to an OutputStream in protocol-buffer wire format. encodeValue picks the wire
 * form from the runtime type: strings and byte arrays are length-prefixed, Double and Float are
 * fixed little-endian values, and other numbers, booleans, enums and ValueCarrier go through
 * encodeInt or encodeLong according to the field's TagConfig. Collections repeat the field, and
 * maps and other objects become nested messages. Each nested message is encoded twice through the
 * shared output field, so calls on one instance must not interleave.
 */
package app.barcode;

import app.encoding.Encoder;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.encoding.ValueEncoder;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufWriter implements ObjectEncoderContext {
    public static final Charset UTF_8;
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;
    public final ValueEncoderContext contextEncoder;
    public final ObjectEncoder fallbackEncoder;
    /**
     * Not final, because encodeNested points it at a byte counter for the measuring pass and
     * restores it afterwards.
     */
    public OutputStream output;
    /**
     * Lookups use obj.getClass(), so an encoder matches only its exact class and not subclasses;
     * valueEncoders works the same way.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;

    /**
     * Reads the Tagged property, which must be a TagConfig, and throws EncodingException if it is
     * absent. Callers shift the tag left by 3 and OR in the wire type; for example, tag 3 with
     * type 2 gives key 26.
     */
    public static int getFieldNumber(FieldDescriptor fieldDescriptor) {
        Tagged annotation = fieldDescriptor.getProperty(Tagged.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return ((TagConfig) annotation).tag;
    }

    public ProtobufWriter(OutputStream outputStream, Map map, Map map2,
            ObjectEncoder fallbackEncoder) {
        this.contextEncoder = new ValueEncoderContext(this, 0);
        this.output = outputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = fallbackEncoder;
    }

    @Override
    public final ObjectEncoderContext addLong(FieldDescriptor fieldDescriptor,
            long j) throws IOException {
        encodeLong(fieldDescriptor, j, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext addObject(FieldDescriptor fieldDescriptor,
            Object obj) throws IOException {
        // With skipDefault true, null values, empty strings and byte arrays, zero numbers and
        // false are not written at all.
        encodeValue(fieldDescriptor, obj, true);
        return this;
    }

    public final ObjectEncoderContext encodeValue(FieldDescriptor fieldDescriptor, Object obj,
            boolean skipDefault) throws IOException {
        if (obj == null) {
            return this;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (!skipDefault || charSequence.length() != 0) {
                // Wire type 2; for example, "hi" on tag 1 writes 0x0A, 0x02, then its two bytes.
                // The length counts UTF-8 bytes, not chars.
                writeVarint32(
                        getFieldNumber(fieldDescriptor) << 3
                                | 2);
                byte[] bytes = charSequence.toString().getBytes(UTF_8);
                writeVarint32(bytes.length);
                output.write(bytes);
                return this;
            }
            return this;
        } else if (obj instanceof Collection) {
            for (Object element : (Collection) obj) {
                // Elements pass skipDefault false, so zeros and empty strings stay as repeated
                // entries; null elements are still dropped.
                encodeValue(fieldDescriptor, element, false);
            }
            return this;
        } else if (obj instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                encodeNested(
                        ProtobufWriter.MAP_ENTRY_ENCODER, fieldDescriptor,
                        entry, false);
            }
            return this;
        } else if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            // In Java, -0.0 != 0.0 is false, so negative zero is skipped like zero, while NaN is
            // written.
            if (!skipDefault || doubleValue != 0.0d) {
                writeVarint32(
                        getFieldNumber(fieldDescriptor) << 3
                                | 1);
                output.write(allocateLittleEndian(8).putDouble(doubleValue).array());
            }
            return this;
        } else if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (!skipDefault || floatValue != 0.0f) {
                writeVarint32(
                        getFieldNumber(fieldDescriptor) << 3
                                | 5);
                output.write(allocateLittleEndian(4).putFloat(floatValue).array());
            }
            return this;
        } else if (obj instanceof Number) {
            encodeLong(
                    fieldDescriptor, ((Number) obj).longValue(), skipDefault);
            return this;
        } else if (obj instanceof Boolean) {
            encodeInt(
                    fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0,
                    skipDefault);
            return this;
        } else if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            if (!skipDefault || bArr.length != 0) {
                writeVarint32(
                        getFieldNumber(fieldDescriptor) << 3
                                | 2);
                writeVarint32(bArr.length);
                output.write(bArr);
                return this;
            }
            return this;
        } else {
            ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders
                    .get(obj.getClass());
            if (objectEncoder != null) {
                encodeNested(
                        objectEncoder, fieldDescriptor, obj, skipDefault);
                return this;
            }
            Encoder valueEncoder = (ValueEncoder) valueEncoders
                    .get(obj.getClass());
            if (valueEncoder != null) {
                contextEncoder.reset(fieldDescriptor, skipDefault);
                valueEncoder.encode(obj, contextEncoder);
                return this;
            } else if (obj instanceof ValueCarrier) {
                // skipDefault is passed as true whatever the caller passed, so a value of 0 is
                // never written, even inside a collection. The same holds for an Enum's first
                // constant, ordinal 0.
                encodeInt(
                        fieldDescriptor,
                        ((ValueCarrier) obj).getValue(), true);
                return this;
            } else if (obj instanceof Enum) {
                encodeInt(
                        fieldDescriptor, ((Enum) obj).ordinal(), true);
                return this;
            } else {
                encodeNested(
                        fallbackEncoder, fieldDescriptor, obj, skipDefault);
                return this;
            }
        }
    }

    public final ProtobufWriter encodeInt(FieldDescriptor fieldDescriptor, int i,
            boolean z) throws IOException {
        // A zero is skipped before the descriptor is checked, so a skipped zero never throws for a
        // missing Tagged property.
        if (z && i == 0) {
            return this;
        }
        Tagged annotation = fieldDescriptor.getProperty(Tagged.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        TagConfig config = (TagConfig) annotation;
        // The intEncoding ordinal picks the form: 0 is a plain varint, 1 a zigzag varint, and 2 a
        // fixed 32-bit value. Any other ordinal writes neither key nor value.
        int ordinal = config.intEncoding.ordinal();
        if (ordinal == 0) {
            writeVarint32(config.tag << 3);
            // A negative int goes through the unsigned shift in writeVarint32 as five bytes; for
            // example, -1 gives FF FF FF FF 0F.
            writeVarint32(i);
        } else if (ordinal == 1) {
            // zigzag encoding
            writeVarint32(config.tag << 3);
            // Precedence makes this (i + i) ^ (i >> 31). For example, -1 becomes -2 ^ -1 = 1, 1
            // becomes 2, and -2 becomes 3.
            writeVarint32(i + i ^ i >> 31);
        } else if (ordinal == 2) {
            // fixed 32-bit
            writeVarint32(config.tag << 3 | 5);
            output.write(allocateLittleEndian(4).putInt(i).array());
        }
        return this;
    }

    public final ProtobufWriter encodeLong(FieldDescriptor fieldDescriptor, long j,
            boolean z) throws IOException {
        if (z && j == 0) {
            return this;
        }
        Tagged annotation = fieldDescriptor.getProperty(Tagged.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        TagConfig config = (TagConfig) annotation;
        int ordinal = config.intEncoding.ordinal();
        if (ordinal == 0) {
            writeVarint32(config.tag << 3);
            writeVarint64(j);
        } else if (ordinal == 1) {
            // zigzag encoding
            writeVarint32(config.tag << 3);
            // This reads as (j >> 63) ^ (j + j); for example, -3 gives -1 ^ -6 = 5.
            writeVarint64(j >> 63 ^ j + j);
        } else if (ordinal == 2) {
            // fixed 64-bit
            writeVarint32(config.tag << 3 | 1);
            output.write(allocateLittleEndian(8).putLong(j).array());
        }
        return this;
    }

    public final ProtobufWriter encodeNested(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor,
            Object obj,
            boolean skipDefault) throws IOException {
        // first pass only measures the encoded length
        ByteCountingStream byteCountingStream = new ByteCountingStream(0);
        long length;
        try {
            OutputStream outputStream = output;
            // The nested encoder writes back through this writer, so redirecting output sends its
            // bytes to the counter. Deeper encodeNested calls swap and restore in turn, so their
            // keys and prefixes are counted too.
            output = byteCountingStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                output = outputStream;
            }
            length = byteCountingStream.count;
        } catch (Throwable error) {
            try {
                // If closing the counter also fails, that error is attached to the original as
                // suppressed through reflection. Any reflection failure is ignored, and the
                // original error is rethrown.
                byteCountingStream.close();
            } catch (Throwable closeError) {
                try {
                    Throwable.class
                            .getDeclaredMethod(
                                    "addSuppressed", Throwable.class)
                            .invoke(error, closeError);
                } catch (Exception unused) {
                }
            }
            throw error;
        }
        byteCountingStream.close();
        // An empty nested message is left out only when skipDefault is set. Map entries pass
        // false, so they are still written as zero-length fields.
        if (skipDefault && length == 0) {
            return this;
        }
        writeVarint32(
                getFieldNumber(fieldDescriptor) << 3
                        | 2);
        writeVarint64(length);
        // This second pass writes the real bytes, so the encoder must produce the same bytes both
        // times or the length prefix will not match. Each level of nesting doubles how often an
        // inner encoder runs.
        objectEncoder.encode(obj, this);
        return this;
    }

    public static ByteBuffer allocateLittleEndian(int i) {
        return ByteBuffer.allocate(i).order(ByteOrder.LITTLE_ENDIAN);
    }

    public final void writeVarint64(long j) throws IOException {
        long remaining = j;
        // Each byte carries seven bits, lowest group first, with the high bit set on every byte
        // except the last; for example, 300 gives 0xAC then 0x02. Because of the unsigned shift,
        // negative values end after ten bytes.
        while ((-128 & remaining) != 0) {
            output.write((((int) remaining) & 127) | 128);
            remaining >>>= 7;
        }
        output.write(((int) remaining) & 127);
    }

    public final void writeVarint32(int i) throws IOException {
        int remaining = i;
        while ((remaining & -128) != 0) {
            output.write((remaining & 127) | 128);
            remaining >>>= 7;
        }
        output.write(remaining & 127);
    }

    static {
        UTF_8 = Charset.forName("UTF-8");

        zzdj defaultEncoding = zzdj.DEFAULT;
        TagConfig keyTag = new TagConfig(1, defaultEncoding);
        HashMap keyProperties = new HashMap<>();
        keyProperties.put(Tagged.class, keyTag);
        KEY_DESCRIPTOR = new FieldDescriptor("key",
                org.bouncycastle.jcajce.provider.digest.a_2.f(keyProperties));

        TagConfig valueTag = new TagConfig(2, defaultEncoding);
        HashMap valueProperties = new HashMap<>();
        valueProperties.put(Tagged.class, valueTag);
        VALUE_DESCRIPTOR = new FieldDescriptor("value",
                org.bouncycastle.jcajce.provider.digest.a_2.f(valueProperties));

        // MapEntryEncoder reads KEY_DESCRIPTOR and VALUE_DESCRIPTOR only while encoding, not at
        // class load, so the two classes can initialize in either order.
        MAP_ENTRY_ENCODER = MapEntryEncoder.instance;
    }
}
