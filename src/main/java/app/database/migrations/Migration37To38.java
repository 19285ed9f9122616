/*
 * Room migration from 37 to 38 that rewrites ia_ready_version from '1.0.0' to '1.0' on lights, in
 * one transaction.
 */
package app.database.migrations;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;


public final class Migration37To38 extends Migration {
    public static final Migration37To38 INSTANCE = new Migration37To38();

    public Migration37To38() {
        super(37, 38);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase db = database;
        db.beginTransaction();
        try {
            // SQLite reads double-quoted words that name no column as string literals, so this
            // matches the text 1.0.0; all other values are left untouched.
            db.execSQL("UPDATE lights \n" +
                    "    SET ia_ready_version = \"1.0\"\n" +
                    "    WHERE ia_ready_version = \"1.0.0\"\n");
        } catch (Throwable e) {
            db.endTransaction();
            throw e;
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }
}
