/*
 * Room upgrades a database one step at a time through migrations like this one. This step runs no
 * SQL, so every row stays as it was and only the version number moves to 33.
 */
package com.rensabex.masterconnect.room.internal.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Schema 32 to 33. The schema snapshots hold switch_types alike at both versions, and no file
 * says what this step did with the rows [Migration32to33LoadSwitchTypes] reads (id, model name,
 * brand), so the step leaves the database as it is: it only carries the version on.
 */
internal object SwitchTypeMigration32to33 : Migration(32, 33) {

    data class DbSwitchTypeBrand(
        val id: Long,
        val modelName: String?,
        val brand: String?
    )

    override fun migrate(database: SupportSQLiteDatabase) {}
}
