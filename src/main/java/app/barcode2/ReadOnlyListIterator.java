/*
 * ListIterator that forwards movement and index queries to an iterator taken from the list's
 * delegate, casts returned elements to String, and rejects every change with
 * UnsupportedOperationException.
 */
package app.barcode2;

import java.util.ListIterator;

public final class ReadOnlyListIterator implements ListIterator {

  /** The iterator being wrapped. */
  public final ListIterator parent;

  public ReadOnlyListIterator(ReadOnlyList list, int index) {
    parent = list.delegate.listIterator(index);
  }
  
  @Override
  public final void add(Object param) {
    // The cast runs before the throw, so a non-String argument fails with ClassCastException
    // instead.
    String str = (String) param;
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasNext() {
    return parent.hasNext();
  }

  @Override
  public final boolean hasPrevious() {
    return parent.hasPrevious();
  }

  @Override
  public final Object next() {
    // A non-String element makes next and previous fail with ClassCastException.
    return (String) parent.next();
  }

  @Override
  public final int nextIndex() {
    return parent.nextIndex();
  }

  @Override
  public final Object previous() {
    return (String) parent.previous();
  }

  @Override
  public final int previousIndex() {
    return parent.previousIndex();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void set(Object param) {
    String str = (String) param;
    throw new UnsupportedOperationException();
  }
}
