/*
 * Room migration from schema version 2 to 3. For each of scenes 1 to 4 it adds a brightness
 * INTEGER column and a color temperature DOUBLE column to group_data, eight columns in all, each
 * NULL in existing rows.
 */
package app.db.group;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class GroupMigration2To3 extends Migration {

	public static final GroupMigration2To3 instance = new GroupMigration2To3();

	public GroupMigration2To3() {
		super(2, 3);
	}

	@Override
	public final void migrate(final SupportSQLiteDatabase database) {
		SupportSQLiteDatabase sqliteDatabase = database;

		// SQLite's ALTER TABLE adds one column per statement, hence eight separate statements, run
		// in the order listed.
		sqliteDatabase.execSQL("ALTER TABLE `group_data` ADD COLUMN `scene1_brightness` INTEGER");
		sqliteDatabase.execSQL("ALTER TABLE `group_data` ADD COLUMN `scene1_color_temperature` DOUBLE");
		sqliteDatabase.execSQL("ALTER TABLE `group_data` ADD COLUMN `scene2_brightness` INTEGER");
		sqliteDatabase.execSQL("ALTER TABLE `group_data` ADD COLUMN `scene2_color_temperature` DOUBLE");
		sqliteDatabase.execSQL("ALTER TABLE `group_data` ADD COLUMN `scene3_brightness` INTEGER");
		sqliteDatabase.execSQL("ALTER TABLE `group_data` ADD COLUMN `scene3_color_temperature` DOUBLE");
		sqliteDatabase.execSQL("ALTER TABLE `group_data` ADD COLUMN `scene4_brightness` INTEGER");
		sqliteDatabase.execSQL("ALTER TABLE `group_data` ADD COLUMN `scene4_color_temperature` DOUBLE");
	}
}
