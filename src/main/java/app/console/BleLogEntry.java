/*
 * A value type with public final fields whose equals and hashCode cover all four fields, comparing
 * content by its bytes rather than by array identity.
 */
package app.console;

import java.util.Arrays;
import java.util.Objects;

/**
 * One row of the BLE traffic log: when it was written, the device's MAC address and name (both
 * null for entries not tied to a device) and the logged bytes.
 */
public final class BleLogEntry {
    public final long timestamp;
    public final String macAddress;
    public final String deviceName;
    public final byte[] content;

    public BleLogEntry(long timestamp, String macAddress, String deviceName, byte[] content) {
        this.timestamp = timestamp;
        this.macAddress = macAddress;
        this.deviceName = deviceName;
        // The array is stored as given, so later changes by the caller show up in this entry's
        // equality and hash.
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BleLogEntry)) {
            return false;
        }
        BleLogEntry other = (BleLogEntry) obj;
        // Objects.equals lets two null addresses, or two null names, match.
        return this.timestamp == other.timestamp
                && Objects.equals(this.macAddress, other.macAddress)
                && Objects.equals(this.deviceName, other.deviceName)
                && Arrays.equals(this.content, other.content);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode agrees with Arrays.equals, so equal entries hash alike; passing the
        // array to Objects.hash would hash it by identity instead.
        return Objects.hash(this.timestamp, this.macAddress, this.deviceName) * 31 + Arrays.hashCode(this.content);
    }
}
