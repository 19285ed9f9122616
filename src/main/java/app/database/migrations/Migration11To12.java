/*
 * Room migration from 11 to 12. It replaces the gateways table with one that also has a required
 * type_id referencing the new gateway_types table, restores the two gateway indexes and adds a
 * gateways_with_type view that joins each gateway to its type, all in one transaction.
 */
package app.database.migrations;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;


public final class Migration11To12 extends Migration {
    public static final Migration11To12 INSTANCE = new Migration11To12();

    public Migration11To12() {
        super(11, 12);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase db = database;
        db.beginTransaction();
        try {
            // Existing gateway rows are dropped, not copied, so no gateway survives this
            // migration; without IF EXISTS, a missing table makes this throw and roll everything
            // back.
            db.execSQL("DROP TABLE `gateways`;");

            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `gateway_types` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `model` TEXT NOT NULL)");

            db.execSQL(
                    "            CREATE TABLE IF NOT EXISTS `gateways` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT NOT NULL, `short_address` TEXT NOT NULL, `name` TEXT, `serial_number` TEXT, `firmware_id` TEXT, `type_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `gateway_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");

            // The indexes went with the dropped table, so both are recreated on the new one, and
            // mac_address stays unique.
            db.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_gateways_mac_address` ON `gateways` (`mac_address`)");

            db.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_gateways_zone_id` ON `gateways` (`zone_id`)");

            // The view uses an inner JOIN, so a gateway whose type_id matches no gateway_types row
            // is left out. The type's id, name, model and brand come out as type_id, type_name,
            // type_model and type_brand, so they don't collide with the gateway's own id and name.
            db.execSQL(
                    "CREATE VIEW `gateways_with_type` AS SELECT\n" +
                            "        gateways.id AS id,\n" +
                            "        mac_address,\n" +
                            "        short_address,\n" +
                            "        gateways.name,\n" +
                            "        serial_number,\n" +
                            "        firmware_id,\n" +
                            "        zone_id,\n" +
                            "        type.id AS type_id,\n" +
                            "        type.name AS type_name,\n" +
                            "        type.model AS type_model,\n" +
                            "        type.brand AS type_brand\n" +
                            "    FROM gateways\n" +
                            "        JOIN gateway_types AS type ON gateways.type_id = type.id");
        } catch (Throwable e) {
            db.endTransaction();
            throw e;
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }
}
