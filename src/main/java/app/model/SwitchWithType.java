/*
 * Ties a switch's id, zone and audit fields to its GpdParameters, its SwitchType and its linked
 * scenes as an immutable value with field-wise equals, hashCode and toString. The constructor
 * passes params, both dates and type through d_2.l before assigning, and stores scenes and
 * updatedBy as given. hashCode folds in params.hashCode(), which is GpdParameters' fold over its
 * twenty fields, so any change in those parameters changes the switch's hash as well.
 */
package app.model;

import androidx.camera.core.d_2;
import java.util.Date;
import java.util.List;

public final class SwitchWithType {
    public final long id;
    public final GpdParameters params;
    public final long zoneId;
    public final Date createdAt;
    public final Date updatedAt;
    public final String updatedBy;
    public final SwitchType type;
    /**
     * Stored by reference, and hashCode uses it without a null test, so a null list lets
     * construction succeed but makes hashCode throw NullPointerException.
     */
    public final List<SceneWithLights> scenes;

    public SwitchWithType(long id, GpdParameters params, long zoneId, Date createdAt, Date updatedAt, String updatedBy, SwitchType type, List<SceneWithLights> scenes) {
        d_2.l(params, "params");
        d_2.l(createdAt, "createdAt");
        d_2.l(updatedAt, "updatedAt");
        d_2.l(type, "type");
        this.id = id;
        this.params = params;
        this.zoneId = zoneId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.type = type;
        this.scenes = scenes;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchWithType)) {
            return false;
        }
        SwitchWithType other = (SwitchWithType) obj;
        // Compares id, params, zoneId, the dates, updatedBy, type and scenes in that order and
        // returns false at the first mismatch.
        if (this.id != other.id) {
            return false;
        }
        if (!d_2.d(this.params, other.params)) {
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
        if (!d_2.d(this.type, other.type)) {
            return false;
        }
        if (!d_2.d(this.scenes, other.scenes)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // id = 3 gives Long.hashCode 3, and the next value is (3 * 31 + params.hashCode()) * 31;
        // updatedBy is the only field that adds 0 when null.
        int result = Long.hashCode(this.id);
        int result2 = ((result * 31) + this.params.hashCode()) * 31;
        int result3 = (((((result2 + Long.hashCode(this.zoneId)) * 31) + this.createdAt.hashCode()) * 31) + this.updatedAt.hashCode()) * 31;
        int result4 = ((((result3 + (this.updatedBy != null ? this.updatedBy.hashCode() : 0)) * 31) + this.type.hashCode()) * 31) + this.scenes.hashCode();
        return result4;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The params part expands to the full GpdParameters text, including its key, and scenes
        // prints each element's own toString.
        sb.append("SwitchWithType(id=").append(this.id).append(", params=").append(this.params).append(", zoneId=").append(this.zoneId).append(", createdAt=").append(this.createdAt).append(", updatedAt=").append(this.updatedAt).append(", updatedBy=").append(this.updatedBy).append(", type=").append(this.type).append(", scenes=").append(this.scenes).append(')');
        return sb.toString();
    }
}
