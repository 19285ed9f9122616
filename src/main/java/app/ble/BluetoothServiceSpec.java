/*
 * Value object that names a GATT service by UUID. Equality, hashing and the string form cover uuid
 * and instanceId.
 */
package app.ble;

import java.util.Objects;
import java.util.UUID;

public final class BluetoothServiceSpec {
    /**
     * Always null, because it is a final field assigned where it is declared and no constructor
     * can change it.
     */
    public final Integer instanceId = null;
    public final UUID uuid;

    public BluetoothServiceSpec(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BluetoothServiceSpec)) {
            return false;
        }
        BluetoothServiceSpec bluetoothServiceSpec = (BluetoothServiceSpec) obj;
        if (!Objects.equals(this.uuid, bluetoothServiceSpec.uuid)) {
            return false;
        }
        if (!Objects.equals(this.instanceId, bluetoothServiceSpec.instanceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // uuid is dereferenced, so it must be non-null. Since instanceId is always null, the hash
        // is uuid.hashCode()*31 + 0.
        int hashCode = this.uuid.hashCode() * 31;
        Integer num = this.instanceId;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BluetoothServiceSpec(uuid=");
        sb.append(this.uuid);
        sb.append(", instanceId=");
        sb.append(this.instanceId);
        sb.append(')');
        return sb.toString();
    }
}
