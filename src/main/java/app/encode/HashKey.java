/*
 * Overrides equals and hashCode for a final key type with no fields.
 */
package app.encode;

public final class HashKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
