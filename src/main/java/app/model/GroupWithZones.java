/*
 * Immutable snapshot of a group record together with its zones, group sync metadata and unsynced
 * devices. The constructor passes four reference parameters to d_2.l and then assigns all
 * twenty-one public final fields exactly once. equals, hashCode and toString each walk the fields
 * in declaration order. They stay consistent only while a new field is added to all three. The
 * nested lists are kept as passed in, so a group's equality and hash depend on those lists and the
 * elements inside them.
 */
package app.model;

import androidx.camera.core.d_2;
import java.util.Date;
import java.util.List;

/**
 * The class is final, so the instanceof test in equals only admits GroupWithZones itself and the
 * comparison stays symmetric.
 */
public final class GroupWithZones {

    public final long id;
    public final Long masterId;
    public final Long slaveId;
    public final String name;
    public final long projectId;
    public final boolean isAutoCreated;
    public final int taskLevel;
    public final Long configurationId;
    public final String networkKey;
    public final long networkPanId;
    public final long radioTxPower;
    public final long networkChannel;
    public final long stackProfile;
    public final long nodeType;
    public final String networkUpdateId;
    /**
     * createdAt and updatedAt keep the caller's Date references rather than copies. A caller that
     * later mutates one of those Dates also changes this object's equals and hashCode results.
     */
    public final Date createdAt;
    public final Date updatedAt;
    public final String updatedBy;
    /**
     * The three lists are stored by reference. hashCode calls hashCode on each of them directly,
     * so all three must be non-null whenever the object is hashed.
     */
    public final List<ZoneWithDevices> zones;
    public final List<IotBackupGroupMetadata> syncMetadata;
    public final List<IotBackupIncompleteDevice> unSyncedDevices;

    public GroupWithZones(long id, Long masterId, Long slaveId, String name, long projectId, boolean isAutoCreated, int taskLevel, Long configurationId, String networkKey, long networkPanId, long radioTxPower, long networkChannel, long stackProfile, long nodeType, String networkUpdateId, Date createdAt, Date updatedAt, String updatedBy, List<ZoneWithDevices> zones, List<IotBackupGroupMetadata> syncMetadata, List<IotBackupIncompleteDevice> unSyncedDevices) {
        // Reject null for the required parameters
        d_2.l(networkKey, "networkKey");
        d_2.l(networkUpdateId, "networkUpdateId");
        d_2.l(createdAt, "createdAt");
        d_2.l(updatedAt, "updatedAt");

        this.id = id;
        this.masterId = masterId;
        this.slaveId = slaveId;
        this.name = name;
        this.projectId = projectId;
        this.isAutoCreated = isAutoCreated;
        this.taskLevel = taskLevel;
        this.configurationId = configurationId;
        this.networkKey = networkKey;
        this.networkPanId = networkPanId;
        this.radioTxPower = radioTxPower;
        this.networkChannel = networkChannel;
        this.stackProfile = stackProfile;
        this.nodeType = nodeType;
        this.networkUpdateId = networkUpdateId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.zones = zones;
        this.syncMetadata = syncMetadata;
        this.unSyncedDevices = unSyncedDevices;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // A null argument fails this instanceof test, so equals(null) returns false before any
        // field is read.
        if (!(other instanceof GroupWithZones)) return false;
        GroupWithZones that = (GroupWithZones) other;
        // Fields are compared in declaration order and the first mismatch returns false, so a
        // differing id ends the comparison at once.
        if (id != that.id) return false;
        if (!d_2.d(masterId, that.masterId)) return false;
        if (!d_2.d(slaveId, that.slaveId)) return false;
        if (!d_2.d(name, that.name)) return false;
        if (projectId != that.projectId) return false;
        if (isAutoCreated != that.isAutoCreated) return false;
        if (taskLevel != that.taskLevel) return false;
        if (!d_2.d(configurationId, that.configurationId)) return false;
        if (!d_2.d(networkKey, that.networkKey)) return false;
        if (networkPanId != that.networkPanId) return false;
        if (radioTxPower != that.radioTxPower) return false;
        if (networkChannel != that.networkChannel) return false;
        if (stackProfile != that.stackProfile) return false;
        if (nodeType != that.nodeType) return false;
        if (!d_2.d(networkUpdateId, that.networkUpdateId)) return false;
        if (!d_2.d(createdAt, that.createdAt)) return false;
        if (!d_2.d(updatedAt, that.updatedAt)) return false;
        if (!d_2.d(updatedBy, that.updatedBy)) return false;
        if (!d_2.d(zones, that.zones)) return false;
        if (!d_2.d(syncMetadata, that.syncMetadata)) return false;
        if (!d_2.d(unSyncedDevices, that.unSyncedDevices)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32-bit halves. For example, id 4294967297 (2^32 + 1)
        // gives 4294967297 ^ 1 = 4294967296, which truncates to 0.
        int result = Long.hashCode(id);

        // Nullable boxed fields add 0 when null, so a null masterId contributes the same as one
        // whose hash is 0.
        result = 31 * result + (masterId == null ? 0 : masterId.hashCode());
        result = 31 * result + (slaveId == null ? 0 : slaveId.hashCode());

        result = 31 * result + (name == null ? 0 : name.hashCode());
        // This hand-written fold is the same formula Long.hashCode applies at the first step, so
        // both styles produce identical values.
        result = 31 * result + (int) (projectId ^ (projectId >>> 32));
        // true adds 1 and false adds 0, unlike Boolean.hashCode's 1231 and 1237. Agreement with
        // equals holds because only the flag decides the value.
        result = 31 * result + (isAutoCreated ? 1 : 0);
        result = 31 * result + Integer.hashCode(taskLevel);
        result = 31 * result + (configurationId == null ? 0 : configurationId.hashCode());
        result = 31 * result + (networkKey == null ? 0 : networkKey.hashCode());

        result = 31 * result + (int) (networkPanId ^ (networkPanId >>> 32));
        result = 31 * result + (int) (radioTxPower ^ (radioTxPower >>> 32));
        result = 31 * result + (int) (networkChannel ^ (networkChannel >>> 32));
        result = 31 * result + (int) (stackProfile ^ (stackProfile >>> 32));
        result = 31 * result + (int) (nodeType ^ (nodeType >>> 32));
        result = 31 * result + (networkUpdateId == null ? 0 : networkUpdateId.hashCode());

        result = 31 * result + (createdAt == null ? 0 : createdAt.hashCode());
        result = 31 * result + (updatedAt == null ? 0 : updatedAt.hashCode());
        result = 31 * result + (updatedBy == null ? 0 : updatedBy.hashCode());

        // By the List contract this hash depends on element order, so the same zones in another
        // order usually hash differently.
        result = 31 * result + zones.hashCode();
        result = 31 * result + syncMetadata.hashCode();
        result = 31 * result + unSyncedDevices.hashCode();

        return result;
    }

    @Override
    public String toString() {
        // Each list is appended through its own toString, so the text grows with the number of
        // zones, metadata entries and devices.
        return "GroupWithZones(id=" + id
                + ", masterId=" + masterId
                + ", slaveId=" + slaveId
                + ", name=" + name
                + ", projectId=" + projectId
                + ", isAutoCreated=" + isAutoCreated
                + ", taskLevel=" + taskLevel
                + ", configurationId=" + configurationId

                + ", networkKey=" + networkKey
                + ", networkPanId=" + networkPanId
                + ", radioTxPower=" + radioTxPower
                + ", networkChannel=" + networkChannel
                + ", stackProfile=" + stackProfile
                + ", nodeType=" + nodeType
                + ", networkUpdateId=" + networkUpdateId

                + ", createdAt=" + createdAt
                + ", updatedAt=" + updatedAt
                + ", updatedBy=" + updatedBy

                + ", zones=" + zones
                + ", syncMetadata=" + syncMetadata
                + ", unSyncedDevices=" + unSyncedDevices + ')';
    }

}
