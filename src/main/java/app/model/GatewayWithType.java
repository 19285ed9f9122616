/*
 * Combines a gateway's own columns with its GatewayType as one immutable value, with field-wise
 * equals, hashCode and toString. The constructor passes shortAddress, name, both dates and type
 * through d_2.l. macAddress, serialNumber, firmwareId and updatedBy are stored without that step,
 * and they are the fields that hashCode treats as nullable. The hash folds in GatewayType's own
 * hashCode, so changing any field of the embedded type changes the gateway's hash as well.
 */
package app.model;

import androidx.camera.core.d_2;
import java.util.Date;

public final class GatewayWithType {
    public final long id;
    public final String macAddress;
    public final String shortAddress;
    public final String name;
    public final String serialNumber;
    public final String firmwareId;
    public final long zoneId;
    public final Date createdAt;
    public final Date updatedAt;
    public final String updatedBy;
    /**
     * Held by reference and included in equals, hashCode and toString, so the printed gateway
     * nests the full GatewayType text.
     */
    public final GatewayType type;

    public GatewayWithType(long id, String macAddress, String shortAddress, String name, String serialNumber, String firmwareId, long zoneId, Date createdAt, Date updatedAt, String updatedBy, GatewayType type) {
        d_2.l(shortAddress, "shortAddress");
        d_2.l(name, "name");
        d_2.l(createdAt, "createdAt");
        d_2.l(updatedAt, "updatedAt");
        d_2.l(type, "type");
        this.id = id;
        this.macAddress = macAddress;
        this.shortAddress = shortAddress;
        this.name = name;
        this.serialNumber = serialNumber;
        this.firmwareId = firmwareId;
        this.zoneId = zoneId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.type = type;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GatewayWithType)) {
            return false;
        }
        GatewayWithType other = (GatewayWithType) obj;
        // The comparison runs in declaration order, with the primitive zoneId checked between
        // firmwareId and createdAt; the first mismatch returns false.
        if (this.id != other.id) {
            return false;
        }
        if (!d_2.d(this.macAddress, other.macAddress)) {
            return false;
        }
        if (!d_2.d(this.shortAddress, other.shortAddress)) {
            return false;
        }
        if (!d_2.d(this.name, other.name)) {
            return false;
        }
        if (!d_2.d(this.serialNumber, other.serialNumber)) {
            return false;
        }
        if (!d_2.d(this.firmwareId, other.firmwareId)) {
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
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int result = Long.hashCode(this.id);
        // macAddress, serialNumber, firmwareId and updatedBy each add 0 when null; shortAddress,
        // name and the dates are dereferenced and throw NullPointerException if null.
        int result2 = ((result * 31) + (this.macAddress == null ? 0 : this.macAddress.hashCode())) * 31;
        int result3 = (((((((((((((result2 + this.shortAddress.hashCode()) * 31) + this.name.hashCode()) * 31) + (this.serialNumber == null ? 0 : this.serialNumber.hashCode())) * 31) + (this.firmwareId != null ? this.firmwareId.hashCode() : 0)) * 31) + Long.hashCode(this.zoneId)) * 31) + this.createdAt.hashCode()) * 31) + this.updatedAt.hashCode()) * 31;
        // type.hashCode() is GatewayType's fold over its seven fields, so the result changes
        // whenever any field of the nested type changes.
        return ((result3 + (this.updatedBy != null ? this.updatedBy.hashCode() : 0)) * 31) + this.type.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints each field in declaration order, with type rendered through GatewayType.toString
        // as a nested GatewayType(...) block.
        sb.append("GatewayWithType(id=").append(this.id).append(", macAddress=").append(this.macAddress).append(", shortAddress=").append(this.shortAddress).append(", name=").append(this.name).append(", serialNumber=").append(this.serialNumber).append(", firmwareId=").append(this.firmwareId).append(", zoneId=").append(this.zoneId).append(", createdAt=").append(this.createdAt).append(", updatedAt=").append(this.updatedAt).append(", updatedBy=").append(this.updatedBy).append(", type=").append(this.type).append(')');
        return sb.toString();
    }
}
