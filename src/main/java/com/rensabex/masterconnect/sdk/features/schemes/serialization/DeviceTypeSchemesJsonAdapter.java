/*
 * A Moshi adapter for DeviceTypeSchemes that reads the keys "nameAndVersion", "metadata" and
 * "description" and writes all three back. While reading, it records in a bit mask which of
 * metadata and description were present. When both were present it calls the three-argument
 * constructor. Otherwise it calls a constructor found by reflection that also takes the mask and a
 * marker, so absent values can take defaults. nameAndVersion is required on both paths.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

public final class DeviceTypeSchemesJsonAdapter extends JsonAdapter {
    /**
     * Filled by the first read that needs the reflective path and reused afterwards. It is
     * volatile so that a reference stored by one thread is seen by the others.
     */
    public volatile Constructor<DeviceTypeSchemes> constructorRef;
    public final JsonAdapter<Metadata> metadataAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    /**
     * A second String adapter, kept apart from stringAdapter so that each is looked up under its
     * own field name.
     */
    public final JsonAdapter<String> descriptionAdapter;

    public DeviceTypeSchemesJsonAdapter(Moshi moshi) {
        d_2.l(moshi, "moshi");
        this.options = JsonReader.Options.of("nameAndVersion", "metadata", "description");
        // Looked up under the field name "reference", although its JSON key is "nameAndVersion".
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "reference");
        this.metadataAdapter = moshi.adapter(Metadata.class, EmptySet.INSTANCE, "metadata");
        this.descriptionAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "description");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            d_2.l(reader, "reader");
            reader.beginObject();
            DeviceTypeSchemes deviceTypeSchemes = null;
            // Bits stay set for parameters that were absent and fall back to their defaults.
            int mask = -1;
            String reference = null;
            Metadata metadata = null;
            String description = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                description = this.descriptionAdapter.fromJson(reader);
                                // -5 is ~4, which clears bit 2 for description. The bit clears
                                // whenever the key appears, even with a null value, so an explicit
                                // null is passed on instead of a default.
                                mask &= -5;
                            }
                        } else {
                            metadata = this.metadataAdapter.fromJson(reader);
                            // -3 is ~2, which clears bit 1 for metadata, again whether or not the
                            // value is null.
                            mask &= -3;
                        }
                    } else {
                        // No bit is cleared for nameAndVersion, so bit 0 stays set on every path.
                        reference = this.stringAdapter.fromJson(reader);
                        if (reference == null) {
                            throw Util.unexpectedNull("reference", "nameAndVersion", reader);
                        }
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -7 is -1 with bits 1 and 2 cleared, so this path runs only when both the metadata
            // and description keys were present. For example, an object with only nameAndVersion
            // and metadata leaves mask at -3 and takes the reflective path, where bit 2 is still
            // set for description.
            if (mask == -7) {
                if (reference != null) {
                    deviceTypeSchemes = new DeviceTypeSchemes(reference, metadata, description);
                } else {
                    throw Util.missingProperty("reference", "nameAndVersion", reader);
                }
            } else {
                // The field is read once into a local, so a store from another thread cannot
                // change it partway through this call.
                Constructor<DeviceTypeSchemes> constructor = this.constructorRef;
                if (constructor == null) {
                    constructor = DeviceTypeSchemes.class.getDeclaredConstructor(String.class, Metadata.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    d_2.k(constructor, "DeviceTypeSchemes::class…his.constructorRef = it }");
                }
                Object[] objArr = new Object[5];
                if (reference == null) {
                    // The required-key check comes before the array is filled, so a missing
                    // nameAndVersion fails the same way as on the direct path.
                    throw Util.missingProperty("reference", "nameAndVersion", reader);
                }
                objArr[0] = reference;
                objArr[1] = metadata;
                objArr[2] = description;
                // The mask is passed as a boxed int to the Integer.TYPE parameter, and the
                // trailing null fills the marker parameter.
                objArr[3] = Integer.valueOf(mask);
                objArr[4] = null;
                Object instance = constructor.newInstance(objArr);
                d_2.k(instance, "localConstructor.newInst…torMarker */ null\n      )");
                deviceTypeSchemes = (DeviceTypeSchemes) instance;
            }
            return deviceTypeSchemes;
        } catch (Throwable thrown) {
            // Each throwable, including the Moshi errors above and anything thrown by the
            // reflective lookup or newInstance, is thrown again as the same object rather than
            // wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DeviceTypeSchemes deviceTypeSchemes = (DeviceTypeSchemes) value;
        d_2.l(writer, "writer");
        if (deviceTypeSchemes != null) {
            writer.beginObject();
            // All three keys are written, including a null metadata or description, so the output
            // names every field.
            writer.name("nameAndVersion");
            this.stringAdapter.toJson(writer, deviceTypeSchemes.reference);
            writer.name("metadata");
            this.metadataAdapter.toJson(writer, deviceTypeSchemes.metadata);
            writer.name("description");
            this.descriptionAdapter.toJson(writer, deviceTypeSchemes.description);
            writer.endObject();
            return;
        }
        // A null DeviceTypeSchemes is rejected instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceTypeSchemes)";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable itself is thrown and
        // the declared return value is never produced.
        throw (T) thrown;
    }
}
