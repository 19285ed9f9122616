package app.database.migrations;

import app.database.schema.TableSchemas;
import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder;
import kotlin.collections.q_2;

public final class Migration20To21 extends s1.b_2 {
    public static final Migration20To21 INSTANCE = new Migration20To21();

    public Migration20To21() {
        super(20, 21);
    }

    @Override
    public void a(v1.a_2 database) {
        w1.a_2 sqLiteDatabase = (w1.a_2) database;
        sqLiteDatabase.l();
        try {
            // This is the only step in the transaction. Any throw from the rebuild or from
            // building its arguments reaches the catch, which ends the transaction unmarked.
            TableRebuilder.rebuildTable(s_2.T(TableSchemas.daylightAreaTable), database, q_2.X(), null, 12);
        } catch (Throwable e) {
            // end the transaction without marking it successful
            sqLiteDatabase.k();
            throw e;
        }
        sqLiteDatabase.i0();
        sqLiteDatabase.k();
    }
}
