/*
 * Immutable catalogue entry for a kind of gateway: id, name, brand, model, audit timestamps, last
 * editor and the GatewaySpecification it carries. Gateway embeds one of these and folds its hash
 * and equality into its own. Equality checks every field, with the specification compared by
 * identity. Hashing treats only updatedBy as nullable and calls the specification's hashCode
 * directly.
 */
package app.device;

import com.rensabex.masterconnect.core.data.GatewaySpecification;
import app.util.CryptoRegistryUtil;

import java.util.Date;

public final class GatewayType {
    public final String brand;
    public final Date createdAt;
    public final long id;
    public final String model;
    public final String name;
    public final String updatedBy;
    public final Date updatedAt;
    public final GatewaySpecification gatewaySpecification;

    /**
     * Six reference arguments are passed with their names to a helper before assignment. updatedBy
     * is the only reference argument left out of these calls, and hashCode treats it as nullable.
     */
    public GatewayType(long id, String name, String brand, String model, Date createdAt, Date updatedAt, String updatedBy, GatewaySpecification gatewaySpecification) {
        androidx.camera.core.d_2.l(name, "name");
        androidx.camera.core.d_2.l(brand, "brand");
        androidx.camera.core.d_2.l(model, "model");
        androidx.camera.core.d_2.l(createdAt, "createdAt");
        androidx.camera.core.d_2.l(updatedAt, "updatedAt");
        androidx.camera.core.d_2.l(gatewaySpecification, "gatewaySpecification");
        this.id = id;
        this.name = name;
        this.brand = brand;
        this.model = model;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.gatewaySpecification = gatewaySpecification;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GatewayType)) {
            return false;
        }
        GatewayType gatewayType = (GatewayType) obj;
        // The primitive id check runs first, so a differing id exits before the string and date
        // comparisons.
        if (this.id != gatewayType.id) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.name, gatewayType.name)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.brand, gatewayType.brand)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.model, gatewayType.model)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.createdAt, gatewayType.createdAt)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.updatedAt, gatewayType.updatedAt)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.updatedBy, gatewayType.updatedBy)) {
            return false;
        }
        // The specification is compared by reference identity, not through equals. Two distinct
        // specification objects therefore make the types unequal even if their contents agree.
        return this.gatewaySpecification == gatewayType.gatewaySpecification;
    }

    @Override
    public final int hashCode() {
        // Fold order is id, name, brand, model, createdAt, updatedAt, with each step carrying the
        // multiplier 31. updatedBy (0 when null) is then added and multiplied once more, and the
        // specification's hash is added last.
        int hashDate = CryptoRegistryUtil.hashDate(this.updatedAt, CryptoRegistryUtil.hashDate(this.createdAt, androidx.activity.e_2.h(this.model, androidx.activity.e_2.h(this.brand, androidx.activity.e_2.h(this.name, Long.hashCode(this.id) * 31, 31), 31), 31), 31), 31);
        String updatedBy = this.updatedBy;
        return this.gatewaySpecification.hashCode() + ((hashDate + (updatedBy == null ? 0 : updatedBy.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder newBuilder = CryptoRegistryUtil.newBuilder("GatewayType(id=");
        newBuilder.append(this.id);
        newBuilder.append(", name=");
        newBuilder.append(this.name);
        newBuilder.append(", brand=");
        newBuilder.append(this.brand);
        newBuilder.append(", model=");
        newBuilder.append(this.model);
        newBuilder.append(", createdAt=");
        newBuilder.append(this.createdAt);
        newBuilder.append(", updatedAt=");
        newBuilder.append(this.updatedAt);
        newBuilder.append(", updatedBy=");
        newBuilder.append(this.updatedBy);
        newBuilder.append(", gatewaySpecification=");
        newBuilder.append(this.gatewaySpecification);
        newBuilder.append(')');
        return newBuilder.toString();
    }
}
