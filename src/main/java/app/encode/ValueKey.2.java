package app.encode;

/**
 * Overrides equals and hashCode as a pair, and they must stay consistent for hash-based
 * collections.
 */
public final class ValueKey {

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
