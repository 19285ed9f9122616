/*
 * Final class with overrides of equals and hashCode and no fields.
 */
package app.barcode;

public final class ValueA {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
