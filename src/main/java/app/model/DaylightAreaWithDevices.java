/*
 * Holds one daylight area's own columns together with its lights, sensors, typed sensors, sync
 * metadata and unsynced devices as an immutable value with field-by-field equals, hashCode and
 * toString. Every field is final and set once in the constructor, which passes createdAt and
 * updatedAt to d_2.l before any assignment. equals compares the fields in declaration order, and
 * hashCode folds the same fields, so the lists passed in should not be changed while an instance
 * sits in a hashed collection.
 */
package app.model;

import androidx.camera.core.d_2;
import java.util.Date;
import java.util.List;

public final class DaylightAreaWithDevices {
    public final long id;
    public final String name;
    public final long areaAddress;
    public final long zoneId;
    public final Date createdAt;
    public final Date updatedAt;
    public final String updatedBy;
    /**
     * The list reference is stored as given, not copied, so later changes by the caller show
     * through this object and shift its hashCode.
     */
    public final List<Light2> lights;
    public final List<Sensor> _sensors;
    public final List<SensorWithType> _sensorsWithType;
    public final List<IotBackupDaylightAreaMetadata> syncMetadata;
    public final List<IotBackupIncompleteDevice> unSyncedDevices;

    public DaylightAreaWithDevices(long id, String name, long areaAddress, long zoneId, Date createdAt, Date updatedAt, String updatedBy, List<Light2> lights, List<Sensor> _sensors, List<SensorWithType> _sensorsWithType, List<IotBackupDaylightAreaMetadata> syncMetadata, List<IotBackupIncompleteDevice> unSyncedDevices) {
        // Only createdAt and updatedAt go through d_2.l here; name, updatedBy and all five lists
        // are stored without that step.
        d_2.l(createdAt, "createdAt");
        d_2.l(updatedAt, "updatedAt");
        this.id = id;
        this.name = name;
        this.areaAddress = areaAddress;
        this.zoneId = zoneId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.lights = lights;
        this._sensors = _sensors;
        this._sensorsWithType = _sensorsWithType;
        this.syncMetadata = syncMetadata;
        this.unSyncedDevices = unSyncedDevices;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DaylightAreaWithDevices)) {
            return false;
        }
        DaylightAreaWithDevices other = (DaylightAreaWithDevices) obj;
        // Primitive fields are compared with != and the rest through d_2.d; the first mismatch
        // returns false, so the order of checks affects speed but not the result.
        if (this.id != other.id) {
            return false;
        }
        if (!d_2.d(this.name, other.name)) {
            return false;
        }
        if (this.areaAddress != other.areaAddress) {
            return false;
        }
        if (this.zoneId != other.zoneId) {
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
        if (!d_2.d(this._sensors, other._sensors)) {
            return false;
        }
        if (!d_2.d(this._sensorsWithType, other._sensorsWithType)) {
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
        // Standard 31-multiplier fold: Long.hashCode turns a long into an int as (int)(v ^ (v >>>
        // 32)), so id = 5 gives 5, and with name null the next value is (5 * 31 + 0) * 31 = 4805;
        // int overflow simply wraps.
        int result = Long.hashCode(this.id);
        int result2 = ((result * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31;
        // createdAt and updatedAt are dereferenced without a null test, so a null here throws
        // NullPointerException.
        int result3 = (((((result2 + Long.hashCode(this.areaAddress)) * 31) + Long.hashCode(this.zoneId)) * 31) + this.createdAt.hashCode()) * 31;
        int result4 = ((result3 + this.updatedAt.hashCode()) * 31) + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        // Each list contributes its own hashCode, which for a java.util.List depends on element
        // order; a null list throws NullPointerException here, because the constructor does not
        // check the list arguments.
        int result5 = (result4 * 31) + this.lights.hashCode();
        int result6 = (result5 * 31) + this._sensors.hashCode();
        int result7 = (result6 * 31) + this._sensorsWithType.hashCode();
        int result8 = (result7 * 31) + this.syncMetadata.hashCode();
        return (result8 * 31) + this.unSyncedDevices.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Lists every field in declaration order; StringBuilder.append(Object) prints a null field
        // as the text null, and the lists print their elements through the elements' own toString.
        sb.append("DaylightAreaWithDevices(id=").append(this.id).append(", name=").append(this.name).append(", areaAddress=").append(this.areaAddress).append(", zoneId=").append(this.zoneId).append(", createdAt=").append(this.createdAt).append(", updatedAt=").append(this.updatedAt).append(", updatedBy=").append(this.updatedBy).append(", lights=").append(this.lights).append(", _sensors=").append(this._sensors).append(", _sensorsWithType=").append(this._sensorsWithType).append(", syncMetadata=").append(this.syncMetadata).append(", unSyncedDevices=").append(this.unSyncedDevices).append(')');
        return sb.toString();
    }
}
