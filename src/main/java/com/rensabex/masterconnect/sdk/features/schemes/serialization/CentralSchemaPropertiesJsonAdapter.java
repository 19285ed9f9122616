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
 * This adapter knows a single key. Every other key in the object is skipped.
 */
public final class CentralSchemaPropertiesJsonAdapter
extends r_2 {
    public final r_2 genericFixesAdapter;
    public final t2.a_2 options;

    public CentralSchemaPropertiesJsonAdapter(f0_2 moshi) {
        b_2.g("moshi", moshi);
        super();
        this.options = t2.a_2.b("GenericFixes");
        this.genericFixesAdapter = moshi.c(GenericFixes.class, EmptySet.U, "genericFixes");
    }

    @Override
    public Object a(com.squareup.moshi.a_2 reader) {
        b_2.g("reader", reader);
        reader.j();
        GenericFixes genericFixes = null;
        while (reader.D()) {
            int index = reader.n0(this.options);
            if (index != -1) {
                // An index other than 0 cannot occur with a single option, so it is skipped.
                if (index != 0) continue;
                genericFixes = (GenericFixes)this.genericFixesAdapter.a(reader);
                // An explicit null value under "GenericFixes" fails immediately.
                if (genericFixes != null) continue;
                throw e_2.m("genericFixes", "GenericFixes", reader);
            }
            // Unknown names and their values are discarded so that parsing can continue.
            reader.p0();
            reader.q0();
        }
        reader.B();
        // If the key was absent the result stays null, and the reader throws a missing-field
        // error.
        if (genericFixes != null) {
            return new CentralSchemaProperties(genericFixes);
        }
        throw e_2.g("genericFixes", "GenericFixes", reader);
    }

    @Override
    public void e(a0_2 writer, Object object) throws IOException {
        // A null value cannot be written and raises an error, so callers wrap the adapter in
        // nullSafe() when the value may be null.
        object = (CentralSchemaProperties)object;
        b_2.g("writer", writer);
        if (object != null) {
            writer.j();
            writer.C("GenericFixes");
            this.genericFixesAdapter.e(writer, ((CentralSchemaProperties)object).genericFixes);
            writer.w();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return f_2.d(45, "GeneratedJsonAdapter(CentralSchemaProperties)", "toString(...)");
    }
}
