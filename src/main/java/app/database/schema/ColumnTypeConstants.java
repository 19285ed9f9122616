/*
 * Exposes a fixed set of TableInfo descriptors from DatabaseSchema under alternate static names,
 * so callers can reach them through this class. Every field is final and set once in the static
 * initializer when the class loads; nothing here computes or changes a value afterwards.
 */
package app.database.schema;

import schema.TableInfo;

public final class ColumnTypeConstants {

    /**
     * Set before the static block runs, because static initializers execute in source order; the
     * instance carries no state of its own.
     */
    public static final ColumnTypeConstants instance = new ColumnTypeConstants();

    /**
     * Each field below is a second reference to one DatabaseSchema table descriptor, and the names
     * do not follow the tables: textType, for example, ends up holding lightsTable.
     */
    public static final TableInfo textType;
    public static final TableInfo integerType;
    public static final TableInfo realType;
    public static final TableInfo blobType;
    public static final TableInfo booleanType;
    public static final TableInfo timestampType;
    public static final TableInfo uuidType;
    public static final TableInfo macAddressType;
    public static final TableInfo levelType;
    public static final TableInfo dimmingType;
    public static final TableInfo lightLevelType;
    public static final TableInfo colorTempMinType;
    public static final TableInfo colorTempMaxType;
    public static final TableInfo energyValueType;
    public static final TableInfo burningHoursType;
    public static final TableInfo zoneReferenceType;
    public static final TableInfo groupReferenceType;
    public static final TableInfo sensorReferenceType;

    static {
        // The lights descriptor passes through this local before landing in textType; the other
        // seventeen fields are copied directly, and each field is assigned exactly once.
        TableInfo schema = DatabaseSchema.lightsTable;
        textType = schema;
        lightLevelType = DatabaseSchema.accountsTable;
        integerType = DatabaseSchema.switchesTable;
        colorTempMinType = DatabaseSchema.switchTypesTable;
        colorTempMaxType = DatabaseSchema.gatewayTypesTable;
        realType = DatabaseSchema.gatewaysTable;
        energyValueType = DatabaseSchema.scenesTable;
        burningHoursType = DatabaseSchema.sceneByLightTable;
        blobType = DatabaseSchema.groupsTable;
        booleanType = DatabaseSchema.zonesTable;
        timestampType = DatabaseSchema.energyReportsTable;
        uuidType = DatabaseSchema.energyReportMeasurementsTable;
        macAddressType = DatabaseSchema.energyReportToGroupTable;
        levelType = DatabaseSchema.energyReportToZoneTable;
        dimmingType = DatabaseSchema.projectsTable;
        zoneReferenceType = DatabaseSchema.sensorsTable;
        groupReferenceType = DatabaseSchema.configurationsTable;
        sensorReferenceType = DatabaseSchema.templatesTable;
    }
}
