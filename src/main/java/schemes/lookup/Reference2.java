/*
 * Value pairing an arbitrary scheme object with an inverted flag; two references are equal only
 * when both value and flag match.
 */
package schemes.lookup;

import androidx.camera.core.d_2;

/**
 * Reference to a scheme object.
 */

public final class Reference2 {

    public Reference2(Object value, boolean inverted) {
        
        this.value = value;
        this.inverted = inverted;
    }

    @Override
    public String toString() {
        return "Reference(value=" + this.value + ", isInverted=" + this.inverted + ')';
    }

    @Override
    public int hashCode() {
        // Example: a value hashing to 2 with inverted true gives 2 * 31 + 1 = 63; a null value
        // counts as 0.
        int result = this.value == null ? 0 : this.value.hashCode();

        
        result = result * 31;


        return result + (this.inverted ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {

        if (other instanceof Reference2) {
            Reference2 that = (Reference2)other;
            if (d_2.d(this.value, that.value)) {
                if (this.inverted == that.inverted) {
                    return true;
                }

            }
        }
        return false;
    }

    /**
     * The value.
     */
    public final Object value;
    /**
     * Whether the value is inverted.
     */
    public final boolean inverted;
}
