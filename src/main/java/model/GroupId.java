/*
 * Wraps a long group id as a value type whose equals, hashCode and toString all derive from that
 * one number. toString yields only the digits, so 42 prints as "42".
 */
package model;

public final class GroupId {
    public final long value;

    public GroupId(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        long currentValue = this.value;
        if (!(obj instanceof GroupId) || currentValue != ((GroupId) obj).value) {
            return false;
        }
        return true;
    }
}
