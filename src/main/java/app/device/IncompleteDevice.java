/*
 * Holds what is known about a device that is not fully set up: id, uuid, name, zigbee address and
 * BLE MAC address. Identity rests on the BLE MAC alone; the other fields only appear in the text
 * form.
 */
package app.device;

public final class IncompleteDevice {
    public final FormattedNumber bleMacAddress;
    public final long id;
    public final String name;
    public final String uuid;
    public final String zigbeeAddress;

    public IncompleteDevice(long id, String uuid, String name, String zigbeeAddress, FormattedNumber bleMacAddress) {
        androidx.camera.core.d_2.l(name, "name");
        this.id = id;
        this.uuid = uuid;
        this.name = name;
        this.zigbeeAddress = zigbeeAddress;
        this.bleMacAddress = bleMacAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncompleteDevice)) {
            return false;
        }
        // Only bleMacAddress is compared. Two records with the same MAC but a different id, name,
        // uuid or zigbee address are equal and collapse to one entry in a set or map.
        return androidx.camera.core.d_2.d(this.bleMacAddress, ((IncompleteDevice) obj).bleMacAddress);
    }

    @Override
    public final int hashCode() {
        // The hash uses the MAC alone to stay consistent with equals. The constructor does not
        // check bleMacAddress, yet hashCode and toString both dereference it, so it must be
        // non-null for them.
        return this.bleMacAddress.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder newBuilder = new StringBuilder("IncompleteDevice(id=");
        newBuilder.append(this.id);
        newBuilder.append(", uuid=");
        newBuilder.append(this.uuid);
        newBuilder.append(", name=");
        newBuilder.append(this.name);
        newBuilder.append(", zigbeeAddress=");
        newBuilder.append(this.zigbeeAddress);
        newBuilder.append(", bleMacAddress=");
        newBuilder.append(this.bleMacAddress.toDisplayString());
        newBuilder.append(')');
        return newBuilder.toString();
    }
}
