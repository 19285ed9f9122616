/*
 * Room runs migrate once, when a version-29 database is opened by code that expects version 30.
 * Every switch_types row is read through Migration29to30LoadSwitchTypes into a DbSwitchType, and
 * its vendorId name is then written back into switch_identification for the same id.
 */
package com.rensabex.masterconnect.room.internal.migrations

import androidx.camera.core.impl.utils.executor.e_2
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.rensabex.masterconnect.room.internal.scheme.SwitchIdentification

/**
 * Migrates schema 29 to 30: the vendor text of each switch type becomes a [SwitchIdentification]
 * name ("PHILIPS" becomes PHILIPS_LEGACY, an unknown or missing vendor UNKNOWN). The switch_types
 * table keeps its columns; the rows are read as [Migration29to30LoadSwitchTypes] reads them.
 */
internal object SwitchTypeMigration29to30 : Migration(29, 30) {

    data class DbSwitchType(
        val id: Long,
        val modelName: String?,
        val sceneCount: Long,
        val companyName: String?,
        val vendorId: SwitchIdentification
    )

    override fun migrate(database: SupportSQLiteDatabase) {
        e_2.mapRows(
            database.query("SELECT id, name, scene_count, brand, switch_identification FROM switch_types"),
            Migration29to30LoadSwitchTypes
        ).forEach {
            // If the mapper yields any other type, this cast throws and the migration fails.
            val type = it as DbSwitchType
            // The enum name goes in as a bound argument, for example PHILIPS_LEGACY.
            database.execSQL(
                "UPDATE switch_types SET switch_identification = ? WHERE id = ?",
                arrayOf<Any>(type.vendorId.name, type.id)
            )
        }
    }
}
