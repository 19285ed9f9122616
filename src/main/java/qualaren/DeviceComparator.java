/*
 * Casts both arguments to Advertisement and compares their RSSI values with the operands swapped,
 * so an RSSI of -40 sorts ahead of -70. An argument that is not an Advertisement throws
 * ClassCastException.
 */
package qualaren;

import app.ble2.Advertisement;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DeviceComparator<T> implements Comparator {
    // Orders advertisements by descending signal strength.
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Advertisement) second).getRssi(), ((Advertisement) first).getRssi());
    }
}
