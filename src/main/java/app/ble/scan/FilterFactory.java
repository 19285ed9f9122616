/*
 * Builds BLE scan filters that each put a chosen byte under key 16 and a zero byte under key 17,
 * and exposes two fixed lists of them: a preferred set of three and another set of ten.
 */
package app.ble.scan;

import filter.ScanFilter;

import com.google.android.gms.internal.mlkit_common.s_2;

import java.util.List;

import kotlin.Pair;

/**
 * Used to create filters for BLE scanning.
 */
public final class FilterFactory {
    /**
     * Declared before the lists below, since static fields initialize in text order and the lists
     * call through INSTANCE.
     */
    public static final FilterFactory INSTANCE = new FilterFactory();

    /**
     * For example, buildFilter((byte) 6) yields the pairs (16, 6) and (17, 0), with null as the
     * second constructor argument.
     */
    public ScanFilter buildFilter(byte serviceData) {
        return new ScanFilter(
                new Pair[] { new Pair((Object) 16, (Object) serviceData),
                        new Pair((Object) 17,
                                (Object) (byte) 0) }, null);
    }

    public static final List<ScanFilter> preferredFilters = s_2.J(new ScanFilter[] {
            INSTANCE.buildFilter((byte) 1),
            INSTANCE.buildFilter((byte) 6),
            INSTANCE.buildFilter((byte) 7) });

    public static final List<ScanFilter> otherFilters = s_2.J(new ScanFilter[] {
            INSTANCE.buildFilter((byte) 0),
            INSTANCE.buildFilter((byte) 3),
            INSTANCE.buildFilter((byte) 4),
            INSTANCE.buildFilter((byte) 5),
            INSTANCE.buildFilter((byte) 8),
            INSTANCE.buildFilter((byte) 9),
            INSTANCE.buildFilter((byte) 11),
            INSTANCE.buildFilter((byte) 12),
            INSTANCE.buildFilter((byte) 13),
            INSTANCE.buildFilter((byte) 21)
    });
}
