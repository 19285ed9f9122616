/*
 * Immutable set of per-phase time limits in milliseconds for connect, read, write and
 * notifications. Two instances are compared and hashed using all four values.
 */
package app.ble;

public final class Timeout {
    public final long connectTimeoutMillis;
    public final long notificationTimeoutMillis;
    public final long readTimeoutMillis;
    public final long writeTimeoutMillis;

    public Timeout() {
        // Defaults to 2147483647 ms (Integer.MAX_VALUE, about 24.8 days) for connect, read and
        // write, and to -1 for notifications.
        this(2147483647L, 2147483647L, 2147483647L, -1L);
    }

    /**
     * The parameter order is connect, read, write, notification, which differs from the order in
     * which the fields are declared, so check argument positions when calling.
     */
    public Timeout(long connectTimeoutMillis, long readTimeoutMillis, long writeTimeoutMillis, long notificationTimeoutMillis) {
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.writeTimeoutMillis = writeTimeoutMillis;
        this.notificationTimeoutMillis = notificationTimeoutMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timeout)) {
            return false;
        }
        Timeout timeout = (Timeout) obj;
        if (this.connectTimeoutMillis != timeout.connectTimeoutMillis) {
            return false;
        }
        if (this.readTimeoutMillis != timeout.readTimeoutMillis) {
            return false;
        }
        if (this.writeTimeoutMillis != timeout.writeTimeoutMillis) {
            return false;
        }
        if (this.notificationTimeoutMillis != timeout.notificationTimeoutMillis) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four Long hashes as ((connect*31 + read)*31 + write)*31 + notification, in the
        // same order that equals compares the fields.
        return Long.hashCode(this.notificationTimeoutMillis) + (Long.hashCode(this.writeTimeoutMillis) + (Long.hashCode(this.readTimeoutMillis) + Long.hashCode(this.connectTimeoutMillis) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Timeout(connectTimeoutMillis=");
        sb.append(this.connectTimeoutMillis);
        sb.append(", readTimeoutMillis=");
        sb.append(this.readTimeoutMillis);
        sb.append(", writeTimeoutMillis=");
        sb.append(this.writeTimeoutMillis);
        sb.append(", notificationTimeoutMillis=");
        sb.append(this.notificationTimeoutMillis);
        sb.append(')');
        return sb.toString();
    }
}
