package app.factory;

import androidx.camera.core.d_2;
import androidx.room.RoomDatabase;

import app.database.DatabaseConnection;
import app.sqlite.SqliteDatabase;

/**
 * Removes group entries that have an empty name.
 */
public final class GroupDataCleanupCallback extends RoomDatabase.b_2 {

    /**
     * Rows whose name equals the empty string are deleted each time this callback runs. NULL names
     * never match the equality and stay.
     */
    @Override
    public void b(final DatabaseConnection db) {
        d_2.l(db, "db");
        ((SqliteDatabase) db).execSQL("DELETE FROM group_data WHERE name=\"\"");
    }
}
