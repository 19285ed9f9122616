/*
 * Room database holding two app tables, group_data and user_configuration. RoomOpenHelper drives
 * the nested delegate. On a new file it creates the tables, then runs the onCreate callbacks. On
 * later opens it checks the stored identity hash. After a version change it runs onPreMigrate, the
 * migrations and then onValidateSchema, which compares the live tables against the expected column
 * and index layout. onOpen stores the connection and starts the invalidation tracker, which
 * createInvalidationTracker limits to the two tables. Each DAO getter lazily builds one instance
 * that all callers then share.
 */
package com.rensabex.masterconnect.enduserapp.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.group.dao.DeviceStorage;
import app.group.dao.GroupDataSource;
import app.group.dao.GroupDaoImpl;
import app.group.dao.UserConfigDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile, so a thread that sees this non-null also sees the fully built object.
     * getGroupDao's unlocked first check relies on that.
     */
    public volatile GroupDaoImpl groupDao;

    /**
     * Volatile for the same reason as groupDao, backing getUserConfigurationDao.
     */
    public volatile UserConfigDaoImpl userConfigurationDao;

    /**
     * Callbacks that RoomOpenHelper invokes while opening the file. createOpenHelper builds it
     * with schema version 4.
     */
    public class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        public OpenHelperDelegate(int version) {
            super(version);
        }

        @Override
        public final void createAllTables(SupportSQLiteDatabase database) {
            SupportSQLiteDatabase sqliteDatabase = database;
            // name is nullable but uniquely indexed (next statement). SQLite treats NULLs as
            // distinct, so many unnamed rows may coexist, while a second row named "Kitchen"
            // breaks the constraint. AUTOINCREMENT means ids of deleted rows are not reused, even
            // after clearAllTables.
            sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `group_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `default_brightness` INTEGER, `default_color_temperature` REAL, `qr_user_certificate` BLOB, `qr_user_private_key` BLOB, `qr_site_certificate` BLOB, `qr_pan_id` BLOB NOT NULL, `qr_is_tw_enabled` INTEGER NOT NULL, `qr_is_security_enabled` INTEGER NOT NULL, `qr_zone_address` BLOB, `color_temperature_min` REAL, `color_temperature_max` REAL, `brightness_min` INTEGER, `brightness_max` INTEGER, `scene1_brightness` INTEGER, `scene1_color_temperature` REAL, `scene2_brightness` INTEGER, `scene2_color_temperature` REAL, `scene3_brightness` INTEGER, `scene3_color_temperature` REAL, `scene4_brightness` INTEGER, `scene4_color_temperature` REAL)");
            sqliteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_group_data_name` ON `group_data` (`name`)");
            sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `user_configuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language_tag` TEXT)");
            // RoomOpenHelper compares the identity hash written here with the first hash passed in
            // createOpenHelper. The two must stay equal, or opening reports a schema mismatch.
            sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            sqliteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '52b2341cd1bf225adce4b7b8cc0f2fbf')");
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase database) {
            // Only the two app tables are dropped. room_master_table stays, and createAllTables
            // rewrites its single row through INSERT OR REPLACE.
            database.execSQL("DROP TABLE IF EXISTS `group_data`");
            database.execSQL("DROP TABLE IF EXISTS `user_configuration`");
            // Each registered callback is only checked for null here. None of its methods is
            // called during the drop.
            List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                }
            }
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase database) {
            List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    AppDatabase_Impl.this.mCallbacks.get(i).onCreate(database);
                }
            }
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase database) {
            // The connection is stored and the invalidation tracker set up before any callback
            // runs, so a callback that queries this database finds both ready.
            AppDatabase_Impl.this.mDatabase = database;
            AppDatabase_Impl.this.internalInitInvalidationTracker(database);
            List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    AppDatabase_Impl.this.mCallbacks.get(i).onOpen(database);
                }
            }
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase database) {
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase database) {
            // Removes any full-text-search sync triggers Room keeps before migrations run. This
            // schema declares no FTS tables.
            DBUtil.dropFtsSyncTriggers(database);
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            // Expected layout of group_data. In each Column the boolean is NOT NULL and the int is
            // the primary-key position, so id is (true, 1) and qr_pan_id is (true, 0). It must
            // match createAllTables and Migration3To4's group_data_new column for column.
            HashMap<String, TableInfo.Column> columns = new HashMap<>(23);
            columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
            columns.put("default_brightness", new TableInfo.Column("default_brightness", "INTEGER", false, 0, null, 1));
            columns.put("default_color_temperature", new TableInfo.Column("default_color_temperature", "REAL", false, 0, null, 1));
            columns.put("qr_user_certificate", new TableInfo.Column("qr_user_certificate", "BLOB", false, 0, null, 1));
            columns.put("qr_user_private_key", new TableInfo.Column("qr_user_private_key", "BLOB", false, 0, null, 1));
            columns.put("qr_site_certificate", new TableInfo.Column("qr_site_certificate", "BLOB", false, 0, null, 1));
            columns.put("qr_pan_id", new TableInfo.Column("qr_pan_id", "BLOB", true, 0, null, 1));
            columns.put("qr_is_tw_enabled", new TableInfo.Column("qr_is_tw_enabled", "INTEGER", true, 0, null, 1));
            columns.put("qr_is_security_enabled", new TableInfo.Column("qr_is_security_enabled", "INTEGER", true, 0, null, 1));
            columns.put("qr_zone_address", new TableInfo.Column("qr_zone_address", "BLOB", false, 0, null, 1));
            columns.put("color_temperature_min", new TableInfo.Column("color_temperature_min", "REAL", false, 0, null, 1));
            columns.put("color_temperature_max", new TableInfo.Column("color_temperature_max", "REAL", false, 0, null, 1));
            columns.put("brightness_min", new TableInfo.Column("brightness_min", "INTEGER", false, 0, null, 1));
            columns.put("brightness_max", new TableInfo.Column("brightness_max", "INTEGER", false, 0, null, 1));
            columns.put("scene1_brightness", new TableInfo.Column("scene1_brightness", "INTEGER", false, 0, null, 1));
            columns.put("scene1_color_temperature", new TableInfo.Column("scene1_color_temperature", "REAL", false, 0, null, 1));
            columns.put("scene2_brightness", new TableInfo.Column("scene2_brightness", "INTEGER", false, 0, null, 1));
            columns.put("scene2_color_temperature", new TableInfo.Column("scene2_color_temperature", "REAL", false, 0, null, 1));
            columns.put("scene3_brightness", new TableInfo.Column("scene3_brightness", "INTEGER", false, 0, null, 1));
            columns.put("scene3_color_temperature", new TableInfo.Column("scene3_color_temperature", "REAL", false, 0, null, 1));
            columns.put("scene4_brightness", new TableInfo.Column("scene4_brightness", "INTEGER", false, 0, null, 1));
            columns.put("scene4_color_temperature", new TableInfo.Column("scene4_color_temperature", "REAL", false, 0, null, 1));
            HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
            HashSet<TableInfo.Index> indices = new HashSet<>(1);
            // Unique ascending index on name. It matches the CREATE UNIQUE INDEX in
            // createAllTables and in Migration3To4.
            indices.add(new TableInfo.Index("index_group_data_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
            TableInfo groupTable = new TableInfo("group_data", columns, foreignKeys, indices);
            // Reads the live columns, foreign keys and indices from SQLite. A missing table or a
            // differing type, nullability, key or index makes equals false, and the failure
            // message carries both descriptions.
            TableInfo existingGroupTable = TableInfo.read(database, "group_data");
            if (!groupTable.equals(existingGroupTable)) {
                return new RoomOpenHelper.ValidationResult(false, "group_data(com.rensabex.masterconnect.enduserapp.data.db.schemes.Group).\n Expected:\n" + groupTable + "\n Found:\n" + existingGroupTable);
            }
            HashMap<String, TableInfo.Column> userConfigurationColumns = new HashMap<>(2);
            userConfigurationColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            userConfigurationColumns.put("language_tag", new TableInfo.Column("language_tag", "TEXT", false, 0, null, 1));
            TableInfo userConfigurationTable = new TableInfo("user_configuration", userConfigurationColumns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
            TableInfo existingUserConfigurationTable = TableInfo.read(database, "user_configuration");
            if (!userConfigurationTable.equals(existingUserConfigurationTable)) {
                return new RoomOpenHelper.ValidationResult(false, "user_configuration(com.rensabex.masterconnect.enduserapp.data.db.schemes.UserConfiguration).\n Expected:\n" + userConfigurationTable + "\n Found:\n" + existingUserConfigurationTable);
            }
            // Both tables matched, so the open or migration goes on.
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed, since this writes and
        // vacuums the whole file.
        super.assertNotMainThread();
        final SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes commit together or not at all.
            super.beginTransaction();
            database.execSQL("DELETE FROM `group_data`");
            database.execSQL("DELETE FROM `user_configuration`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction even when a delete failed. The cursor is closed at once,
            // since only the checkpoint's side effect is needed.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still
            // open, for example when clearAllTables is called from within another transaction.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views. Observers are notified for group_data and
        // user_configuration only.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "group_data", "user_configuration");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper checks the stored identity against these two hashes on open. The first is
        // the one createAllTables writes into room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new OpenHelperDelegate(4), "52b2341cd1bf225adce4b7b8cc0f2fbf", "a3a6fe95c17721009e2ed56376fd3805");
        Context context = configuration.context;
        String str = configuration.name;
        // A null context is rejected with IllegalArgumentException. The database name is passed on
        // from the configuration unchanged.
        if (context != null) {
            return new FrameworkSQLiteOpenHelper(context, str, openHelper, false, false);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared. Version steps such as 3 to 4 come from Migration
        // classes like Migration3To4.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final DeviceStorage getGroupDao() {
        GroupDaoImpl groupDaoImpl;
        // Fast path without locking once the field is set. The re-check inside the lock stops two
        // threads that both saw null from each building a DAO, so every caller gets the same
        // instance.
        if (this.groupDao != null) {
            return this.groupDao;
        }
        synchronized (this) {
            if (this.groupDao == null) {
                this.groupDao = new GroupDaoImpl(this);
            }
            groupDaoImpl = this.groupDao;
        }
        return groupDaoImpl;
    }

    @Override
    public final GroupDataSource getUserConfigurationDao() {
        UserConfigDaoImpl userConfigDaoImpl;
        // Same double-checked pattern as getGroupDao, for the user-configuration DAO.
        if (this.userConfigurationDao != null) {
            return this.userConfigurationDao;
        }
        synchronized (this) {
            if (this.userConfigurationDao == null) {
                this.userConfigurationDao = new UserConfigDaoImpl(this);
            }
            userConfigDaoImpl = this.userConfigurationDao;
        }
        return userConfigDaoImpl;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither DAO interface needs a type converter, so both map to empty lists.
        HashMap hashMap = new HashMap();
        hashMap.put(DeviceStorage.class, Collections.emptyList());
        hashMap.put(GroupDataSource.class, Collections.emptyList());
        return hashMap;
    }
}
