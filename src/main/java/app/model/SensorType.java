/*
 * Describes a sensor type by id, name, brand and model, plus an optional identification value.
 * equals and hashCode cover all five fields, and SensorWithType embeds one of these objects whole.
 */
package app.model;

import androidx.activity.e_2;
import androidx.camera.core.d_2;

import com.rensabex.masterconnect.room.internal.scheme.SensorTypeIdentification;


public final class SensorType {
    public final SensorTypeIdentification identification;

    public final String name;

    public final String brand;

    public final String model;

    public final long sensorTypeId;

    /**
     * name, brand and model each go through d_2.l; identification is stored as given and may be
     * null.
     */
    public SensorType(long sensorTypeId, String name, String brand, String model, SensorTypeIdentification identification) {
        d_2.l(name, "name");
        d_2.l(brand, "brand");
        d_2.l(model, "model");
        this.sensorTypeId = sensorTypeId;
        this.name = name;
        this.brand = brand;
        this.model = model;
        this.identification = identification;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SensorType(id=");
        sb.append(this.sensorTypeId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", brand=");
        sb.append(this.brand);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", type=");
        // The identification field is printed under the label "type", not under its field name.
        sb.append(this.identification);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.sensorTypeId);
        int withName = (e_2.h(this.name, result * 31, 31));
        int withBrand = (e_2.h(this.brand, withName, 31));
        int withModel = (e_2.h(this.model, withBrand, 31));
        // A null identification adds 0; this last term is added with no multiply after it.
        int identificationHash = (this.identification == null ? 0 : this.identification.hashCode());
        return withModel + identificationHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SensorType)) {
            return false;
        }
        SensorType that = (SensorType) obj;
        if (this.sensorTypeId != that.sensorTypeId) {
            return false;
        }
        if (!d_2.d(this.name, that.name)) {
            return false;
        }
        if (!d_2.d(this.brand, that.brand)) {
            return false;
        }
        if (!d_2.d(this.model, that.model)) {
            return false;
        }
        // identification is compared by reference with != rather than through d_2.d like the
        // string fields.
        if (this.identification != that.identification) {
            return false;
        }
        return true;
    }
}
