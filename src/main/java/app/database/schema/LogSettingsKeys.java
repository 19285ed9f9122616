/*
 * Binds one static TableInfo alias, key, to DatabaseSchema12.daylightAreasTable during class
 * initialization, alongside a shared instance.
 */
package app.database.schema;

import schema.TableInfo;

public final class LogSettingsKeys {
    public static final LogSettingsKeys instance = new LogSettingsKeys();
    public static final TableInfo key;

    static {
        TableInfo lightsTable = DatabaseSchema12.lightsTable;
        key = DatabaseSchema12.daylightAreasTable;
    }
}
