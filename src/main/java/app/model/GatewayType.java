/*
 * Immutable record of a gateway type's id, name, brand, model and audit fields, with equality,
 * hashing and a text form built from every field. The constructor runs d_2.l on every reference
 * field except updatedBy before assigning. hashCode matches that split, because updatedBy is the
 * only field it tests for null.
 */
package app.model;

import androidx.camera.core.d_2;
import java.util.Date;

public final class GatewayType {
    public final long id;
    public final String name;
    public final String brand;
    public final String model;
    public final Date createdAt;
    public final Date updatedAt;
    public final String updatedBy;

    public GatewayType(long id, String name, String brand, String model, Date createdAt, Date updatedAt, String updatedBy) {
        d_2.l(name, "name");
        d_2.l(brand, "brand");
        d_2.l(model, "model");
        d_2.l(createdAt, "createdAt");
        d_2.l(updatedAt, "updatedAt");
        this.id = id;
        this.name = name;
        this.brand = brand;
        this.model = model;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GatewayType)) {
            return false;
        }
        GatewayType other = (GatewayType) obj;
        // Fields are compared in declaration order, id as a primitive and the rest through d_2.d,
        // and the method returns false at the first difference.
        if (this.id != other.id) {
            return false;
        }
        if (!d_2.d(this.name, other.name)) {
            return false;
        }
        if (!d_2.d(this.brand, other.brand)) {
            return false;
        }
        if (!d_2.d(this.model, other.model)) {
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
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields left to right, multiplying by 31 between steps; for example, id = 2 and
        // a name whose hashCode is 100 give (2 * 31 + 100) * 31 = 5022 before brand is added.
        int result = Long.hashCode(this.id);
        int result2 = ((result * 31) + this.name.hashCode()) * 31;
        // name, brand, model and both dates are dereferenced directly, so each must be non-null or
        // this throws NullPointerException; a null updatedBy adds 0.
        return ((((((((result2 + this.brand.hashCode()) * 31) + this.model.hashCode()) * 31) + this.createdAt.hashCode()) * 31) + this.updatedAt.hashCode()) * 31) + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GatewayType(id=").append(this.id).append(", name=").append(this.name).append(", brand=").append(this.brand).append(", model=").append(this.model).append(", createdAt=").append(this.createdAt).append(", updatedAt=").append(this.updatedAt).append(", updatedBy=").append(this.updatedBy).append(')');
        return sb.toString();
    }
}
