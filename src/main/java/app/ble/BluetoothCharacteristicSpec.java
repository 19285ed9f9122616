/*
 * Identifies a GATT characteristic by its owning service spec and UUID, as a value object that can
 * serve as a map key. Equality, hashing and the string form all include service, uuid and
 * instanceId. Because instanceId is null in every instance, two specs with the same service and
 * uuid are equal.
 */
package app.ble;

import java.util.Objects;
import java.util.UUID;

public final class BluetoothCharacteristicSpec {
    public static final Companion Companion = new Companion();
    public final BluetoothServiceSpec service;
    public final UUID uuid;
    /**
     * This is a final field set to null where it is declared, so no constructor can change it, yet
     * equals, hashCode and toString still include it.
     */
    public final Integer instanceId = null;

    public static final class Companion {
    }

    public BluetoothCharacteristicSpec(BluetoothServiceSpec service, UUID uuid) {
        this.service = service;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BluetoothCharacteristicSpec)) {
            return false;
        }
        BluetoothCharacteristicSpec bluetoothCharacteristicSpec = (BluetoothCharacteristicSpec) obj;
        if (!Objects.equals(this.service, bluetoothCharacteristicSpec.service)) {
            return false;
        }
        if (!Objects.equals(this.uuid, bluetoothCharacteristicSpec.uuid)) {
            return false;
        }
        if (!Objects.equals(this.instanceId, bluetoothCharacteristicSpec.instanceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This uses the usual 31-multiplier scheme, ((service*31)+uuid)*31 plus the instance term.
        // Unlike equals, it dereferences service and uuid directly, so both must be non-null
        // before a spec is hashed.
        int hashCode = ((this.service.hashCode() * 31) + this.uuid.hashCode()) * 31;
        Integer num = this.instanceId;
        // A null instanceId adds 0, and every instance has a null instanceId.
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BluetoothCharacteristicSpec(service=");
        sb.append(this.service);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", instanceId=");
        sb.append(this.instanceId);
        sb.append(')');
        return sb.toString();
    }
}
