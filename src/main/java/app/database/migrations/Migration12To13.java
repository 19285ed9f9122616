/*
 * Upgrades a Room database from schema version 12 to 13 inside one transaction. Eighteen
 * TableRebuilder.rebuildTable calls run first, each for one spec in ColumnTypeConstantsExtended.
 * Four specs then go through e_2.e0 and apply(database), and three views are recreated last. The
 * steps run in this fixed order. Any exception skips setTransactionSuccessful, so endTransaction
 * rolls back everything, including the steps that already succeeded.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder;
import app.database.schema.AuditRecord;
import app.database.schema.ColumnTypeConstants;
import app.database.schema.ColumnTypeConstantsExtended;
import app.database.schema.StatusRecord;
import app.view.ViewCreator;

public final class Migration12To13 extends Migration {

    /**
     * Single shared instance, built once when the class loads. The public constructor can still
     * create more, and each one describes the same 12-to-13 step.
     */
    public static final Migration12To13 INSTANCE = new Migration12To13();
    public static final ColumnTypeConstantsExtended tableSpecs = ColumnTypeConstantsExtended.instance;
    public static final ColumnTypeConstants columnSpecs = ColumnTypeConstants.instance;

    /**
     * Room compares the start and end versions passed here with the database's stored version to
     * choose this migration for an upgrade from 12 to 13.
     */
    public Migration12To13() {
        super(12, 13);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        // Everything up to setTransactionSuccessful runs in one transaction. A failure in any
        // table, apply or view step leaves the version 12 data as it was.
        database.beginTransaction();
        try {
            // Every rebuildTable call takes the same arguments: a spec from
            // ColumnTypeConstantsExtended passed through s_2.T, the open database, a map from
            // toMap on a throwaway record, the name of the matching ColumnTypeConstants entry, and
            // the constant 8. The cast throws ClassCastException if a name is not a String, and
            // that aborts the migration.
            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.textColumnType),
                    database, new StatusRecord("0", null, 0).toMap(), (String) ColumnTypeConstants.textType.name, 8);

            // From here the record is an AuditRecord with two "0" strings and a null. Only its
            // last integer changes from table to table: 16 here, 8 for real, 9 for blob and so on.
            // A new table copies this pattern and changes that number and the two constants.
            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.integerColumnType),
                    database, new AuditRecord("0", "0", null, 16).toMap(), (String) ColumnTypeConstants.integerType.name, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.realColumnType),
                    database, new AuditRecord("0", "0", null, 8).toMap(), (String) ColumnTypeConstants.realType.name, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.blobColumnType),
                    database, new AuditRecord("0", "0", null, 9).toMap(), (String) ColumnTypeConstants.blobType.name, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.booleanColumnType),
                    database, new AuditRecord("0", "0", null, 18).toMap(), (String) ColumnTypeConstants.booleanType.name, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.timestampColumnType),
                    database, new AuditRecord("0", "0", null, 6).toMap(), (String) ColumnTypeConstants.timestampType.name, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.uuidColumnType),
                    database, new AuditRecord("0", "0", null, 3).toMap(), (String) ColumnTypeConstants.uuidType.name, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.macColumnType),
                    database, new AuditRecord("0", "0", null, 4).toMap(), (String) ColumnTypeConstants.macAddressType.name, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.levelColumnType),
                    database, new AuditRecord("0", "0", null, 5).toMap(), (String) ColumnTypeConstants.levelType.name, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.dimmingColumnType),
                    database, new AuditRecord("0", "0", null, 11).toMap(), (String) ColumnTypeConstants.dimmingType.name, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.lightLevelColumnType),
                    database, new AuditRecord("0", "0", null, 0).toMap(), (String) ColumnTypeConstants.lightLevelType.name, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.colorTempMinColumnType),
                    database, new AuditRecord("0", "0", null, 15).toMap(), (String) ColumnTypeConstants.colorTempMinType.name, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.colorTempMaxColumnType),
                    database, new AuditRecord("0", "0", null, 7).toMap(), (String) ColumnTypeConstants.colorTempMaxType.name, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.energyColumnType),
                    database, new AuditRecord("0", "0", null, 13).toMap(), (String) ColumnTypeConstants.energyValueType.name, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.burningColumnType),
                    database, new AuditRecord("0", "0", null, 12).toMap(), (String) ColumnTypeConstants.burningHoursType.name, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.zoneColumnType),
                    database, new AuditRecord("0", "0", null, 14).toMap(), (String) ColumnTypeConstants.zoneReferenceType.name, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.groupColumnType),
                    database, new AuditRecord("0", "0", null, 1).toMap(), (String) ColumnTypeConstants.groupReferenceType.name, 8);

            // The sensor table goes back to a StatusRecord like the text table at the top, but
            // with 3 as its integer instead of 0.
            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.sensorColumnType),
                    database, new StatusRecord("0", null, 3).toMap(), (String) ColumnTypeConstants.sensorReferenceType.name, 8);

            // These four specs use e_2.e0 and the apply(database) of its result instead of
            // rebuildTable. They run after every rebuild and before the views, in the order shown.
            androidx.camera.core.impl.utils.executor.e_2.e0(ColumnTypeConstantsExtended.switchColumnType).apply(database);
            androidx.camera.core.impl.utils.executor.e_2.e0(ColumnTypeConstantsExtended.gatewayColumnType).apply(database);
            androidx.camera.core.impl.utils.executor.e_2.e0(ColumnTypeConstantsExtended.firmwareColumnType).apply(database);
            androidx.camera.core.impl.utils.executor.e_2.e0(ColumnTypeConstantsExtended.accountColumnType).apply(database);

            // Each creator comes from s_2.U on a converter constant and receives its own
            // viewDefinition.primary, so a creator and its definition always match. Views come
            // last, once every table step above has run.
            ViewCreator textViewCreator = com.google.android.gms.internal.mlkit_common.s_2.U(ColumnTypeConstantsExtended.textConverter);
            textViewCreator.recreateView(database, textViewCreator.viewDefinition.primary);
            ViewCreator integerViewCreator = com.google.android.gms.internal.mlkit_common.s_2.U(ColumnTypeConstantsExtended.integerConverter);
            integerViewCreator.recreateView(database, integerViewCreator.viewDefinition.primary);
            ViewCreator booleanViewCreator = com.google.android.gms.internal.mlkit_common.s_2.U(ColumnTypeConstantsExtended.booleanConverter);
            booleanViewCreator.recreateView(database, booleanViewCreator.viewDefinition.primary);

            // Reached only when no earlier step threw. Without this call, endTransaction would
            // roll back all the work.
            database.setTransactionSuccessful();
        } finally {
            // Runs on success and on exceptions. It commits if the transaction was marked
            // successful and rolls back otherwise, and any exception still propagates to Room.
            database.endTransaction();
        }
    }
}
