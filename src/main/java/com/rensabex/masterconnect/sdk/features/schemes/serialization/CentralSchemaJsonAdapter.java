package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b_2;

import java.io.IOException;

import kotlin.collections.EmptySet;

import na.a0_2;
import na.f0_2;
import na.r_2;

import oa.e_2;

import t.f_2;

/**
 * The field order in options fixes the index that the reader switch relies on: 0 title, 1
 * description, 2 $id, 3 type, 4 properties.
 */
public final class CentralSchemaJsonAdapter
extends r_2 {
    public final r_2 nullableStringAdapter;
    public final r_2 propertiesAdapter;
    /**
     * The options list and the switch in the reader must be edited together, or keys will be
     * routed to the wrong fields.
     */
    public final t2.a_2 options = t2.a_2.b("title", "description", "$id", "type", "properties");

    public CentralSchemaJsonAdapter(f0_2 moshi) {
        b_2.g("moshi", moshi);
        super();
        Class<String> clazz = String.class;
        EmptySet emptySet = EmptySet.U;
        // One nullable adapter serves all four string fields, because they share the same type and
        // nullability.
        this.nullableStringAdapter = moshi.c(clazz, emptySet, "title");
        this.propertiesAdapter = moshi.c(CentralSchemaProperties.class, emptySet, "properties");
    }

    @Override
    public Object a(com.squareup.moshi.a_2 reader) {
        b_2.g("reader", reader);
        reader.j();
        CentralSchemaProperties centralSchemaProperties = null;
        String title = null;
        String description = null;
        String schema = null;
        String type = null;
        while (reader.D()) {
            // An index of -1 means the key is not one of the five known names.
            int index = reader.n0(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index above 4 is skipped without consuming a value.
                                if (index != 4) continue;
                                centralSchemaProperties = (CentralSchemaProperties)this.propertiesAdapter.a(reader);
                                // An explicit JSON null for properties fails here, right away,
                                // rather than at the end of the object.
                                if (centralSchemaProperties != null) continue;
                                throw e_2.m("properties", "properties", reader);
                            }
                            type = (String)this.nullableStringAdapter.a(reader);
                            continue;
                        }
                        schema = (String)this.nullableStringAdapter.a(reader);
                        continue;
                    }
                    description = (String)this.nullableStringAdapter.a(reader);
                    continue;
                }
                title = (String)this.nullableStringAdapter.a(reader);
                continue;
            }
            // Unknown keys have their name and value skipped, so extra fields in the input are
            // ignored.
            reader.p0();
            reader.q0();
        }
        reader.B();
        // A missing properties key is only detectable after the whole object has been read.
        if (centralSchemaProperties != null) {
            return new CentralSchema(title, description, schema, type, centralSchemaProperties);
        }
        // This is reached when properties never appeared in the object at all.
        throw e_2.g("properties", "properties", reader);
    }

    @Override
    public void e(a0_2 writer, Object object) throws IOException {
        CentralSchema centralSchema = (CentralSchema)object;
        b_2.g("writer", writer);
        // A null top-level value is refused. Callers must wrap the adapter in nullSafe() to write
        // nulls.
        if (centralSchema != null) {
            writer.j();
            writer.C("title");
            this.nullableStringAdapter.e(writer, centralSchema.title);
            writer.C("description");
            this.nullableStringAdapter.e(writer, centralSchema.description);
            // This writes the schema field back out under "$id", which mirrors how it is read.
            writer.C("$id");
            this.nullableStringAdapter.e(writer, centralSchema.schema);
            writer.C("type");
            this.nullableStringAdapter.e(writer, centralSchema.type);
            writer.C("properties");
            this.propertiesAdapter.e(writer, centralSchema.properties);
            writer.w();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return f_2.d(35, "GeneratedJsonAdapter(CentralSchema)", "toString(...)");
    }
}
