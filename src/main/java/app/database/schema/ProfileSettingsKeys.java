package app.database.schema;

import schema.TableInfo;

/**
 * key is SchemaTables2.daylightAreasTable, read once at class initialization.
 */
public final class ProfileSettingsKeys {
    public static final ProfileSettingsKeys instance = new ProfileSettingsKeys();
    public static final TableInfo key;

    static {
        TableInfo lightsTable = SchemaTables2.lightsTable;
        key = SchemaTables2.daylightAreasTable;
    }
}
