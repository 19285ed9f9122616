package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder;
import app.database.schema.AuditRecord;
import app.database.schema.ColumnTypeConstants;
import app.database.schema.ColumnTypeConstantsExtended;
import app.database.schema.StatusRecord;
import app.view.ViewCreator;

/**
 * Moves the schema from version 12 to 13. It runs table rebuilds, then four statement steps, then
 * view recreation, all inside one transaction.
 */
public final class Migration12To13 extends Migration {

    public static final Migration12To13 INSTANCE = new Migration12To13();
    public static final ColumnTypeConstantsExtended tableSpecs = ColumnTypeConstantsExtended.INSTANCE;
    public static final ColumnTypeConstants columnSpecs = ColumnTypeConstants.INSTANCE;

    public Migration12To13() {
        super(12, 13);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        // Every step below shares this transaction. A failure in any later step also undoes the
        // tables already rebuilt, so the database stays at version 12.
        database.beginTransaction();
        try {
            // Each rebuildTable call takes the database, a map built from a record object, a type
            // value from ColumnTypeConstants, and the same final argument 8. New calls should keep
            // this shape.
            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.textColumnType),
                    database, new StatusRecord("0", null, 0).toMap(), (String) ColumnTypeConstants.textType.value, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.integerColumnType),
                    database, new AuditRecord("0", "0", null, 16).toMap(), (String) ColumnTypeConstants.integerType.value, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.realColumnType),
                    database, new AuditRecord("0", "0", null, 8).toMap(), (String) ColumnTypeConstants.realType.value, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.blobColumnType),
                    database, new AuditRecord("0", "0", null, 9).toMap(), (String) ColumnTypeConstants.blobType.value, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.booleanColumnType),
                    database, new AuditRecord("0", "0", null, 18).toMap(), (String) ColumnTypeConstants.booleanType.value, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.timestampColumnType),
                    database, new AuditRecord("0", "0", null, 6).toMap(), (String) ColumnTypeConstants.timestampType.value, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.uuidColumnType),
                    database, new AuditRecord("0", "0", null, 3).toMap(), (String) ColumnTypeConstants.uuidType.value, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.macColumnType),
                    database, new AuditRecord("0", "0", null, 4).toMap(), (String) ColumnTypeConstants.macAddressType.value, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.levelColumnType),
                    database, new AuditRecord("0", "0", null, 5).toMap(), (String) ColumnTypeConstants.levelType.value, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.dimmingColumnType),
                    database, new AuditRecord("0", "0", null, 11).toMap(), (String) ColumnTypeConstants.dimmingType.value, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.lightLevelColumnType),
                    database, new AuditRecord("0", "0", null, 0).toMap(), (String) ColumnTypeConstants.lightLevelType.value, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.colorTempMinColumnType),
                    database, new AuditRecord("0", "0", null, 15).toMap(), (String) ColumnTypeConstants.colorTempMinType.value, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.colorTempMaxColumnType),
                    database, new AuditRecord("0", "0", null, 7).toMap(), (String) ColumnTypeConstants.colorTempMaxType.value, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.energyColumnType),
                    database, new AuditRecord("0", "0", null, 13).toMap(), (String) ColumnTypeConstants.energyValueType.value, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.burningColumnType),
                    database, new AuditRecord("0", "0", null, 12).toMap(), (String) ColumnTypeConstants.burningHoursType.value, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.zoneColumnType),
                    database, new AuditRecord("0", "0", null, 14).toMap(), (String) ColumnTypeConstants.zoneReferenceType.value, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.groupColumnType),
                    database, new AuditRecord("0", "0", null, 1).toMap(), (String) ColumnTypeConstants.groupReferenceType.value, 8);

            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(ColumnTypeConstantsExtended.sensorColumnType),
                    database, new StatusRecord("0", null, 3).toMap(), (String) ColumnTypeConstants.sensorReferenceType.value, 8);

            // These four steps run after every rebuild above and before any view is recreated, so
            // they see the tables in their rebuilt form.
            androidx.camera.core.impl.utils.executor.e_2.e0(ColumnTypeConstantsExtended.switchColumnType).execute(database);
            androidx.camera.core.impl.utils.executor.e_2.e0(ColumnTypeConstantsExtended.gatewayColumnType).execute(database);
            androidx.camera.core.impl.utils.executor.e_2.e0(ColumnTypeConstantsExtended.firmwareColumnType).execute(database);
            androidx.camera.core.impl.utils.executor.e_2.e0(ColumnTypeConstantsExtended.accountColumnType).execute(database);

            // Views are recreated last, after every table step, so each definition is applied to
            // the version 13 tables. recreateView is given the name taken from the creator's own
            // definition.
            ViewCreator textViewCreator = com.google.android.gms.internal.mlkit_common.s_2.U(ColumnTypeConstantsExtended.textConverter);
            textViewCreator.recreateView(database, textViewCreator.definition.name);
            ViewCreator integerViewCreator = com.google.android.gms.internal.mlkit_common.s_2.U(ColumnTypeConstantsExtended.integerConverter);
            integerViewCreator.recreateView(database, integerViewCreator.definition.name);
            ViewCreator booleanViewCreator = com.google.android.gms.internal.mlkit_common.s_2.U(ColumnTypeConstantsExtended.booleanConverter);
            booleanViewCreator.recreateView(database, booleanViewCreator.definition.name);

            // This is reached only if no step threw. Without it, endTransaction rolls back all the
            // work above.
            database.setTransactionSuccessful();
        } finally {
            // This runs on both success and failure, so the transaction is always closed before
            // any exception propagates out of migrate.
            database.endTransaction();
        }
    }
}
