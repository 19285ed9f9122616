/*
 * A LongRange whose equality, hash and text follow range rules: it is empty when first exceeds
 * last, all empty instances are equal and hash to -1, and it prints as first..last.
 */
package range;

public final class EmptyLongRange extends LongRange {

    static {
        new EmptyLongRange(1L, 0L);
    }

    public EmptyLongRange(long start, long last) {
        super(start, last);
    }
  
    public boolean contains(long value) {
        return this.first <= value && value <= this.last;
    }

    public boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof EmptyLongRange))
            return false; 
        // Bounds are compared only when either side is non-empty, so 1..0 equals 5..2.
        if (!isEmpty() || !((EmptyLongRange) object).isEmpty())
            if (this.first != ((EmptyLongRange) object).first || this.last != 
            ((EmptyLongRange) object).last)
                return false; 
        return true;
    }
  
  
    @Override
    public int hashCode() {
        return isEmpty() ? -1 : (int)(31 * (this.first ^ this.first >>> 32) + (this.last ^ this.last >>> 32));
    }
  
    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }  
}
