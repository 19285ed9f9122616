/*
 * Room step from version 16 to 17 that passes DatabaseSchema5.IOT_BACKUP_INCOMPLETE_DEVICE through
 * e_2.e0 and applies the result to the connection inside one transaction. If that call throws, the
 * transaction ends unmarked and the database stays at version 16.
 */
package app.database.migrations;

import androidx.camera.core.impl.utils.executor.e_2;
import androidx.room.migration.Migration;
import app.database.schema.DatabaseSchema5;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration16To17 extends Migration {

    public static final Migration16To17 INSTANCE = new Migration16To17();

    public Migration16To17() {
        super(16, 17);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase connection) {
        SupportSQLiteDatabase sqliteDatabase = connection;
        sqliteDatabase.beginTransaction();
        try {
            e_2.e0(DatabaseSchema5.IOT_BACKUP_INCOMPLETE_DEVICE).apply(connection);
            sqliteDatabase.setTransactionSuccessful();
        } finally {
            sqliteDatabase.endTransaction();
        }
    }
}
