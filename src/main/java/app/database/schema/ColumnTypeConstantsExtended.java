/*
 * Holds second references to the table descriptors and views defined in DatabaseSchema2, under
 * alternate names in one final class. Twenty-two TableInfo fields point at tables and three
 * StatusRecord fields point at views, all assigned once by the static initializer when the class
 * is first used. Compared with ColumnTypeConstants it adds the three backup-metadata tables, the
 * project local data table and the three views, and reads DatabaseSchema2 instead of
 * DatabaseSchema.
 */
package app.database.schema;

import schema.TableInfo;

public final class ColumnTypeConstantsExtended {

    /**
     * Created before the static block because static initializers run in source order; it holds no
     * state.
     */
    public static final ColumnTypeConstantsExtended instance = new ColumnTypeConstantsExtended();

    public static final TableInfo textColumnType;
    public static final TableInfo integerColumnType;
    public static final TableInfo realColumnType;
    public static final TableInfo blobColumnType;
    public static final TableInfo booleanColumnType;
    public static final TableInfo timestampColumnType;
    public static final TableInfo uuidColumnType;
    public static final TableInfo macColumnType;
    public static final TableInfo levelColumnType;
    public static final TableInfo dimmingColumnType;
    public static final TableInfo lightLevelColumnType;
    public static final TableInfo colorTempMinColumnType;
    public static final TableInfo colorTempMaxColumnType;
    public static final TableInfo energyColumnType;
    public static final TableInfo burningColumnType;
    public static final TableInfo zoneColumnType;
    public static final TableInfo groupColumnType;
    public static final TableInfo sensorColumnType;
    public static final TableInfo switchColumnType;
    public static final TableInfo gatewayColumnType;
    public static final TableInfo firmwareColumnType;
    public static final TableInfo accountColumnType;
    /**
     * The three converter fields hold view descriptors, not tables: integerConverter gets
     * switchesWithTypeView, booleanConverter gets stateView and textConverter gets
     * gatewaysWithTypeView.
     */
    public static final StatusRecord textConverter;
    public static final StatusRecord integerConverter;
    public static final StatusRecord booleanConverter;

    static {
        // textColumnType receives lightsTable through this local, and every other field is copied
        // straight from its DatabaseSchema2 counterpart, each exactly once.
        TableInfo schema = DatabaseSchema2.lightsTable;
        textColumnType = schema;
        lightLevelColumnType = DatabaseSchema2.accountsTable;
        integerColumnType = DatabaseSchema2.switchesTable;
        colorTempMinColumnType = DatabaseSchema2.switchTypesTable;
        colorTempMaxColumnType = DatabaseSchema2.gatewayTypesTable;
        realColumnType = DatabaseSchema2.gatewaysTable;
        energyColumnType = DatabaseSchema2.scenesTable;
        burningColumnType = DatabaseSchema2.sceneByLightTable;
        blobColumnType = DatabaseSchema2.groupsTable;
        booleanColumnType = DatabaseSchema2.zonesTable;
        timestampColumnType = DatabaseSchema2.energyReportsTable;
        uuidColumnType = DatabaseSchema2.energyReportMeasurementsTable;
        macColumnType = DatabaseSchema2.energyReportToGroupTable;
        levelColumnType = DatabaseSchema2.energyReportToZoneTable;
        dimmingColumnType = DatabaseSchema2.projectsTable;
        zoneColumnType = DatabaseSchema2.sensorsTable;
        groupColumnType = DatabaseSchema2.configurationsTable;
        sensorColumnType = DatabaseSchema2.templatesTable;
        // The project, group and zone backup-metadata tables land in switchColumnType,
        // gatewayColumnType and firmwareColumnType respectively, so these names say nothing about
        // what the fields hold.
        switchColumnType = DatabaseSchema2.iotBackupMetadataProjectTable;
        gatewayColumnType = DatabaseSchema2.iotBackupMetadataGroupTable;
        firmwareColumnType = DatabaseSchema2.iotBackupMetadataZoneTable;
        integerConverter = DatabaseSchema2.switchesWithTypeView;
        booleanConverter = DatabaseSchema2.stateView;
        textConverter = DatabaseSchema2.gatewaysWithTypeView;
        // accountColumnType is the last field set, after the three views, and holds
        // projectLocalDataTable.
        accountColumnType = DatabaseSchema2.projectLocalDataTable;
    }
}
