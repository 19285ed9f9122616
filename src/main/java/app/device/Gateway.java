/*
 * Immutable gateway record that ties an id, two addresses, naming and firmware details and a
 * GatewayType to audit timestamps and the last editor. Equality and hashing cover all ten fields
 * in the same order, so two gateways match only when every field matches. macAddress,
 * serialNumber, firmwareId and updatedBy may be null and are handled as such throughout.
 * shortAddress and type are dereferenced directly in hashCode. toString gives a one-line dump that
 * shows the MAC address in its display form.
 */
package app.device;

import app.util.CryptoRegistryUtil;

import java.util.Date;

public final class Gateway {
    public final Date createdAt;
    public final String firmwareId;
    public final long id;
    public final MacAddress shortAddress;
    public final FormattedNumber macAddress;
    public final String name;
    public final String serialNumber;
    public final Date updatedAt;
    public final String updatedBy;
    public final GatewayType type;

    /**
     * Fields are assigned as given with no copying. The mutable Date objects are therefore shared
     * with the caller, and later changes to them show through in equals, hashCode and toString.
     */
    public Gateway(long id, FormattedNumber macAddress, MacAddress shortAddress, String name, String serialNumber, String firmwareId, GatewayType type, Date createdAt, Date updatedAt, String updatedBy) {
        androidx.camera.core.d_2.l(name, "name");
        androidx.camera.core.d_2.l(createdAt, "createdAt");
        androidx.camera.core.d_2.l(updatedAt, "updatedAt");
        this.id = id;
        this.macAddress = macAddress;
        this.shortAddress = shortAddress;
        this.name = name;
        this.serialNumber = serialNumber;
        this.firmwareId = firmwareId;
        this.type = type;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Gateway)) {
            return false;
        }
        Gateway gateway = (Gateway) obj;
        // The primitive id is compared first, so a differing id returns false before any field
        // object is touched.
        if (this.id != gateway.id) {
            return false;
        }
        FormattedNumber formattedNumber = this.macAddress;
        FormattedNumber otherMacAddress = gateway.macAddress;
        boolean sameMacAddress = false;
        // Null-aware check: two null MAC addresses match, one null and one present do not, and
        // only two present addresses reach the value comparison.
        if (formattedNumber == null) {
            if (otherMacAddress == null) {
                sameMacAddress = true;
            }
        } else if (otherMacAddress != null && androidx.camera.core.d_2.d(formattedNumber, otherMacAddress)) {
            sameMacAddress = true;
        }
        // Only a failed MAC match stops here. The remaining fields are then compared in
        // constructor order, and the first difference returns false.
        if (!sameMacAddress) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.shortAddress, gateway.shortAddress)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.name, gateway.name)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.serialNumber, gateway.serialNumber)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.firmwareId, gateway.firmwareId)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.type, gateway.type)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.createdAt, gateway.createdAt)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.updatedAt, gateway.updatedAt)) {
            return false;
        }
        return androidx.camera.core.d_2.d(this.updatedBy, gateway.updatedBy);
    }

    @Override
    public final int hashCode() {
        FormattedNumber formattedNumber = this.macAddress;
        // Fields are folded with the usual multiply-by-31 step in the same order as equals: id,
        // then macAddress (0 when null), then shortAddress. Example: id 1, null MAC and a
        // shortAddress hash of 5 give ((1*31+0)*31+5)*31 = 29946. shortAddress and type have
        // hashCode called directly, so hashCode needs both to be non-null.
        int hashCode = (this.shortAddress.hashCode() + ((Long.hashCode(this.id) * 31) + (formattedNumber == null ? 0 : formattedNumber.hashCode())) * 31) * 31;
        String serialNumber = this.serialNumber;
        int nameHash = androidx.activity.e_2.h(this.name, hashCode, 31);
        // A null serialNumber, firmwareId or updatedBy contributes 0, which matches the
        // null-tolerant comparisons in equals.
        int serialHash = serialNumber == null ? 0 : serialNumber.hashCode();
        String firmwareId = this.firmwareId;
        int firmwareHash = (((serialHash + nameHash) * 31) + (firmwareId != null ? firmwareId.hashCode() : 0)) * 31;
        // Type, createdAt and updatedAt are folded in next, each step taking the running value and
        // 31. updatedBy is then added last without a further multiply.
        int hashDate = CryptoRegistryUtil.hashDate(this.updatedAt, CryptoRegistryUtil.hashDate(this.createdAt, (this.type.hashCode() + firmwareHash) * 31, 31), 31);
        String updatedBy = this.updatedBy;
        return hashDate + (updatedBy != null ? updatedBy.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder newBuilder = CryptoRegistryUtil.newBuilder("Gateway(id=");
        newBuilder.append(this.id);
        newBuilder.append(", macAddress=");
        FormattedNumber formattedNumber = this.macAddress;
        // A null macAddress prints as the word null. Otherwise its display form is used rather
        // than its own toString.
        newBuilder.append(formattedNumber == null ? "null" : formattedNumber.toDisplayString());
        newBuilder.append(", shortAddress=");
        newBuilder.append(this.shortAddress);
        newBuilder.append(", name=");
        newBuilder.append(this.name);
        newBuilder.append(", serialNumber=");
        newBuilder.append(this.serialNumber);
        newBuilder.append(", firmwareId=");
        newBuilder.append(this.firmwareId);
        newBuilder.append(", type=");
        newBuilder.append(this.type);
        newBuilder.append(", createdAt=");
        newBuilder.append(this.createdAt);
        newBuilder.append(", updatedAt=");
        newBuilder.append(this.updatedAt);
        newBuilder.append(", updatedBy=");
        return CryptoRegistryUtil.appendWithChar(newBuilder, this.updatedBy, ')');
    }
}
