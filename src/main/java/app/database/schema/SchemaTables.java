/*
 * Exposes three table definitions taken from DatabaseSchema13 as static fields, the lights table
 * first, along with a single shared instance.
 */
package app.database.schema;

import schema.TableInfo;

public final class SchemaTables {
    public static final SchemaTables INSTANCE = new SchemaTables();
    public static final TableInfo primaryTable = DatabaseSchema13.lightsTable;
    public static final TableInfo secondaryTable;
    public static final TableInfo tertiaryTable;

    static {
        TableInfo lights = DatabaseSchema13.lightsTable;
        secondaryTable = DatabaseSchema13.lightToSwitchTable;
        tertiaryTable = DatabaseSchema13.lightToSensorTable;
    }
}
