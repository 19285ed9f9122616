/*
 * Class whose equals and hashCode always throw NullPointerException when called.
 */
package app.barcode;

public final class EmptyConfig5 {

    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
