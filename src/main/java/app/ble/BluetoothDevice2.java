/*
 * Value object for a remote BLE device, holding a MAC address and an optional name. Two instances
 * are equal only when both fields match.
 */
package app.ble;

import java.util.Objects;

public final class BluetoothDevice2 {
    public final String macAddress;
    public final String name;

    public BluetoothDevice2(String macAddress, String name) {
        this.macAddress = macAddress;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BluetoothDevice2)) {
            return false;
        }
        BluetoothDevice2 bluetoothDevice = (BluetoothDevice2) obj;
        if (!Objects.equals(this.macAddress, bluetoothDevice.macAddress)) {
            return false;
        }
        if (!Objects.equals(this.name, bluetoothDevice.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // macAddress is dereferenced here, so it must be non-null for hashing. name may be null,
        // and then it adds 0.
        int hashCode = this.macAddress.hashCode() * 31;
        String str = this.name;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Logs show this label as BluetoothDevice(...), without the 2 in the class name.
        StringBuilder sb = new StringBuilder("BluetoothDevice(macAddress=");
        sb.append(this.macAddress);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(')');
        return sb.toString();
    }
}
