/*
 * Long counterpart of the int iterator: steps from start toward last by step and stops after
 * returning last.
 */
package range;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

/** An iterator over a progression of values of type `Long`. */
public final class LongRangeIterator extends LongIterator {

  public final long step;

  public final long last;

  public boolean hasNext;

  public long next;

  public LongRangeIterator(long start, long l, long l2) {
    boolean bl = true;
    this.step = l2;
    this.last = l;

    // Empty when start is past last for the step's direction; next is then set to last, so
    // nextLong throws at once.
    if (l2 > 0L ? start > l : start < l) {
      bl = false;
    }
    this.hasNext = bl;


    this.next = !bl ? l : start;
  }
  
  @Override
  public boolean hasNext(){
    return this.hasNext;
  }

  /** Returns next element in the iteration. */
  @Override
  public long nextLong() {
    long value = this.next;
    // The value equal to last is returned once and clears hasNext; a last that whole steps cannot
    // reach is never matched.
    if (value == this.last){

      if (!this.hasNext){
        throw new NoSuchElementException();
      }
      this.hasNext = false;
      
    } else {
      this.next = value + this.step;
    }
    return value;
  }
  
}
