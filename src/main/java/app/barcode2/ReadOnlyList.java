/*
 * List view over a ProtoCollection that forwards reads to the delegate and defines no mutators, so
 * AbstractList's add, set and remove throw UnsupportedOperationException; unmodifiable returns
 * this view itself.
 */
package app.barcode2;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

@Deprecated
public final class ReadOnlyList extends AbstractList implements RandomAccess, ProtoCollection {
    public final ProtoCollection delegate;

    public ReadOnlyList(ProtoCollection delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ProtoCollection unmodifiable() {
        return this;
    }

    @Override
    public final List getUnderlying() {
        return this.delegate.getUnderlying();
    }

    @Override
    public final Object getRaw(int index) {
        return this.delegate.getRaw(index);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Object get(int index) {
        // get requires the delegate to be an IndexedList; any other delegate fails with
        // ClassCastException.
        return ((IndexedList) this.delegate).get(index);
    }

    @Override
    public final Iterator iterator() {
        return new com.google.android.gms.internal.mlkit_vision_barcode_bundled.h_2(this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        // List iteration goes through ReadOnlyListIterator, which starts at index and rejects
        // changes.
        return new ReadOnlyListIterator(this, index);
    }
}
