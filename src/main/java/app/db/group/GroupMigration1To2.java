/*
 * Room migration from schema version 1 to 2 that adds default_brightness (INTEGER) and
 * default_color_temperature (DOUBLE) to group_data. Existing rows get NULL in both columns.
 */
package app.db.group;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class GroupMigration1To2 extends Migration {

	public static final GroupMigration1To2 instance = new GroupMigration1To2();

	public GroupMigration1To2() {
		super(1, 2);
	}

	@Override
	public final void migrate(final SupportSQLiteDatabase database) {
		SupportSQLiteDatabase sqliteDatabase = database;

		sqliteDatabase.execSQL("ALTER TABLE `group_data` ADD COLUMN `default_brightness` INTEGER");
		sqliteDatabase.execSQL("ALTER TABLE `group_data` ADD COLUMN `default_color_temperature` DOUBLE");
	}
}
