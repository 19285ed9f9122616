/*
 * Holds the encoder registry that ObjectEncoderWriter hands to each JsonEncoderContext: per-class
 * object encoders, per-class value encoders, a fallback for unregistered types and the null-field
 * policy. Registering a class in one map removes it from the other, so a class maps to at most one
 * encoder kind and the later registration wins. Strings, Booleans and Dates get value encoders at
 * construction.
 */
package encoding;

import app.core.typed.TypedPropertySetter;
import app.encoding.ObjectEncoder;
import app.encoding.ValueEncoder;
import app.encoding.ValueEncoderContext;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class DataEncoderConfig implements TypedPropertySetter {
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public FallbackEncoder fallbackEncoder;
    public boolean ignoreNullValues;
    public static final DateEncoder DATE_ENCODER = new DateEncoder();

    public DataEncoderConfig() {
        this.objectEncoders = new HashMap();
        this.valueEncoders = new HashMap();
        this.fallbackEncoder = FallbackEncoder.INSTANCE;
        this.ignoreNullValues = false;
        this.registerValueEncoder(String.class, StringEncoder.INSTANCE);
        this.registerValueEncoder(Boolean.class, BooleanEncoder.INSTANCE);
        this.registerValueEncoder(Date.class, DATE_ENCODER);
    }

    @Override
    public final TypedPropertySetter setCapability(Class clazz, ObjectEncoder encoder) {
        objectEncoders.put(clazz, encoder);
        valueEncoders.remove(clazz);
        return this;
    }

    public final <T> DataEncoderConfig registerValueEncoder(Class<T> clazz, ValueEncoder<? super T> encoder) {
        valueEncoders.put(clazz, encoder);
        objectEncoders.remove(clazz);
        return this;
    }

    public static final class DateEncoder implements ValueEncoder {
        /**
         * Formats millisecond-precision timestamps with a literal Z suffix, and the static block
         * sets the zone to UTC so the Z is accurate; for example, a Date at epoch 0 becomes
         * 1970-01-01T00:00:00.000Z.
         */
        public static final SimpleDateFormat ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        static {
            DateEncoder.ISO_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Object obj, Object ctx) throws IOException {
            ((ValueEncoderContext) ctx).add(ISO_FORMAT.format((Date) obj));
        }
    }
}
