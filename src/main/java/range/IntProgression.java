/*
 * last is fixed at construction, so isEmpty only compares first with last in the step's direction.
 */
package range;

import kotlin.internal.ProgressionUtilKt;

/**
 * A progression of values of type `Int` from first to last by step, where last is the last value
 * that stepping from the start reaches without passing endInclusive.
 */
public class IntProgression {
  public final int first;
  public final int last;
  public final int step;

  public IntProgression(int start, int endInclusive, int step) {
    this.first = start;
    // For 1 to 10 by 3, last is 10 (1, 4, 7, 10); for 1 to 9 by 3, it is 7.
    this.last = ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
    this.step = step;
  }

  /** Checks if the progression is empty. */
  public boolean isEmpty() {
    return this.step > 0 ? this.first > this.last : this.first < this.last;
  }
}
