/*
 * Immutable pair of long min and max bounds with value equality, hashing and a readable string
 * form. The constructor takes min first, while the fields are declared max first.
 */
package lighting.model;

public final class Brightness {
    public final long max;
    public final long min;

    public Brightness(long min, long max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Brightness)) {
            return false;
        }
        Brightness brightness = (Brightness) obj;
        return this.min == brightness.min && this.max == brightness.max;
    }

    @Override
    public final int hashCode() {
        // Min's hash times 31 plus max's hash, covering the same two fields that equals compares.
        return (Long.hashCode(this.min) * 31) + Long.hashCode(this.max);
    }

    @Override
    public final String toString() {
        return "Brightness(min=" + this.min + ", max=" + this.max + ')';
    }
}
