/*
 * Creates and versions the SQLite file ble-logs.db, which has one logs table.
 */
package logging;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the logs table that BleLoggerContentProvider serves: the row id that update matches on,
 * and the timestamp, MAC address, device name and content that BleLogWriter stores and
 * BleLogLoader reads back.
 */
public final class LogDatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "ble-logs.db";
    public static final int DATABASE_VERSION = 1;

    public LogDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids from being reused after deletes. Only timestamp is NOT NULL, so
        // a null address, name or content is stored as it is.
        db.execSQL("CREATE TABLE logs (id INTEGER PRIMARY KEY AUTOINCREMENT, timestamp INTEGER NOT NULL, macaddress TEXT, deviceName TEXT, content BLOB)");
    }

    /**
     * Raising DATABASE_VERSION runs this method with the old table left as it is.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema, so there is nothing to migrate.
    }
}
