package app.database.migrations;

import migration.MigrationSpec;

/**
 * Declares no members, so the automatic migration runs with default behavior.
 */
public final class LightsAutoMigrationSpec implements MigrationSpec {
}
