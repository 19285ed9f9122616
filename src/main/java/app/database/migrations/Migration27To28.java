package app.database.migrations;

import androidx.camera.core.impl.utils.executor.e_2;
import app.database.schema.SchemaTables;
import com.rensabex.masterconnect.room.internal.migrations.functions.LightZgpPairingMigrationKt;

public final class Migration27To28 extends s1.b_2 {
    public static final Migration27To28 INSTANCE = new Migration27To28();
    public static final SchemaTables schemaTables;

    static {
        SchemaTables st = SchemaTables.instance;
        schemaTables = st;
    }

    public Migration27To28() {
        super(27, 28);
    }

    @Override
    public void a(v1.a_2 database) {
        w1.a_2 sqLiteDatabase = (w1.a_2) database;
        sqLiteDatabase.l();
        try {
            // IF EXISTS lets this run on databases that never had the table. The drop shares the
            // transaction with the steps below, so a later failure keeps the table.
            sqLiteDatabase.w("DROP TABLE IF EXISTS sensor_to_light;");
            e_2.e0(SchemaTables.secondaryTable).a(database);
            e_2.e0(SchemaTables.tertiaryTable).a(database);
            LightZgpPairingMigrationKt.rebuildLightLinks(database);
        } catch (Throwable e) {
            // end the transaction without marking it successful
            sqLiteDatabase.k();
            throw e;
        }
        sqLiteDatabase.i0();
        sqLiteDatabase.k();
    }
}
