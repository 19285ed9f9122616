/*
 * Declares a final class that overrides equals and hashCode.
 */
package app.barcode;

public final class NullEqualityHolderA {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
