package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.google.android.gms.internal.mlkit_vision_barcode.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b_2;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import na.a0_2;
import na.f0_2;
import na.r_2;

import oa.e_2;

import t.f_2;

/**
 * One list adapter handles both keys, because both hold a List of GroupOfFixes.
 */
public final class DimmableGenericFixesJsonAdapter
extends r_2 {
    public final r_2 listAdapter;
    public final t2.a_2 options;

    public DimmableGenericFixesJsonAdapter(f0_2 moshi) {
        b_2.g("moshi", moshi);
        super();
        this.options = t2.a_2.b("OccMasters", "OccSlaves");
        // The element type is built with the generic type so that Moshi decodes each entry as a
        // GroupOfFixes and not as a raw map.
        this.listAdapter = moshi.c(f1_2.i(List.class, GroupOfFixes.class), EmptySet.U, "occupancyMastersFixes");
    }

    @Override
    public Object a(com.squareup.moshi.a_2 reader) {
        b_2.g("reader", reader);
        reader.j();
        List mastersFixes = null;
        List slavesFixes = null;
        while (reader.D()) {
            int index = reader.n0(this.options);
            if (index != -1) {
                r_2 adapter = this.listAdapter;
                if (index != 0) {
                    // Any index other than 0 or 1 is skipped without reading a value.
                    if (index != 1) continue;
                    slavesFixes = (List)adapter.a(reader);
                    // An explicit null for either list fails as soon as it is read.
                    if (slavesFixes != null) continue;
                    throw e_2.m("occupancySlavesFixes", "OccSlaves", reader);
                }
                mastersFixes = (List)adapter.a(reader);
                if (mastersFixes != null) continue;
                throw e_2.m("occupancyMastersFixes", "OccMasters", reader);
            }
            reader.p0();
            reader.q0();
        }
        reader.B();
        // The masters list is checked first, so when both keys are missing the error reports
        // "OccMasters".
        if (mastersFixes == null) {
            throw e_2.g("occupancyMastersFixes", "OccMasters", reader);
        }
        if (slavesFixes != null) {
            return new DimmableGenericFixes(mastersFixes, slavesFixes);
        }
        throw e_2.g("occupancySlavesFixes", "OccSlaves", reader);
    }

    @Override
    public void e(a0_2 writer, Object object) throws IOException {
        DimmableGenericFixes dimmableGenericFixes = (DimmableGenericFixes)object;
        b_2.g("writer", writer);
        if (dimmableGenericFixes != null) {
            writer.j();
            writer.C("OccMasters");
            this.listAdapter.e(writer, dimmableGenericFixes.occupancyMastersFixes);
            writer.C("OccSlaves");
            this.listAdapter.e(writer, dimmableGenericFixes.occupancySlavesFixes);
            writer.w();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return f_2.d(42, "GeneratedJsonAdapter(DimmableGenericFixes)", "toString(...)");
    }
}
