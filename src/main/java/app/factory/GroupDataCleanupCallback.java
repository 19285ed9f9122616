package app.factory;

import androidx.camera.core.d_2;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Removes group entries that have an empty name.
 */
public final class GroupDataCleanupCallback extends RoomDatabase.Callback {

    /**
     * Rows whose name equals the empty string are deleted each time the database is opened. NULL names
     * never match the equality and stay.
     */
    @Override
    public void onOpen(final SupportSQLiteDatabase db) {
        d_2.l(db, "db");
        db.execSQL("DELETE FROM group_data WHERE name=\"\"");
    }
}
