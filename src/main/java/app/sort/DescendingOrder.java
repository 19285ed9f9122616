/*
 * A shared reverse-order comparator whose reversed() returns the AscendingOrder singleton.
 */
package app.sort;

import androidx.camera.core.Checks;

import java.util.Comparator;

public final class DescendingOrder implements Comparator<Comparable<Object>> {
    public static final DescendingOrder DESCENDING = new DescendingOrder();

    @Override // java.util.Comparator
    public final int compare(Comparable<Object> first, Comparable<Object> second) {
        Comparable<Object> a = first;
        Comparable<Object> b = second;
        Checks.checkNotNullParameter(a, "a");
        Checks.checkNotNullParameter(b, "b");
        // The operands are swapped, so compare(1, 2) returns 2.compareTo(1), which is positive,
        // and 2 sorts before 1.
        return b.compareTo(a);
    }

    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        return AscendingOrder.ASCENDING;
    }
}
