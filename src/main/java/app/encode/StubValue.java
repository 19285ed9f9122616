/*
 * Declares a final class whose only members override equals and hashCode.
 */
package app.encode;

public final class StubValue {
    @Override
    public final boolean equals(Object other) { throw null; }
    @Override
    public final int hashCode() { throw null; }
}
