/*
 * Describes a sensor by id, name, brand, model and a Type category, all held in final fields set
 * by the constructor. equals, hashCode and toString each cover all five fields.
 */
package com.rensabex.masterconnect.core.data;

import androidx.camera.core.d_2;

public final class SensorType {
    public final long id;
    public final String name;
    public final String brand;
    public final String model;
    public final Type typeIdentification;

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31: (((id*31 + name)*31 +
        // brand)*31 + model)*31 + type. Overflow wraps silently, and a null string or type field
        // makes this throw NullPointerException.
        return this.typeIdentification.hashCode() + ((this.model.hashCode() + ((this.brand.hashCode() + ((this.name.hashCode() + (Long.hashCode(this.id) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SensorType(id=" + this.id
                + ", name=" + this.name
                + ", brand=" + this.brand
                + ", model=" + this.model
                + ", typeIdentification=" + this.typeIdentification
                + ')';
    }

    public SensorType(long id, String name, String brand, String model, Type typeIdentification) {
        this.id = id;
        this.name = name;
        this.brand = brand;
        this.model = model;
        this.typeIdentification = typeIdentification;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SensorType)) {
            return false;
        }
        SensorType sensorType = (SensorType) obj;
        // The primitive id is compared before any string field, so differing ids return false
        // early.
        if (this.id != sensorType.id) {
            return false;
        }
        if (!d_2.d(this.name, sensorType.name)) {
            return false;
        }
        if (!d_2.d(this.brand, sensorType.brand)) {
            return false;
        }
        if (!d_2.d(this.model, sensorType.model)) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is an exact equality test here.
        return this.typeIdentification == sensorType.typeIdentification;
    }

    /**
     * Sensor categories, each paired with a label string kept in value.
     */
    public enum Type {
        MULTI("Multisensor"),
        OCCUPANCY("Occsensor"),
        UNKNOWN("");

        private final String value;

        private Type(String value) {
            this.value = value;
        }
    }
}
