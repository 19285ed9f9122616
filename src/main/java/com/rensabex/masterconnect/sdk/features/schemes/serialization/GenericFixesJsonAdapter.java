package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b_2;

import java.io.IOException;

import kotlin.collections.EmptySet;

import na.a0_2;
import na.f0_2;
import na.r_2;

import oa.e_2;

import t.f_2;

public final class GenericFixesJsonAdapter
extends r_2 {
    public final r_2 deviceGenericFixesAdapter;
    public final r_2 dimmableGenericFixesAdapter;
    public final t2.a_2 options;

    public GenericFixesJsonAdapter(f0_2 moshi) {
        b_2.g("moshi", moshi);
        super();
        this.options = t2.a_2.b("DimmableLight", "Emergency", "Sensor");
        EmptySet emptySet = EmptySet.U;
        this.dimmableGenericFixesAdapter = moshi.c(DimmableGenericFixes.class, emptySet, "dimmableGenericFixes");
        // One device adapter decodes both Emergency and Sensor, which is why there is no separate
        // sensor adapter.
        this.deviceGenericFixesAdapter = moshi.c(DeviceGenericFixes.class, emptySet, "emergencyGenericFixes");
    }

    @Override
    public Object a(com.squareup.moshi.a_2 reader) {
        b_2.g("reader", reader);
        reader.j();
        DimmableGenericFixes dimmableGenericFixes = null;
        DeviceGenericFixes emergencyFixes = null;
        DeviceGenericFixes sensorFixes = null;
        while (reader.D()) {
            int index = reader.n0(this.options);
            if (index != -1) {
                // The key index maps 0 to DimmableLight, 1 to Emergency and 2 to Sensor, following
                // the order of the options list.
                if (index != 0) {
                    r_2 deviceAdapter = this.deviceGenericFixesAdapter;
                    if (index != 1) {
                        if (index != 2) continue;
                        sensorFixes = (DeviceGenericFixes)deviceAdapter.a(reader);
                        if (sensorFixes != null) continue;
                        throw e_2.m("sensorGenericFixes", "Sensor", reader);
                    }
                    emergencyFixes = (DeviceGenericFixes)deviceAdapter.a(reader);
                    if (emergencyFixes != null) continue;
                    throw e_2.m("emergencyGenericFixes", "Emergency", reader);
                }
                dimmableGenericFixes = (DimmableGenericFixes)this.dimmableGenericFixesAdapter.a(reader);
                if (dimmableGenericFixes != null) continue;
                throw e_2.m("dimmableGenericFixes", "DimmableLight", reader);
            }
            // An unrecognised key has both its name and its value skipped.
            reader.p0();
            reader.q0();
        }
        reader.B();
        // The required fields are checked in declaration order, so the first missing one
        // determines the error that is reported.
        if (dimmableGenericFixes == null) {
            throw e_2.g("dimmableGenericFixes", "DimmableLight", reader);
        }
        if (emergencyFixes == null) {
            throw e_2.g("emergencyGenericFixes", "Emergency", reader);
        }
        if (sensorFixes != null) {
            return new GenericFixes(dimmableGenericFixes, emergencyFixes, sensorFixes);
        }
        throw e_2.g("sensorGenericFixes", "Sensor", reader);
    }

    @Override
    public void e(a0_2 writer, Object object) throws IOException {
        GenericFixes genericFixes = (GenericFixes)object;
        b_2.g("writer", writer);
        if (genericFixes != null) {
            writer.j();
            writer.C("DimmableLight");
            this.dimmableGenericFixesAdapter.e(writer, genericFixes.dimmableGenericFixes);
            writer.C("Emergency");
            // Both device-typed fields are written with the same adapter, so they serialize
            // identically.
            r_2 deviceAdapter = this.deviceGenericFixesAdapter;
            deviceAdapter.e(writer, genericFixes.emergencyGenericFixes);
            writer.C("Sensor");
            deviceAdapter.e(writer, genericFixes.sensorGenericFixes);
            writer.w();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return f_2.d(34, "GeneratedJsonAdapter(GenericFixes)", "toString(...)");
    }
}
