/*
 * Adapts an iterator over Map.Entry objects into one that yields only each entry's value, while
 * hasNext and remove go straight to the wrapped iterator.
 */
package app.barcode;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public abstract class MapValueIterator implements Iterator {
    public final Iterator delegate;

    public MapValueIterator(Iterator it) {
        Objects.requireNonNull(it);
        this.delegate = it;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // Raises ClassCastException if the delegate yields anything other than a Map.Entry.
        return ((Map.Entry) this.delegate.next()).getValue();
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
