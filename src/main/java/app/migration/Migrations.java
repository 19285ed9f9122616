/*
 * Exposes a singleton and a static array that holds the three Room migration objects, each taken
 * from its class's shared instance.
 */
package app.migration;

import androidx.room.migration.Migration;

import com.rensabex.masterconnect.enduserapp.data.db.migrations.Migration3To4;

import app.db.group.GroupMigration1To2;
import app.db.group.GroupMigration2To3;

/**
 * The migrations of the app database ("control-mc-database"), in version order 1 to 4.
 */
public final class Migrations {
    public static final Migrations INSTANCE = new Migrations();

    /**
     * Room chains migrations by their start and end versions, so upgrading from version 1 needs
     * all three.
     */
    public static final Migration[] MIGRATIONS = {
            GroupMigration1To2.instance,
            GroupMigration2To3.instance,
            Migration3To4.INSTANCE
    };

    private Migrations() {
    }
}
