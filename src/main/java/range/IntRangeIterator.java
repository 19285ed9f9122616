/*
 * Steps an int from first toward last by step, returning each value once and ending exactly at
 * last.
 */
package range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/** An iterator over a progression of values of type `Int`. */
public final class IntRangeIterator extends IntIterator {

  public final int step;

  public final int last;

  public boolean hasNext;

  public int next;
public IntRangeIterator(int first, int last, int step) {
    boolean bl = true;
    this.step = step;
    this.last = last;

    // Empty when first is already past last for the step's direction: 5..3 with step 1 is empty,
    // while with step -1 it yields 5, 4, 3.
    if (step > 0 ? first > last : first < last) {
      bl = false;
    }
    this.hasNext = bl;


    this.next = !bl ? last : first;
  }

  @Override
  public boolean hasNext(){
    return this.hasNext;
  }

  /** Returns next element in the iteration. */
  @Override
  public int nextInt() {
    int value = this.next;
    // Ending depends on next landing exactly on last, so last must be reachable from first by
    // whole steps.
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
