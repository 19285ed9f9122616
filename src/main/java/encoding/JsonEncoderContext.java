/*
 * Streams an object graph as JSON through Android's JsonWriter. It is both the object context that
 * object encoders write named fields into and the value context that value encoders write bare
 * values into. encodeValue picks a representation by runtime type and recurses into arrays,
 * collections and maps. Registered encoders call back into addObject, addLong or add, which route
 * to encodeField and encodeValue, so nesting follows the Java object graph. Writes check the
 * active flag first and fail once it is false.
 */
package encoding;

import android.util.Base64;
import android.util.JsonWriter;

import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.encoding.ValueEncoder;
import app.encoding.ValueEncoderContext;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class JsonEncoderContext implements ObjectEncoderContext, ValueEncoderContext {
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    /**
     * When true, null fields and null map values are left out entirely, name included; a null
     * passed directly to encodeValue is still written as null.
     */
    public final boolean ignoreNullValues;
    public final JsonWriter jsonWriter;
    public boolean active;

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        this.ensureActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        this.ensureActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException {
        final String name = field.name;
        this.ensureActive();
        jsonWriter.name(name);
        this.ensureActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext addObject(FieldDescriptor field, Object value) throws IOException {
        // Goes through encodeField, so the ignoreNullValues rule applies to object fields as well.
        return encodeField(field.name, value);
    }

    public JsonEncoderContext(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder, boolean ignoreNullValues) {
        this.active = true;
        jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * Dispatch order matters: null, then Number, then arrays, Collections and Maps, then an
     * exact-class lookup in objectEncoders, then valueEncoders, then Enum names, and finally the
     * fallback. Because the lookups use value.getClass(), a subclass of a registered type is not
     * matched and falls through to the later cases.
     */
    public final JsonEncoderContext encodeValue(Object value) throws IOException {
        int i = 0;

        if (value == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (value instanceof Number) {
            jsonWriter.value((Number) value);
            return this;
        }
        if (value.getClass().isArray()) {
            if (value instanceof byte[]) {
                byte[] bArr = (byte[]) value;
                this.ensureActive();
                // A byte[] becomes one Base64 string rather than an array of numbers; flag 2 is
                // Base64.NO_WRAP, which keeps the output on one line.
                jsonWriter.value(Base64.encodeToString(bArr, 2));
                return this;
            }
            jsonWriter.beginArray();
            if (value instanceof int[]) {
                for (int intValue : (int[]) value) {
                    jsonWriter.value(intValue);
                }
            } else if (value instanceof long[]) {
                for (long longValue : (long[]) value) {
                    this.ensureActive();
                    jsonWriter.value(longValue);
                }
            } else if (value instanceof double[]) {
                for (double doubleValue : (double[]) value) {
                    jsonWriter.value(doubleValue);
                }
            } else if (value instanceof boolean[]) {
                for (boolean booleanValue : (boolean[]) value) {
                    jsonWriter.value(booleanValue);
                }
            } else if (value instanceof Number[]) {
                Number[] numberArr = (Number[]) value;
                int length = numberArr.length;
                while (i < length) {
                    encodeValue(numberArr[i]);
                    i++;
                }
            } else {
                // Covers every other reference array, such as String[], and recurses per element
                // so each element gets the full dispatch.
                for (Object obj : (Object[]) value) {
                    encodeValue(obj);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        if (value instanceof Collection) {
            Collection collection = (Collection) value;
            jsonWriter.beginArray();
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                encodeValue(it.next());
            }
            jsonWriter.endArray();
            return this;
        }
        if (value instanceof Map) {
            Map map = (Map) value;
            jsonWriter.beginObject();
            Iterator it2 = map.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry = (Map.Entry) it2.next();
                Object key = entry.getKey();
                try {
                    // Map keys become field names; a non-String key fails the cast and is reported
                    // as an EncodingException that carries the key and its class.
                    encodeField((String) key, entry.getValue());
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(value.getClass());
        // An object encoder writes only named fields, so this branch supplies the surrounding
        // braces.
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.encode(value, this);
            jsonWriter.endObject();
            return this;
        }
        ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            // A value encoder writes a single bare value with no braces; for example, a Boolean
            // true becomes true via BooleanEncoder.
            valueEncoder.encode(value, this);
            return this;
        } else if (value instanceof Enum) {
            // Only reached for enums without a registered encoder; the constant's name() is
            // written as a string.
            String name = ((Enum) value).name();
            this.ensureActive();
            jsonWriter.value(name);
            return this;
        } else {
            ObjectEncoder objectEncoder2 = this.fallbackEncoder;
            // The fallback is also wrapped in braces; with FallbackEncoder, the default set by
            // DataEncoderConfig, it throws an EncodingException naming the type.
            jsonWriter.beginObject();
            objectEncoder2.encode(value, this);
            jsonWriter.endObject();
            return this;
        }
    }

    /**
     * Writes the name before the value, as JsonWriter requires inside an object. For example, with
     * ignoreNullValues false, ("id", null) emits "id":null; with it true, nothing is emitted and
     * the writer state is unchanged.
     */
    public final JsonEncoderContext encodeField(String name, Object value) throws IOException {
        if (!this.ignoreNullValues) {
            this.ensureActive();
            jsonWriter.name(name);
            if (value == null) {
                jsonWriter.nullValue();
                return this;
            }
            return encodeValue(value);

        } else if (value == null) {
            return this;
        } else {
            this.ensureActive();
            jsonWriter.name(name);
            return encodeValue(value);
        }
    }

    public final void ensureActive() {
        if (!active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
