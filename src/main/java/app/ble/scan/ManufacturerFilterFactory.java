/*
 * Builds scan filters from two bytes, with flags under key 21 and prefix under key 22, so the pair
 * order differs from the parameter order; the default filter uses bytes 73 and 65.
 */
package app.ble.scan;

import filter.ScanFilter;

import kotlin.Pair;

public final class ManufacturerFilterFactory {
    public static final ManufacturerFilterFactory INSTANCE = new ManufacturerFilterFactory();

    public static final ScanFilter defaultFilter = INSTANCE.buildManufacturerFilter((byte) 73, (byte) 65);

    static {
        INSTANCE.buildManufacturerFilter((byte) 0, (byte) 0);
    }

    public ScanFilter buildManufacturerFilter(byte prefix, byte flags) {
        return new ScanFilter(
                new Pair[] { new Pair((Object) 21, (Object) flags),
                        new Pair((Object) 22,
                                (Object) prefix) }, null);
    }
}
