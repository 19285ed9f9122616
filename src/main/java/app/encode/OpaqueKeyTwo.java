/*
 * Final class with no fields, overriding just equals and hashCode.
 */
package app.encode;

public final class OpaqueKeyTwo {

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
