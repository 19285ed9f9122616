/*
 * Immutable record of a device with a numeric id and projectId plus uuid, name, Zigbee and BLE
 * addresses and a container uuid. name, bleAddress and containerUuid are passed to d_2.l in the
 * constructor, while uuid and zigbeeAddress are stored without it. equals checks the seven fields
 * in declaration order, and hashCode mixes the same seven, so the two stay consistent.
 */
package app.model;

import androidx.camera.core.d_2;

/**
 * Final class, so the instanceof check in equals cannot let a subclass break symmetry.
 */
public final class IotBackupIncompleteDevice {
    public final long id;
    public final String uuid;
    public final String name;
    public final String zigbeeAddress;
    public final String bleAddress;
    public final String containerUuid;
    public final long projectId;


    public IotBackupIncompleteDevice(long id, String uuid, String name, String zigbeeAddress, String bleAddress, String containerUuid, long projectId) {
        // Reject null for the required parameters
        d_2.l(name, "name");
        d_2.l(bleAddress, "bleAddress");
        d_2.l(containerUuid, "containerUuid");
        this.id = id;
        this.uuid = uuid;
        this.name = name;
        this.zigbeeAddress = zigbeeAddress;
        this.bleAddress = bleAddress;
        this.containerUuid = containerUuid;
        this.projectId = projectId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails instanceof and returns false.
        if (!(other instanceof IotBackupIncompleteDevice)) {
            return false;
        }
        IotBackupIncompleteDevice that = (IotBackupIncompleteDevice) other;
        // The primitive id is checked first, so devices with different ids are rejected without
        // touching any string.
        if (id != that.id) {
            return false;
        }
        if (!d_2.d(uuid, that.uuid)) {
            return false;
        }
        if (!d_2.d(name, that.name)) {
            return false;
        }
        if (!d_2.d(zigbeeAddress, that.zigbeeAddress)) {
            return false;
        }
        if (!d_2.d(bleAddress, that.bleAddress)) {
            return false;
        }
        if (!d_2.d(containerUuid, that.containerUuid)) {
            return false;
        }
        // The last primitive comparison is returned directly as the result of equals.
        return projectId == that.projectId;
    }

    @Override
    public int hashCode() {
        // uuid and zigbeeAddress add 0 when null. name, bleAddress and containerUuid are
        // dereferenced directly and must be non-null when hashing.
        int result = Long.hashCode(id);
        result = 31 * result + (uuid == null ? 0 : uuid.hashCode());
        result = 31 * result + name.hashCode();
        result = 31 * result + (zigbeeAddress == null ? 0 : zigbeeAddress.hashCode());
        result = 31 * result + bleAddress.hashCode();
        result = 31 * result + containerUuid.hashCode();
        // projectId 4294967296 and projectId 1 both fold to 1 here, since Long.hashCode XORs the
        // high and low halves.
        result = 31 * result + Long.hashCode(projectId);
        return result;
    }

    @Override
    public String toString() {
        // Absent uuid or zigbeeAddress values appear as the text null.
        return "IotBackupIncompleteDevice(id=" + id
                + ", uuid=" + uuid
                + ", name=" + name
                + ", zigbeeAddress=" + zigbeeAddress
                + ", bleAddress=" + bleAddress
                + ", containerUuid=" + containerUuid
                + ", projectId=" + projectId + ')';
    }

}
