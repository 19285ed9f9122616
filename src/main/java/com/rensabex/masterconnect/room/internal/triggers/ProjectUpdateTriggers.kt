/*
 * Installs SQLite triggers that keep audit columns current on the listed tables. On insert and
 * update they stamp updated_at with the current epoch milliseconds, they write the email of the
 * account referenced by raw_state into updated_by, and they abort any update that changes
 * created_at. Parent triggers pass an updated_at refresh from a child row to the rows that own it,
 * so an edit to a light or a measurement climbs through zones and groups to the project. Every
 * trigger is dropped before it is recreated, so createAllProjectTriggers can run again on a
 * database that already has them.
 */
package com.rensabex.masterconnect.room.internal.triggers

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The trigger runs BEFORE UPDATE, and RAISE(ABORT) fails the offending statement. Any update that
 * changes created_at is rejected, while updates that leave it alone go through.
 */
internal fun SupportSQLiteDatabase.createProjectVetoTrigger(
    tableName: String
) {
    "veto_created_at_refresh_trigger_$tableName".let { triggerName ->
        execSQL(dropTrigger(name = triggerName))
        execSQL(
            """
    CREATE TRIGGER $triggerName BEFORE UPDATE ON $tableName
    WHEN OLD.created_at <> NEW.created_at 
    BEGIN
        SELECT RAISE (ABORT, 'Updating created_at NOT ALLOWED');
    END
""".trimIndent()
        )
    }
}

internal fun SupportSQLiteDatabase.createAllProjectTriggers() {
    // The UPDATE triggers on lights fire only when one of these columns is assigned. An update
    // that touches only other light columns leaves updated_at, updated_by and the parent zone
    // unchanged.
    val lightsTriggerColumns =
        TriggerColumns.ColumnSubset(
            listOf(
                "id", "mac_address", "name", "short_address", "light_type", "zone_id",
                "configuration_id", "created_at", "updated_at", "updated_by", "fw_revision",
                "ia_ready_version", "operational_certificate", "uuid", "device_12NC", "device_tag",
                "ble_mac_address", "extended_mac_address", "proof_of_ownership", "task_level",
                "calibrated_point", "energy_value", "burning_hours", "color_temperature_min",
                "color_temperature_max", "dimming_level_min", "dimming_level_max",
                "last_successful_network_refresh_at", "commissioning_status_turned_on"
            )
        )

    // Project entities.
    createUpdatedAtTriggers("lights", columns = lightsTriggerColumns)
    createProjectVetoTrigger("lights")
    createUpdatedByTriggers("lights", columns = lightsTriggerColumns)

    createUpdatedAtTriggers("switches")
    createProjectVetoTrigger("switches")
    createUpdatedByTriggers("switches")

    createUpdatedAtTriggers("groups")
    createProjectVetoTrigger("groups")
    createUpdatedByTriggers("groups")

    createUpdatedAtTriggers("zones")
    createProjectVetoTrigger("zones")
    createUpdatedByTriggers("zones")

    // Tables without an id column pass their own key columns. These become the WHERE clause that
    // picks the row to stamp.
    createUpdatedAtTriggers("daylight_areas", listOf("daylight_area_id"))
    createProjectVetoTrigger("daylight_areas")
    createUpdatedByTriggers("daylight_areas", listOf("daylight_area_id"))

    createUpdatedAtTriggers("energy_reports")
    createProjectVetoTrigger("energy_reports")
    createUpdatedByTriggers("energy_reports")

    createUpdatedAtTriggers("energy_report_measurements")
    createProjectVetoTrigger("energy_report_measurements")
    createUpdatedByTriggers("energy_report_measurements")

    createUpdatedAtTriggers("energy_report_to_group", listOf("group_id", "report_id"))
    createProjectVetoTrigger("energy_report_to_group")
    createUpdatedByTriggers("energy_report_to_group", listOf("group_id", "report_id"))

    createUpdatedAtTriggers("energy_report_to_zone", listOf("zone_id", "report_id"))
    createProjectVetoTrigger("energy_report_to_zone")
    createUpdatedByTriggers("energy_report_to_zone", listOf("zone_id", "report_id"))

    // Core entities

    createUpdatedAtTriggers("projects")
    createProjectVetoTrigger("projects")
    createUpdatedByTriggers("projects")

    createUpdatedAtTriggers("accounts")
    createProjectVetoTrigger("accounts")
    createUpdatedByTriggers("accounts")

    createUpdatedAtTriggers("switch_types")
    createProjectVetoTrigger("switch_types")
    createUpdatedByTriggers("switch_types")

    createUpdatedAtTriggers("gateways")
    createProjectVetoTrigger("gateways")
    createUpdatedByTriggers("gateways")

    createUpdatedAtTriggers("gateway_types")
    createProjectVetoTrigger("gateway_types")
    createUpdatedByTriggers("gateway_types")

    createUpdatedAtTriggers("scenes")
    createProjectVetoTrigger("scenes")
    createUpdatedByTriggers("scenes")

    createUpdatedAtTriggers("scene_by_light")
    createProjectVetoTrigger("scene_by_light")
    createUpdatedByTriggers("scene_by_light")

    createUpdatedAtTriggers("sensors")
    createProjectVetoTrigger("sensors")
    createUpdatedByTriggers("sensors")

    createUpdatedAtTriggers("configurations")
    createProjectVetoTrigger("configurations")
    createUpdatedByTriggers("configurations")

    createUpdatedAtTriggers("templates")
    createProjectVetoTrigger("templates")
    createUpdatedByTriggers("templates")

    createUpdatedAtTriggers("iot_backup_metadata_project", listOf("project_id"))
    createProjectVetoTrigger("iot_backup_metadata_project")
    createUpdatedByTriggers("iot_backup_metadata_project", listOf("project_id"))

    createUpdatedAtTriggers("iot_backup_metadata_group", listOf("group_id"))
    createProjectVetoTrigger("iot_backup_metadata_group")
    createUpdatedByTriggers("iot_backup_metadata_group", listOf("group_id"))

    createUpdatedAtTriggers("iot_backup_metadata_zone", listOf("zone_id"))
    createProjectVetoTrigger("iot_backup_metadata_zone")
    createUpdatedByTriggers("iot_backup_metadata_zone", listOf("zone_id"))

    createUpdatedAtTriggers("iot_backup_metadata_daylight_area", listOf("daylight_area_id"))
    createProjectVetoTrigger("iot_backup_metadata_daylight_area")
    createUpdatedByTriggers("iot_backup_metadata_daylight_area", listOf("daylight_area_id"))

    // project_local_data gets updated_at stamping and the created_at veto, but no updated_by
    // trigger.
    createUpdatedAtTriggers("project_local_data", listOf("project_id"))
    createProjectVetoTrigger("project_local_data")

    // Structural parent relationships
    createParentTriggers(
        "lights",
        listOf(Triple("zones", "zone_id", "id")),
        lightsTriggerColumns
    )
    // Each Triple is (parent table, column on this table, column on the parent). For switches, a
    // change stamps the zone whose id equals the switch's zone_id.
    addParentTriggers("switches", listOf(Triple("zones", "zone_id", "id")))
    addParentTriggers("daylight_areas", listOf(Triple("zones", "zone_id", "id")))
    addParentTriggers("zones", listOf(Triple("groups", "group_id", "id")))
    addParentTriggers("gateways", listOf(Triple("zones", "zone_id", "id")))
    addParentTriggers("groups", listOf(Triple("projects", "project_id", "id")))

    // Energy report hierarchy
    addParentTriggers(
        "energy_report_measurements", listOf(Triple("energy_reports", "energy_report_id", "id"))
    )
    // Here the parents are the link tables, matched where report_id equals the report's id.
    // Updating those link rows fires their own parent triggers, which carry the refresh on to
    // groups and zones.
    addParentTriggers(
        "energy_reports", listOf(
            Triple("energy_report_to_group", "id", "report_id"),
            Triple("energy_report_to_zone", "id", "report_id")
        )
    )
    addParentTriggers("energy_report_to_group", listOf(Triple("groups", "group_id", "id")))
    addParentTriggers("energy_report_to_zone", listOf(Triple("zones", "zone_id", "id")))

    // Relationships
    addParentTriggers("scenes", listOf(Triple("switches", "switch_id", "id")))
    addParentTriggers("scene_by_light", listOf(Triple("lights", "light_id", "id")))
    addParentTriggers("sensors", listOf(Triple("zones", "zone_id", "id")))
    addParentTriggers(
        "light_to_sensor", listOf(
            Triple("lights", "light_id", "id"),
            Triple("sensors", "sensor_id", "id")
        )
    )
    addParentTriggers(
        "light_to_switch", listOf(
            Triple("lights", "light_id", "id"),
            Triple("switches", "switch_id", "id")
        )
    )
    // The direction is reversed here: a configuration change stamps every group, zone and light
    // that references it through last_applied_configuration or configuration_id.
    addParentTriggers(
        "configurations", listOf(
            Triple("groups", "id", "last_applied_configuration"),
            Triple("zones", "id", "last_applied_configuration"),
            Triple("lights", "id", "configuration_id")
        )
    )
}

/**
 * Parent triggers with no column filter, so they fire on every insert, update and delete.
 */
private fun SupportSQLiteDatabase.addParentTriggers(
    tableName: String,
    parentColumns: List<Triple<String, String, String>>
) {
    createParentTriggers(tableName, parentColumns, TriggerColumns.AllColumns.INSTANCE)
}

/**
 * Recreates the AFTER INSERT, UPDATE and DELETE triggers for a child table. The columns filter
 * narrows only the UPDATE trigger, because updateOfClause returns nothing for the other
 * operations.
 */
private fun SupportSQLiteDatabase.createParentTriggers(
    tableName: String,
    parentColumns: List<Triple<String, String, String>>,
    columns: TriggerColumns
) {
    Operation.INSERT.let {
        execSQL(dropTrigger(parentUpdatedAtTriggerName(tableName, it)))
    }
    Operation.UPDATE.let {
        execSQL(dropTrigger(parentUpdatedAtTriggerName(tableName, it)))
    }
    Operation.DELETE.let {
        execSQL(dropTrigger(parentUpdatedAtTriggerName(tableName, it)))
    }

    execSQL(createParentUpdatedAtTrigger(tableName, Operation.INSERT, parentColumns, columns))
    execSQL(createParentUpdatedAtTrigger(tableName, Operation.UPDATE, parentColumns, columns))
    execSQL(createParentUpdatedAtTrigger(tableName, Operation.DELETE, parentColumns, columns))
}

/**
 * Builds one trigger with an UPDATE statement per parent, each setting updated_at to now in
 * milliseconds. strftime('%s') gives whole seconds, and substr of strftime('%f') from position 4
 * turns '07.042' into '042', so 1000 seconds becomes '1000042'. DELETE matches parents by OLD
 * values because no NEW row exists, while INSERT and UPDATE use NEW. As a result, an update that
 * moves a row to another parent stamps only the new parent.
 */
private fun createParentUpdatedAtTrigger(
    tableName: String,
    operation: Operation,
    parentColumns: List<Triple<String, String, String>>,
    columns: TriggerColumns
) = """
    CREATE TRIGGER ${parentUpdatedAtTriggerName(tableName, operation)} AFTER ${operation.value} ${updateOfClause(operation, columns)} ON $tableName
    BEGIN
    ${parentColumns.joinToString("\n") { (parentTable, originColumnName, parentColumnName) ->
        """
            UPDATE $parentTable
            SET updated_at = ${if (operation == Operation.DELETE) """(SELECT strftime('%s','now') || substr(strftime('%f','now'),4))
            WHERE $parentColumnName = OLD.$originColumnName;
            """ else """(SELECT strftime('%s','now') || substr(strftime('%f','now'),4))
            WHERE $parentColumnName = NEW.$originColumnName;
            """}"""
    }}END"""

private fun parentUpdatedAtTriggerName(tableName: String, operation: Operation) =
    "refresh_parent_updated_at_after_${operation.value}_trigger_$tableName"

/**
 * The defaults assume a single id primary key and triggers that react to any column.
 */
private fun SupportSQLiteDatabase.createUpdatedAtTriggers(
    tableName: String, primaryKeyColumns: List<String> = listOf("id"),
    columns: TriggerColumns = TriggerColumns.AllColumns.INSTANCE
) {
    with(Operation.INSERT) {
        execSQL(dropTrigger(updatedAtTriggerName(tableName, this)))
    }
    with(Operation.UPDATE) {
        execSQL(dropTrigger(updatedAtTriggerName(tableName, this)))
    }

    execSQL(createUpdatedAtTrigger(tableName, Operation.INSERT, primaryKeyColumns, columns))
    execSQL(createUpdatedAtTrigger(tableName, Operation.UPDATE, primaryKeyColumns, columns))
}

/**
 * The UPDATE trigger runs only when the statement left updated_at unchanged and the stored value
 * is more than 1000 ms behind now. The trigger's own write changes updated_at, so it cannot pass
 * the guard again, and a caller that writes a different updated_at keeps that value. Composite
 * keys are joined with AND, for example group_id = NEW.group_id AND report_id = NEW.report_id. The
 * INSERT trigger has no condition.
 */
private fun createUpdatedAtTrigger(
    tableName: String,
    operation: Operation,
    primaryKeyColumns: List<String>,
    columns: TriggerColumns
): String =
    """
    CREATE TRIGGER ${updatedAtTriggerName(tableName, operation)} AFTER ${operation.value} ${updateOfClause(operation, columns)} ON $tableName
    ${when (operation) {
        Operation.UPDATE -> "WHEN NEW.updated_at = OLD.updated_at AND NEW.updated_at < (SELECT strftime('%s','now') || substr(strftime('%f','now'),4) - 1000)"
        Operation.INSERT -> " "
        else -> " "
    }}""" + """
    BEGIN
        UPDATE $tableName
            SET updated_at = (SELECT strftime('%s','now') || substr(strftime('%f','now'),4))
            WHERE ${primaryKeyColumns.joinToString(" AND ") { "$it = NEW.$it" }};
    END
    """.trimIndent()

/**
 * Yields an OF column list only for a column subset on UPDATE, for example "OF id, mac_address,
 * ...". INSERT and DELETE triggers cannot take OF, and all-column triggers need no filter.
 */
private fun updateOfClause(
    operation: Operation,
    columns: TriggerColumns
) = when (columns) {
    is TriggerColumns.AllColumns -> ""
    is TriggerColumns.ColumnSubset -> {
        if (operation == Operation.UPDATE) {
            "OF ${columns.columnNames.joinToString(", ")}"
        } else ""
    }
}

/**
 * Both the drop and the create go through this function, so a rerun replaces the same trigger.
 */
private fun updatedAtTriggerName(tableName: String, operation: Operation) =
    "refresh_updated_at_${operation}_trigger_$tableName"

/**
 * Uses the same drop-then-create sequence as createUpdatedAtTriggers, but for the updated_by
 * column.
 */
private fun SupportSQLiteDatabase.createUpdatedByTriggers(
    tableName: String, primaryKeyColumns: List<String> = listOf("id"),
    columns: TriggerColumns = TriggerColumns.AllColumns.INSTANCE
) {
    with(Operation.INSERT) {
        execSQL(dropTrigger(updatedByTriggerName(tableName, this)))
    }
    with(Operation.UPDATE) {
        execSQL(dropTrigger(updatedByTriggerName(tableName, this)))
    }

    execSQL(createUpdatedByTrigger(tableName, Operation.INSERT, primaryKeyColumns, columns))
    execSQL(createUpdatedByTrigger(tableName, Operation.UPDATE, primaryKeyColumns, columns))
}

/**
 * String.format fills the template in this order: trigger name, operation, OF clause, table, WHEN
 * clause, then the table again. The key condition is interpolated before formatting. updated_by
 * becomes the email of the first account joined to raw_state, or NULL when none is joined.
 */
private fun createUpdatedByTrigger(
    tableName: String,
    operation: Operation,
    primaryKeyColumns: List<String>,
    columns: TriggerColumns
): String =
    """
    CREATE TRIGGER %s AFTER %s %s ON %s
    %s
    BEGIN
        UPDATE %s
            SET updated_by = (
    SELECT accounts.email
    FROM accounts
    JOIN raw_state ON raw_state.account_id = accounts.id
    LIMIT 1
)
            WHERE ${primaryKeyColumns.joinToString(" AND ") { "$it = NEW.$it" }};
    END
""".trimIndent().format(
        updatedByTriggerName(tableName, operation),
        operation.value,
        updateOfClause(operation, columns),
        tableName,
        when (operation) {
            // Fires when the row has no editor but a current account exists, or when the stored
            // editor differs from the current one. With no current account, the comparison with
            // NULL is not true, so the row keeps its value. After the trigger writes the email,
            // the guard is false.
            Operation.UPDATE -> "WHEN (NEW.updated_by IS NULL AND (\n    SELECT accounts.email\n    FROM accounts\n    JOIN raw_state ON raw_state.account_id = accounts.id\n    LIMIT 1\n) IS NOT NULL) OR NEW.updated_by <> (\n    SELECT accounts.email\n    FROM accounts\n    JOIN raw_state ON raw_state.account_id = accounts.id\n    LIMIT 1\n)"
            // On insert, the editor is always overwritten with the current account's email, or
            // with NULL if there is none, even when the caller supplied a value.
            Operation.INSERT -> ""
            else -> ""
        },
        tableName
    )

private fun updatedByTriggerName(tableName: String, operation: Operation) =
    "refresh_updated_by_${operation}_trigger_$tableName"

/**
 * IF EXISTS makes the drop a no-op for a trigger that was never created, which lets every create
 * path drop first. CREATE TRIGGER fails when the name is already taken.
 */
internal fun dropTrigger(name: String) =
    """
    DROP TRIGGER IF EXISTS $name
""".trimIndent()
