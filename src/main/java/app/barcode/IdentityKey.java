/*
 * Final class that overrides Object's equals and hashCode with its own bodies.
 */
package app.barcode;

public final class IdentityKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
