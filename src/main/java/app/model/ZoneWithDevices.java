/*
 * Gathers one zone's own columns with the lights, switches, sensors, gateways and daylight areas
 * attached to it, plus its sync metadata and unsynced devices, as an immutable value with
 * field-wise equals, hashCode and toString. Hashing runs through the nested SwitchWithType,
 * GatewayWithType and DaylightAreaWithDevices hashes, so a change deep inside any one device
 * changes the zone's hash. Only createdAt and updatedAt pass through d_2.l in the constructor.
 * name, configurationId and updatedBy are the fields that hashCode treats as nullable.
 */
package app.model;

import androidx.camera.core.d_2;
import java.util.Date;
import java.util.List;

public final class ZoneWithDevices {
    public final long id;
    public final String name;
    public final long zclZoneId;
    public final long groupId;
    /**
     * Adds 1 or 0 to the hash rather than Boolean.hashCode's 1231 or 1237; either choice keeps the
     * two states distinct.
     */
    public final boolean isAutoCreated;
    public final int taskLevel;
    /**
     * Boxed, so null is accepted; hashCode adds 0 for null, and equals compares it through d_2.d.
     */
    public final Long configurationId;
    public final Date createdAt;
    public final Date updatedAt;
    public final String updatedBy;
    public final List<Light2> lights;
    public final List<SwitchWithType> switches;
    public final List<SensorWithType> sensors;
    public final List<GatewayWithType> gateways;
    public final List<DaylightAreaWithDevices> daylightAreas;
    public final List<IotBackupZoneMetadata> syncMetadata;
    public final List<IotBackupIncompleteDevice> unSyncedDevices;

    /**
     * The constructor takes seventeen positional arguments; the seven list parameters are stored
     * by reference without checks, so they must be non-null before hashCode is called.
     */
    public ZoneWithDevices(long id, String name, long zclZoneId, long groupId, boolean isAutoCreated, int taskLevel, Long configurationId, Date createdAt, Date updatedAt, String updatedBy, List<Light2> lights, List<SwitchWithType> switches, List<SensorWithType> sensors, List<GatewayWithType> gateways, List<DaylightAreaWithDevices> daylightAreas, List<IotBackupZoneMetadata> syncMetadata, List<IotBackupIncompleteDevice> unSyncedDevices) {
        d_2.l(createdAt, "createdAt");
        d_2.l(updatedAt, "updatedAt");
        this.id = id;
        this.name = name;
        this.zclZoneId = zclZoneId;
        this.groupId = groupId;
        this.isAutoCreated = isAutoCreated;
        this.taskLevel = taskLevel;
        this.configurationId = configurationId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.lights = lights;
        this.switches = switches;
        this.sensors = sensors;
        this.gateways = gateways;
        this.daylightAreas = daylightAreas;
        this.syncMetadata = syncMetadata;
        this.unSyncedDevices = unSyncedDevices;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoneWithDevices)) {
            return false;
        }
        ZoneWithDevices other = (ZoneWithDevices) obj;
        // Compares scalar fields first and the seven lists last, in declaration order, and returns
        // false at the first mismatch.
        if (this.id != other.id) {
            return false;
        }
        if (!d_2.d(this.name, other.name)) {
            return false;
        }
        if (this.zclZoneId != other.zclZoneId) {
            return false;
        }
        if (this.groupId != other.groupId) {
            return false;
        }
        if (this.isAutoCreated != other.isAutoCreated) {
            return false;
        }
        if (this.taskLevel != other.taskLevel) {
            return false;
        }
        if (!d_2.d(this.configurationId, other.configurationId)) {
            return false;
        }
        if (!d_2.d(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!d_2.d(this.updatedAt, other.updatedAt)) {
            return false;
        }
        if (!d_2.d(this.updatedBy, other.updatedBy)) {
            return false;
        }
        if (!d_2.d(this.lights, other.lights)) {
            return false;
        }
        if (!d_2.d(this.switches, other.switches)) {
            return false;
        }
        if (!d_2.d(this.sensors, other.sensors)) {
            return false;
        }
        if (!d_2.d(this.gateways, other.gateways)) {
            return false;
        }
        if (!d_2.d(this.daylightAreas, other.daylightAreas)) {
            return false;
        }
        if (!d_2.d(this.syncMetadata, other.syncMetadata)) {
            return false;
        }
        if (!d_2.d(this.unSyncedDevices, other.unSyncedDevices)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int result = Long.hashCode(this.id);
        int result2 = ((result * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31;
        // isAutoCreated adds 1 when true and 0 when false; for example, a running value of 100
        // becomes (100 + 1) * 31 = 3131 when true and 3100 when false.
        int result3 = (((((result2 + Long.hashCode(this.zclZoneId)) * 31) + Long.hashCode(this.groupId)) * 31) + (this.isAutoCreated ? 1 : 0)) * 31;
        // Integer.hashCode returns taskLevel itself, and a null configurationId adds 0.
        int result4 = (((result3 + Integer.hashCode(this.taskLevel)) * 31) + (this.configurationId == null ? 0 : this.configurationId.hashCode())) * 31;
        int result5 = (((((result4 + this.createdAt.hashCode()) * 31) + this.updatedAt.hashCode()) * 31) + (this.updatedBy != null ? this.updatedBy.hashCode() : 0)) * 31;
        // Each list hash follows java.util.List's rule of 31 times the running value plus each
        // element's hash, in order, so reordering devices changes the zone's hash and the cost
        // grows with every nested device.
        int result6 = (((((((((((result5 + this.lights.hashCode()) * 31) + this.switches.hashCode()) * 31) + this.sensors.hashCode()) * 31) + this.gateways.hashCode()) * 31) + this.daylightAreas.hashCode()) * 31) + this.syncMetadata.hashCode()) * 31;
        return result6 + this.unSyncedDevices.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints every nested list in full through the elements' own toString, so one zone's text
        // includes each switch's GpdParameters and each gateway's type.
        sb.append("ZoneWithDevices(id=").append(this.id).append(", name=").append(this.name).append(", zclZoneId=").append(this.zclZoneId).append(", groupId=").append(this.groupId).append(", isAutoCreated=").append(this.isAutoCreated).append(", taskLevel=").append(this.taskLevel).append(", configurationId=").append(this.configurationId).append(", createdAt=").append(this.createdAt).append(", updatedAt=").append(this.updatedAt).append(", updatedBy=").append(this.updatedBy).append(", lights=").append(this.lights).append(", switches=").append(this.switches).append(", sensors=").append(this.sensors).append(", gateways=").append(this.gateways).append(", daylightAreas=").append(this.daylightAreas).append(", syncMetadata=").append(this.syncMetadata).append(", unSyncedDevices=").append(this.unSyncedDevices).append(')');
        return sb.toString();
    }
}
