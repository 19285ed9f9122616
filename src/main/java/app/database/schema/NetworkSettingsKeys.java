/*
 * Aliases nine DatabaseSchema6 members as static fields, each assigned once in the static
 * initializer after the shared instance is built.
 */
package app.database.schema;

import schema.TableInfo;

public final class NetworkSettingsKeys {
    public static final NetworkSettingsKeys instance = new NetworkSettingsKeys();
    public static final StatusRecord cacheKey;
    public static final TableInfo hostKey;
    public static final TableInfo pathKey;
    public static final TableInfo portKey;
    public static final TableInfo retryKey;
    public static final TableInfo schemeKey;
    public static final StatusRecord logKey;
    public static final TableInfo tokenKey;
    public static final StatusRecord timeoutKey;

    static {
        // Each static final field must be assigned exactly once in this block, or the class does
        // not compile.
        TableInfo lightsTable = DatabaseSchema6.lightsTable;
        hostKey = DatabaseSchema6.switchesTable;
        portKey = DatabaseSchema6.daylightAreasTable;
        schemeKey = DatabaseSchema6.daylightAreaToLightTable;
        pathKey = DatabaseSchema6.daylightAreaToSensorTable;
        tokenKey = DatabaseSchema6.sensorTypesTable;
        retryKey = DatabaseSchema6.sensorsTable;
        // The three StatusRecord fields, timeoutKey, cacheKey and logKey, take the view members,
        // and the six TableInfo fields take table members.
        timeoutKey = DatabaseSchema6.switchesWithTypeView;
        cacheKey = DatabaseSchema6.daylightZoneAttachedToAccountView;
        logKey = DatabaseSchema6.sensorsWithTypeView;
    }
}
