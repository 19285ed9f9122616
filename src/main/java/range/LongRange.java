/*
 * Closed long range with step 1 that yields its values through LongRangeIterator.
 */
package range;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public class LongRange implements Iterable<Long>, KMappedMarker {
    public final long first;
    public final long last;
    public final long step;

    public LongRange(long start, long endInclusive) {
        this.first = start;
        long e0 = endInclusive;
        // last element actually reached when stepping by 1 from start
        this.last = start < e0 ? e0 - Math.floorMod(Math.floorMod(e0, 1L) - Math.floorMod(start, 1L), 1L) : e0;
        this.step = 1L;
    }
    
    @Override
    public final Iterator iterator() {
        return new LongRangeIterator(this.first, this.last, this.step);
    }    
}
