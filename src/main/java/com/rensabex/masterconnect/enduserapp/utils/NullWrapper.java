/*
 * Holds one value, possibly null, with value-based equality: two wrappers are equal when d_2.d
 * holds for their values, and the hash is the value's hash or 0 for null.
 */
package com.rensabex.masterconnect.enduserapp.utils;

public final class NullWrapper<T> {
    public final T value;

    public NullWrapper() {
        value = null;
    }
    public NullWrapper(T value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NullWrapper(value=").append(value).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Any NullWrapper passes this check whatever its type argument, as generics are erased at
        // run time.
        if (!(o instanceof NullWrapper)) return false;
        final NullWrapper<?> other = (NullWrapper<?>) o;
        return androidx.camera.core.d_2.d(value, other.value);
    }

    @Override
    public final int hashCode() {
        T v = this.value;
        return v == null ? 0 : v.hashCode();
    }
}
