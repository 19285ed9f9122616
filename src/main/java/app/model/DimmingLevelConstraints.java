/*
 * Immutable pair of integer bounds, min and max, with value equality on both; the constructor
 * stores them as given and does not check that min is at most max.
 */
package app.model;

public final class DimmingLevelConstraints {

    public final int min;

    public final int max;

    public DimmingLevelConstraints(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DimmingLevelConstraints)) {
            return false;
        }
        DimmingLevelConstraints other = (DimmingLevelConstraints) obj;
        if (this.min != other.min) {
            return false;
        }
        if (this.max != other.max) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so min = 10 and max = 90 give 10 * 31 + 90 =
        // 400, while swapping the bounds gives 90 * 31 + 10 = 2800.
        return (Integer.hashCode(this.min) * 31) + Integer.hashCode(this.max);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DimmingLevelConstraints(min=").append(this.min).append(", max=").append(this.max).append(')');
        return sb.toString();
    }
}
