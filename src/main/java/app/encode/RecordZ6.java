/*
 * Final class that declares its own equals and hashCode overrides together.
 */
package app.encode;

public final class RecordZ6 {

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
