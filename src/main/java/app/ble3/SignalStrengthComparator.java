/*
 * Compares two ConnectionSession objects by getTimeoutMillis, larger value first; arguments of any
 * other type fail the cast.
 */
package app.ble3;

import app.ble.ConnectionSession;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SignalStrengthComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // arguments swapped for descending order
        return ComparisonsKt.compareValues(((ConnectionSession)o2).getTimeoutMillis(),
                ((ConnectionSession) o1).getTimeoutMillis());
    }
}
