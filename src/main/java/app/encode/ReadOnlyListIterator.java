/*
 * Base ListIterator for subclasses that supply navigation while every mutating operation is
 * blocked.
 */
package app.encode;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ReadOnlyListIterator implements ListIterator, Iterator {

    /**
     * add, remove and set are final and always throw UnsupportedOperationException, so subclasses
     * cannot re-enable them.
     */
    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
