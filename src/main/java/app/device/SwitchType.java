/*
 * Immutable catalogue entry for a kind of switch: id, name, brand and model, an identification
 * value, the number of scenes and audit fields. Equality and hashing cover all nine fields in the
 * same order. brand, model and updatedBy are not among the arguments passed to the constructor's
 * helper. The hash treats only updatedBy as nullable and calls identification's hashCode directly.
 */
package app.device;

import com.rensabex.masterconnect.core.data.SwitchIdentification;
import app.util.CryptoRegistryUtil;

import java.util.Date;

public final class SwitchType {
    public final String brand;
    public final Date createdAt;
    public final long id;
    public final SwitchIdentification identification;
    public final String model;
    public final String name;
    public final int numberOfScenes;
    public final Date updatedAt;
    public final String updatedBy;

    /**
     * Fields are assigned as given with no copying, so the Date objects stay shared with the
     * caller.
     */
    public SwitchType(long id, String name, String brand, String model, SwitchIdentification identification, int numberOfScenes, Date createdAt, Date updatedAt, String updatedBy) {
        androidx.camera.core.d_2.l(name, "name");
        androidx.camera.core.d_2.l(identification, "identification");
        androidx.camera.core.d_2.l(createdAt, "createdAt");
        androidx.camera.core.d_2.l(updatedAt, "updatedAt");
        this.id = id;
        this.name = name;
        this.brand = brand;
        this.model = model;
        this.identification = identification;
        this.numberOfScenes = numberOfScenes;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchType)) {
            return false;
        }
        SwitchType switchType = (SwitchType) obj;
        // The primitive id is checked first, so a differing id exits before any string comparison.
        if (this.id != switchType.id) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.name, switchType.name)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.brand, switchType.brand)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.model, switchType.model)) {
            return false;
        }
        // identification is compared by reference identity rather than equals, so only the same
        // instance matches.
        if (this.identification != switchType.identification) {
            return false;
        }
        // numberOfScenes is a plain int comparison. The constructor enforces no range, so zero or
        // negative counts are stored and compared as given.
        if (this.numberOfScenes != switchType.numberOfScenes) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.createdAt, switchType.createdAt)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.updatedAt, switchType.updatedAt)) {
            return false;
        }
        return androidx.camera.core.d_2.d(this.updatedBy, switchType.updatedBy);
    }

    @Override
    public final int hashCode() {
        // Fold order is id, name, brand, model, identification, numberOfScenes, createdAt and
        // updatedAt, each followed by a multiply by 31. updatedBy is added last, as 0 when null.
        int hashCode = (this.identification.hashCode() + androidx.activity.e_2.h(this.model, androidx.activity.e_2.h(this.brand, androidx.activity.e_2.h(this.name, Long.hashCode(this.id) * 31, 31), 31), 31)) * 31;
        int hashDate = CryptoRegistryUtil.hashDate(this.updatedAt, CryptoRegistryUtil.hashDate(this.createdAt, (Integer.hashCode(this.numberOfScenes) + hashCode) * 31, 31), 31);
        String updatedBy = this.updatedBy;
        return hashDate + (updatedBy == null ? 0 : updatedBy.hashCode());
    }

    @Override
    public final String toString() {
        // Prints all nine fields in constructor order. identification uses its own toString.
        StringBuilder newBuilder = CryptoRegistryUtil.newBuilder("SwitchType(id=");
        newBuilder.append(this.id);
        newBuilder.append(", name=");
        newBuilder.append(this.name);
        newBuilder.append(", brand=");
        newBuilder.append(this.brand);
        newBuilder.append(", model=");
        newBuilder.append(this.model);
        newBuilder.append(", identification=");
        newBuilder.append(this.identification);
        newBuilder.append(", numberOfScenes=");
        newBuilder.append(this.numberOfScenes);
        newBuilder.append(", createdAt=");
        newBuilder.append(this.createdAt);
        newBuilder.append(", updatedAt=");
        newBuilder.append(this.updatedAt);
        newBuilder.append(", updatedBy=");
        return CryptoRegistryUtil.appendWithChar(newBuilder, this.updatedBy, ')');
    }
}
