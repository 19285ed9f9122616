/*
 * Describes one sensor record: its id, its GpdParameters, the zone and sensor type it refers to by
 * numeric id, and audit dates plus the last editor. SensorWithType carries the same data but holds
 * the full SensorType in place of the type id. Equality covers all seven fields, and hashCode
 * folds them in the same order with a factor of 31 at each step.
 */
package app.model;

import androidx.activity.e_2;
import androidx.camera.core.d_2;

import java.util.Date;


public final class Sensor {
    public final Date createdAt;

    /**
     * Required; compared through d_2.d in equals and hashed with its own hashCode.
     */
    public final GpdParameters params;

    public final long sensorId;

    public final long typeId;

    public final Date updatedAt;

    public final String updatedBy;

    public final long zoneId;

    /**
     * params, createdAt and updatedAt go through d_2.l first; updatedBy is the only reference
     * field stored without that call, and it may be null.
     */
    public Sensor(long sensorId, GpdParameters params, long zoneId, long typeId, Date createdAt, Date updatedAt, String updatedBy) {
        d_2.l(params, "params");
        d_2.l(createdAt, "createdAt");
        d_2.l(updatedAt, "updatedAt");
        this.sensorId = sensorId;
        this.params = params;
        this.zoneId = zoneId;
        this.typeId = typeId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Sensor(id=");
        sb.append(this.sensorId);
        sb.append(", params=");
        sb.append(this.params);
        sb.append(", zoneId=");
        sb.append(this.zoneId);
        sb.append(", typeId=");
        sb.append(this.typeId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", updatedBy=");
        return sb.append(this.updatedBy).append(')').toString();
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.sensorId);
        int withParams = (this.params.hashCode() + (result * 31)) * 31;
        // The two id fields are folded in through e_2.g with the running hash and 31, in the same
        // zone-then-type order in which equals checks them.
        int withZone = (e_2.g(this.zoneId, withParams, 31));
        int withType = (e_2.g(this.typeId, withZone, 31));
        int withCreated = ((this.createdAt.hashCode() + withType) * 31);
        int withUpdated = ((this.updatedAt.hashCode() + withCreated) * 31);
        String str = this.updatedBy;
        // A null updatedBy adds 0 to the final term.
        return withUpdated + (str != null ? str.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sensor)) {
            return false;
        }
        Sensor that = (Sensor) obj;
        if (this.sensorId != that.sensorId) {
            return false;
        }
        if (!d_2.d(this.params, that.params)) {
            return false;
        }
        if (this.zoneId != that.zoneId) {
            return false;
        }
        if (this.typeId != that.typeId) {
            return false;
        }
        if (!d_2.d(this.createdAt, that.createdAt)) {
            return false;
        }
        if (!d_2.d(this.updatedAt, that.updatedAt)) {
            return false;
        }
        if (!d_2.d(this.updatedBy, that.updatedBy)) {
            return false;
        }
        return true;
    }
}
