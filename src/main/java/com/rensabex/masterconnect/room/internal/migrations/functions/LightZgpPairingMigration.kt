package com.rensabex.masterconnect.room.internal.migrations.functions

import androidx.camera.core.impl.utils.executor.e_2
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Rebuilds the links between lights and switches/sensors.
 * In groups:
 *   - find auto-zone and its switches and sensors
 *   - link all lights of the group (devices in any zone of the group) to those switches and sensors
 *   - in underlying zones find switches and sensors (zone specific)
 *   - in same zone find lights (devices with same zoneId)
 *   - create links between all lights and switches/sensors based on zoneId
 */
fun LightZgpPairingMigration(database: SupportSQLiteDatabase) {
    // Both link tables are emptied first so the rows inserted below are the complete set;
    // otherwise earlier links would stay next to the rebuilt ones.
    database.execSQL(
        """
    DELETE FROM light_to_switch
"""
    )

    database.execSQL(
        """
    DELETE FROM light_to_sensor
"""
    )

    // A group with no auto-created zone makes first() throw, which aborts the whole migration.
    database.queryForId(
        """
    SELECT id FROM groups
"""
    ).forEach { groupId ->
        /**
         * Find auto zone of the group - there has to be one.
         */
        val autoZoneId = database.queryForId(
            """
    SELECT id FROM zones WHERE group_id = ? AND is_auto_created = 1
""",
            groupId,
        ).first()

        val switchIds = database.queryForId(
            """
    SELECT id FROM switches
    WHERE zone_id = ?
""",
            autoZoneId,
        )

        val sensorIds = database.queryForId(
            """
    SELECT id FROM sensors
    WHERE zone_id = ?
""",
            autoZoneId,
        )

        // Lights of every zone in the group, the auto zone included, are linked to the auto zone's
        // switches and sensors.
        val lightIds = database.queryForId(
            """
    SELECT lights.id FROM lights
    JOIN zones ON zones.id = lights.zone_id
    WHERE group_id = ?
""",
            groupId,
        )

        // Every light is paired with every switch, so 3 lights and 2 switches give 6 rows. An
        // empty side gives no rows.
        val switchPairs = lightIds.flatMap { lightId ->
            switchIds.map { switchId -> lightId to switchId }
        }

        val sensorPairs = lightIds.flatMap { lightId ->
            sensorIds.map { sensorId -> lightId to sensorId }
        }

        // A light in an underlying zone gets these group-wide links and also its zone's links
        // below. The switch ids differ because each switch has a single zone_id.
        database.insertLightSwitchLinks(pairs = switchPairs)
        database.insertLightSensorLinks(pairs = sensorPairs)

        // Part 2: underlying (not auto-created) zones in a group
        database.queryForId(
            """
    SELECT id FROM zones
    WHERE zones.group_id = ?
    AND zones.is_auto_created = 0
""",
            groupId,
        ).forEach { zoneId ->

            val zoneSwitchIds = database.queryForId(
                """
    SELECT id FROM switches
    WHERE zone_id = ?
""",
                zoneId,
            )

            val zoneSensorIds = database.queryForId(
                """
    SELECT id FROM sensors
    WHERE zone_id = ?
""",
                zoneId,
            )

            // Unlike the group query, this takes only lights whose zone_id is this zone.
            val zoneLightIds = database.queryForId(
                """
    SELECT id FROM lights
    WHERE zone_id = ?
""",
                zoneId,
            )

            val zoneSwitchPairs = zoneLightIds.flatMap { lightId ->
                zoneSwitchIds.map { switchId -> lightId to switchId }
            }

            val zoneSensorPairs = zoneLightIds.flatMap { lightId ->
                zoneSensorIds.map { sensorId -> lightId to sensorId }
            }

            database.insertLightSwitchLinks(pairs = zoneSwitchPairs)
            database.insertLightSensorLinks(pairs = zoneSensorPairs)
        }
    }
}

/**
 * Returns the first column of each row as a Long, in cursor order.
 */
private fun SupportSQLiteDatabase.queryForId(statement: String, vararg arguments: Any): List<Long> {
    val cursor = query(statement, arguments)
    return e_2.mapRows(cursor) { it.getLong(0) }
}

/**
 * Runs one insert per pair, so an empty list writes nothing.
 */
private fun SupportSQLiteDatabase.insertLightSwitchLinks(pairs: List<Pair<Long, Long>>) {
    pairs.forEach { (lightId, switchId) ->
        this.execSQL(
            """
    INSERT INTO light_to_switch(light_id, switch_id)
    VALUES (?, ?)
""".trimIndent(),
            arrayOf(lightId, switchId),
        )
    }
}

private fun SupportSQLiteDatabase.insertLightSensorLinks(pairs: List<Pair<Long, Long>>) {
    pairs.forEach { (lightId, sensorId) ->
        this.execSQL(
            """
    INSERT INTO light_to_sensor(light_id, sensor_id)
    VALUES (?, ?)
""".trimIndent(),
            arrayOf(lightId, sensorId),
        )
    }
}
