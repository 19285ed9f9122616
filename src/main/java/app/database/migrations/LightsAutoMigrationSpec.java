/*
 * An empty AutoMigrationSpec, which adds no hooks to Room's automatic migration.
 */
package app.database.migrations;

import androidx.room.migration.AutoMigrationSpec;

public final class LightsAutoMigrationSpec implements AutoMigrationSpec {
}
