/*
 * A read-only Iterator over a ReadOnlyList. hasNext and next forward to an iterator taken once, at
 * construction, from the list's delegate, and remove always throws.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Iterator;

import app.barcode2.ReadOnlyList;

/**
 * The iterator of app.barcode2.ReadOnlyList (the name the decompiled code gives it): it walks the
 * wrapped list and refuses removal, as ReadOnlyListIterator does.
 */
public final class h_2 implements Iterator {

    /** The iterator being wrapped. */
    private final Iterator parent;

    public h_2(ReadOnlyList list) {
        parent = list.delegate.iterator();
    }

    @Override
    public final boolean hasNext() {
        return parent.hasNext();
    }

    @Override
    public final Object next() {
        return parent.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
