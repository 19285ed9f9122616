/*
 * Wraps a header's list of strings, with equality and hashing based only on that list.
 */
package app.status;

import androidx.camera.core.d_2;

import java.util.List;

/**
 * Contains the values of a header.
 */

public final class HeaderValues {

    public HeaderValues(List<String> values) {
        
        this.values = values;
    }

    @Override
    public String toString() {
        return "HeaderValues(values=" + this.values + ')';
    }

    @Override
    public int hashCode() {
        
        
        // Hashing a null list gives 0 rather than throwing.
        return this.values == null ? 0 : this.values.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        
        if (this != other) {

            if (other instanceof HeaderValues) {
                HeaderValues that = (HeaderValues)other;
                if (d_2.d(this.values, that.values)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final List<String> values;
}
