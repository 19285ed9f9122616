/*
 * An immutable value bound to JSON, holding six optional text fields and one required property
 * map. Its @Json names map keys such as "$id", "mobileTool" and "categoryName" onto fields with
 * other names. ConfigurationSchemaJsonAdapter reads and writes it, and equals, hashCode and
 * toString all cover the seven fields in one fixed order.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import androidx.camera.core.d_2;

import java.util.Map;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class ConfigurationSchema {
    public final String bleService;
    public final String categoryNameRef;
    public final String description;
    public final String schemaId;
    public final String mobileToolSchema;
    /**
     * Values are typed as Object, so each entry stays in whatever form the map adapter produced
     * it.
     */
    public final Map<String, Object> properties;
    public final String title;

    /**
     * Only properties goes through d_2.l; the six strings may be null and are stored as given.
     */
    public ConfigurationSchema(@Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "$id") String schemaId, @Json(name = "mobileTool") String mobileToolSchema, @Json(name = "categoryName") String categoryNameRef, @Json(name = "bleService") String bleService, @Json(name = "properties") Map<String, ? extends Object> properties) {
        d_2.l(properties, "properties");
        this.title = title;
        this.description = description;
        this.schemaId = schemaId;
        this.mobileToolSchema = mobileToolSchema;
        this.categoryNameRef = categoryNameRef;
        this.bleService = bleService;
        // The wildcard map is cast, not copied, so the instance holds the caller's map and shows
        // any later change made to it.
        this.properties = (Map<String, Object>) properties;
    }

    /**
     * No argument falls back to this instance's fields, so pass the current values for any field
     * that should stay the same.
     */
    public final ConfigurationSchema copy(@Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "$id") String schemaId, @Json(name = "mobileTool") String mobileToolSchema, @Json(name = "categoryName") String categoryNameRef, @Json(name = "bleService") String bleService, @Json(name = "properties") Map<String, ? extends Object> properties) {
        d_2.l(properties, "properties");
        return new ConfigurationSchema(title, description, schemaId, mobileToolSchema, categoryNameRef, bleService, properties);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConfigurationSchema(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        // The schemaId field is printed under the label "id", not under its field name.
        sb.append(", id=");
        sb.append(this.schemaId);
        sb.append(", mobileToolSchema=");
        sb.append(this.mobileToolSchema);
        sb.append(", categoryNameRef=");
        sb.append(this.categoryNameRef);
        sb.append(", bleService=");
        sb.append(this.bleService);
        sb.append(", properties=");
        sb.append(this.properties);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfigurationSchema)) {
            return false;
        }
        ConfigurationSchema configurationSchema = (ConfigurationSchema) o;
        return d_2.d(this.title, configurationSchema.title) && d_2.d(this.description, configurationSchema.description) && d_2.d(this.schemaId, configurationSchema.schemaId) && d_2.d(this.mobileToolSchema, configurationSchema.mobileToolSchema) && d_2.d(this.categoryNameRef, configurationSchema.categoryNameRef) && d_2.d(this.bleService, configurationSchema.bleService) && d_2.d(this.properties, configurationSchema.properties);
    }

    @Override
    public final int hashCode() {
        String titleValue = this.title;
        // A null string adds 0 before the running total is multiplied by 31, so the order of the
        // fields changes the hash.
        int hashCode = (titleValue == null ? 0 : titleValue.hashCode()) * 31;
        String descriptionValue = this.description;
        int hashCode2 = (hashCode + (descriptionValue == null ? 0 : descriptionValue.hashCode())) * 31;
        String schemaIdValue = this.schemaId;
        int hashCode3 = (hashCode2 + (schemaIdValue == null ? 0 : schemaIdValue.hashCode())) * 31;
        String mobileToolValue = this.mobileToolSchema;
        int hashCode4 = (hashCode3 + (mobileToolValue == null ? 0 : mobileToolValue.hashCode())) * 31;
        String categoryValue = this.categoryNameRef;
        int hashCode5 = (hashCode4 + (categoryValue == null ? 0 : categoryValue.hashCode())) * 31;
        String bleServiceValue = this.bleService;
        // Unlike the strings, properties is hashed with no null test. With all six strings null
        // and an empty map the result is 0, because every step multiplies 0 by 31 and an empty map
        // hashes to 0.
        return this.properties.hashCode() + ((hashCode5 + (bleServiceValue != null ? bleServiceValue.hashCode() : 0)) * 31);
    }
}
