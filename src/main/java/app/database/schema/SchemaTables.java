package app.database.schema;

import tables.TableInfo;

public final class SchemaTables {
    public static final SchemaTables INSTANCE = new SchemaTables();
    /**
     * Static initializers run in source order, so this is set before the block below assigns the
     * other two tables.
     */
    public static final TableInfo primaryTable = TableDefinitions.lightsTable;
    public static final TableInfo secondaryTable;
    public static final TableInfo tertiaryTable;

    static {
        TableInfo lights = TableDefinitions.lightsTable;
        secondaryTable = TableDefinitions.lightToSwitchTable;
        tertiaryTable = TableDefinitions.lightToSensorTable;
    }
}
