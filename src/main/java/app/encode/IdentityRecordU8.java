/*
 * Declares a final class that overrides both equals and hashCode from Object.
 */
package app.encode;

public final class IdentityRecordU8 {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
