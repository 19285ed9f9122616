package app.db.group;

import app.db.DatabaseConnection;
import app.db.migration.BaseMigration;
import app.db.sqlite.SqliteDatabase;

/**
 * Upgrades the schema from version 1 to 2. The two new group_data columns have no default, so
 * existing rows read NULL.
 */
public final class GroupMigration1To2 extends BaseMigration {

	public static final GroupMigration1To2 instance = new GroupMigration1To2();

	public GroupMigration1To2() {
		super(1, 2);
	}

	@Override
	public final void migrate(final DatabaseConnection database) {
		SqliteDatabase sqliteDatabase = (SqliteDatabase) database;

		sqliteDatabase.execSQL("ALTER TABLE `group_data` ADD COLUMN `default_brightness` INTEGER");
		sqliteDatabase.execSQL("ALTER TABLE `group_data` ADD COLUMN `default_color_temperature` DOUBLE");
	}
}
