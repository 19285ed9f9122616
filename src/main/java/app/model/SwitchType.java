/*
 * Describes a switch type: its id, name and scene count, an optional brand, model and
 * identification, an optional list of strings named a translation table, and audit dates plus the
 * last editor. equals compares all ten fields in constructor order, and hashCode folds the same
 * ten fields with a factor of 31 per step. Only name, createdAt and updatedAt go through d_2.l in
 * the constructor, and the other object fields are exactly the ones hashCode guards against null.
 */
package app.model;

import androidx.activity.e_2;
import androidx.camera.core.d_2;

import com.rensabex.masterconnect.room.internal.scheme.SwitchIdentification;

import java.util.Date;
import java.util.List;


public final class SwitchType {
    public final String brand;

    public final Date createdAt;

    public final String model;

    public final String name;

    /**
     * A plain int, compared with != and hashed as its own value.
     */
    public final int sceneCount;

    public final long switchTypeId;

    public final SwitchIdentification switchIdentification;

    /**
     * The caller's list object is kept as it is, so later changes to that list alter this type's
     * hash and printed form.
     */
    public final List<String> translationTable;

    public final Date updatedAt;

    public final String updatedBy;

    public SwitchType(long switchTypeId, String name, int sceneCount, String brand, String model, SwitchIdentification switchIdentification, List<String> translationTable, Date createdAt, Date updatedAt, String updatedBy) {
        d_2.l(name, "name");
        d_2.l(createdAt, "createdAt");
        d_2.l(updatedAt, "updatedAt");
        this.switchTypeId = switchTypeId;
        this.name = name;
        this.sceneCount = sceneCount;
        this.brand = brand;
        this.model = model;
        this.switchIdentification = switchIdentification;
        this.translationTable = translationTable;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SwitchType(id=");
        sb.append(this.switchTypeId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", sceneCount=");
        sb.append(this.sceneCount);
        sb.append(", brand=");
        sb.append(this.brand);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", switchIdentification=");
        sb.append(this.switchIdentification);
        sb.append(", translationTable=");
        sb.append(this.translationTable);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", updatedBy=");
        return sb.append(this.updatedBy).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the id's upper and lower 32 bits; for switchTypeId 3 this starts the
        // chain at 3 * 31 = 93.
        int result = Long.hashCode(this.switchTypeId) * 31;
        int withName = (e_2.h(this.name, result, 31));
        // Integer.hashCode returns the count itself, so a sceneCount of 4 adds exactly 4 before
        // the next multiply.
        int withSceneCount = (Integer.hashCode(this.sceneCount) + withName) * 31;
        String brand = this.brand;
        int withBrand = (withSceneCount + (brand != null ? brand.hashCode() : 0)) * 31;
        String model = this.model;
        int withModel = (withBrand + (model != null ? model.hashCode() : 0)) * 31;
        SwitchIdentification identification = this.switchIdentification;
        int withIdentification = (withModel + (identification != null ? identification.hashCode() : 0)) * 31;
        List<String> table = this.translationTable;
        // List.hashCode depends on element order, so two tables holding the same strings in a
        // different order usually hash differently.
        int withTable = (withIdentification + (table != null ? table.hashCode() : 0)) * 31;
        int withCreated = ((this.createdAt.hashCode() + withTable) * 31);
        int withUpdated = ((this.updatedAt.hashCode() + withCreated) * 31);
        String str = this.updatedBy;
        return withUpdated + (str != null ? str.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchType)) {
            return false;
        }
        SwitchType that = (SwitchType) obj;
        if (this.switchTypeId != that.switchTypeId) {
            return false;
        }
        if (!d_2.d(this.name, that.name)) {
            return false;
        }
        if (this.sceneCount != that.sceneCount) {
            return false;
        }
        if (!d_2.d(this.brand, that.brand)) {
            return false;
        }
        if (!d_2.d(this.model, that.model)) {
            return false;
        }
        // switchIdentification is compared by reference with != rather than through d_2.d like the
        // other object fields.
        if (this.switchIdentification != that.switchIdentification) {
            return false;
        }
        // The table goes to d_2.d as one object; no element-by-element comparison is done here.
        if (!d_2.d(this.translationTable, that.translationTable)) {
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
