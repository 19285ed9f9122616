/*
 * Exposes five static aliases into DatabaseSchema4, all assigned once in the static initializer,
 * which runs after the shared instance field is built.
 */
package app.database.schema;

import schema.TableInfo;

public final class DeviceSettingsKeys {
    public static final DeviceSettingsKeys instance = new DeviceSettingsKeys();
    public static final TableInfo enabledKey;
    public static final StatusRecord limitKey;
    public static final TableInfo modeKey;
    public static final TableInfo nameKey;
    public static final TableInfo valueKey;

    static {
        TableInfo lightsTable = DatabaseSchema4.lightsTable;
        nameKey = DatabaseSchema4.lightsTable;
        valueKey = DatabaseSchema4.daylightZonesTable;
        modeKey = DatabaseSchema4.daylightZoneToLightTable;
        enabledKey = DatabaseSchema4.daylightZoneToSensorTable;
        // limitKey is the only StatusRecord-typed field and takes the account view member; the
        // other four fields take TableInfo members.
        limitKey = DatabaseSchema4.daylightZoneAttachedToAccountView;
    }
}
