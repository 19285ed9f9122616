/*
 * Converts SupportedDevices to and from a JSON object with "payload" and "id" keys. fromJson
 * records which keys appeared in a bit mask. When both keys appear it calls the two-argument
 * constructor directly. Otherwise it reflectively calls the Kotlin default-argument constructor
 * with that mask, so the class's own defaults fill the gaps. That constructor is looked up once
 * and cached. Every throwable from the whole read is rethrown unchanged.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class SupportedDevicesJsonAdapter extends JsonAdapter {
    /**
     * Written and read without locking; concurrent first calls may each look the constructor up,
     * and each stores an equivalent one.
     */
    public volatile Constructor<SupportedDevices> constructorRef;
    /**
     * Index 0 is "payload" and index 1 is "id"; these indices pick which mask bit is cleared.
     */
    public final JsonReader.Options options = JsonReader.Options.of("payload", "id");
    public final JsonAdapter<Payload> payloadAdapter;
    public final JsonAdapter<String> idAdapter;

    public SupportedDevicesJsonAdapter(Moshi moshi) {
        super();
        Class<Payload> payloadType = Payload.class;
        EmptySet set = EmptySet.INSTANCE;
        // Neither delegate adapter is given qualifiers.
        payloadAdapter = moshi.adapter(payloadType, set, "payload");
        idAdapter = moshi.adapter(String.class, set, "id");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SupportedDevices devices = (SupportedDevices) value;
        Objects.requireNonNull(devices, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("payload");
        // Both keys are always written, even when a value is null.
        payloadAdapter.toJson(writer, devices.payload);
        writer.name("id");
        idAdapter.toJson(writer, devices.id);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // The try spans the whole read so reflection exceptions propagate along with IO ones.
        try {
            reader.beginObject();
            // One bit per property, cleared once that property has been read.
            int mask0 = -1;
            Payload payload = null;
            String id = null;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            continue;
                        }
                        id = idAdapter.fromJson(reader);
                        // Clears bit 1 whenever the key is present, even if its value was JSON
                        // null; there is no null check on either property.
                        mask0 &= ~2;
                        continue;
                    }
                    payload = payloadAdapter.fromJson(reader);
                    // Clears bit 0 for payload on the same presence-only rule.
                    mask0 &= ~1;
                    continue;
                }
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            SupportedDevices devices;
            // -1 with bits 0 and 1 cleared is -4, so this holds only when both keys appeared. If
            // only "payload" appeared, mask0 is -2 and bit 1 makes the constructor use id's
            // default.
            if (mask0 == -4) {
                devices = new SupportedDevices(payload, id);
            } else {
                // Missing properties fall back to the defaults of the synthetic constructor.
                Constructor<SupportedDevices> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // The signature is the two properties, then an int mask, then Moshi's
                    // default-constructor marker type.
                    localConstructor = SupportedDevices.class.getDeclaredConstructor(Payload.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                }
                // The marker argument is passed as null, and mask0 tells the constructor which
                // arguments to replace with defaults.
                Object instance = localConstructor.newInstance(payload, id, mask0, null);
                devices = (SupportedDevices) instance;
            }
            return devices;
        } catch (Throwable thrown) {
            // Written as a throw so the compiler sees no fall-through; rethrow itself never
            // returns.
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SupportedDevices)";
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
