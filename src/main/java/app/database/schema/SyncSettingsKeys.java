/*
 * Aliases four DatabaseSchema11 members as static fields set once at class initialization: two
 * TableInfo tables and two StatusRecord views.
 */
package app.database.schema;

import schema.TableInfo;

public final class SyncSettingsKeys {
    public static final SyncSettingsKeys instance = new SyncSettingsKeys();
    public static final TableInfo idKey;
    public static final TableInfo nameKey;
    public static final StatusRecord orderKey;
    public static final StatusRecord sizeKey;

    static {
        TableInfo lightsTable = DatabaseSchema11.lightsTable;
        idKey = DatabaseSchema11.switchesTable;
        nameKey = DatabaseSchema11.sensorsTable;
        // The StatusRecord fields, sizeKey and orderKey, take the two WithType views; idKey and
        // nameKey take tables.
        sizeKey = DatabaseSchema11.switchesWithTypeView;
        orderKey = DatabaseSchema11.sensorsWithTypeView;
    }
}
