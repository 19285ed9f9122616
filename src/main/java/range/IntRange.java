/*
 * Closed int range with step 1, built on IntProgression, whose contains, emptiness, equality,
 * hashing and text follow the same rules as EmptyLongRange.
 */
package range;

/** A range of values of type `Int`. */
public final class IntRange extends IntProgression {
  
  public IntRange(int start, int endInclusive) {
    super(start, endInclusive, 1);
  }
  
  public boolean contains(int value) {
    return this.first <= value && value <= this.last;
  }
  
  /** Checks if the range is empty. */
  @Override
  public boolean isEmpty() {
    return this.first > this.last;
  }
  
  @Override
  public boolean equals(Object object) {
    if (!(object instanceof IntRange))
      return false; 
    // Two empty ranges are equal whatever their bounds, which matches the -1 hash that all empty
    // ranges share.
    if (!isEmpty() || !((IntRange)object).isEmpty())
      if (this.first != ((IntRange)object).first || this.last != 
        ((IntRange)object).last)
        return false;  
    return true;
  }
  
  @Override
  public int hashCode() {
    // Example: 2..5 hashes to 2 * 31 + 5 = 67.
    return isEmpty() ? -1 : ((this.first * 31) + this.last);
  }
  
  @Override
  public String toString() {
    return this.first + ".." + this.last;
  }
  
  public static final Companion companion = new Companion();
  
  /** An empty range of values of type Int. */
  public static final IntRange EMPTY = new IntRange(1, 0);
  
  /**
   * Boxes first; getEndInclusive likewise boxes last.
   */
  public Integer getStart(){
    return this.first;
  }


  public Integer getEndInclusive(){
    return this.last;
  }
  
  public static final class Companion {
  }
}
