/*
 * Opens the app database: each call gets a fresh builder from the factory, registers every schema
 * migration object, adds a TriggerCallback and builds. The list includes entries named for reverse
 * steps, such as Migration2To1 and Migration24To23, next to the forward ones. The codec given at
 * construction is used only to create Migration25to26, so that is the single migration here that
 * depends on it. No instance is cached, so calling this twice runs two separate builds.
 */
package com.rensabex.masterconnect.room.internal

import app.codec.Codec
import app.database.migrations.AddColorTemperatureLevelMigration
import app.database.migrations.ColorTemperatureToMiredsMigration
import app.database.migrations.DimmingLevelMigration
import app.database.migrations.DropAndRecreateTableMigration
import app.database.migrations.IotBackupIncompleteDeviceMigration
import app.database.migrations.LightsRebuildMigration1To2
import app.database.migrations.LightsRebuildMigration6To7
import app.database.migrations.Migration10To11
import app.database.migrations.Migration11To12
import app.database.migrations.Migration12To13
import app.database.migrations.Migration13To14
import app.database.migrations.Migration14To15
import app.database.migrations.Migration15To16
import app.database.migrations.Migration16To17
import app.database.migrations.Migration20To21
import app.database.migrations.Migration21To22
import app.database.migrations.Migration22To23
import app.database.migrations.Migration23To22
import app.database.migrations.Migration23To24
import app.database.migrations.Migration24To23
import app.database.migrations.Migration24To25
import app.database.migrations.Migration26To27
import app.database.migrations.Migration27To28
import app.database.migrations.Migration28To29
import app.database.migrations.Migration2To1
import app.database.migrations.Migration2To3
import app.database.migrations.Migration33To34
import app.database.migrations.Migration34To35
import app.database.migrations.Migration36To37
import app.database.migrations.Migration37To38
import app.database.migrations.Migration3To2
import app.database.migrations.Migration3To4
import app.database.migrations.Migration4To3
import app.database.migrations.Migration9To10
import app.database.migrations.OrphanConfigurationMigration
import app.database.migrations.SensorsDaylightZoneMigration
import app.database.migrations.TaskLevelMigration
import app.database.schema.Migration30To31
import app.database.schema.Migration35To36
import com.rensabex.masterconnect.room.internal.migrations.Migration25to26
import com.rensabex.masterconnect.room.internal.migrations.SwitchTypeMigration29to30
import com.rensabex.masterconnect.room.internal.migrations.SwitchTypeMigration32to33

/**
 * Both dependencies are fixed at construction; callers see this class only as a function that
 * returns the database.
 */
internal class MasterConnectDatabaseProvider(
    private val factory: DatabaseBuilderFactory,
    private val cryptography: Codec
) : () -> MasterConnectDatabase {

    override operator fun invoke(): MasterConnectDatabase {
        // A new builder per call, so the migrations and the callback registered below apply only
        // to this build.
        val builder = factory.createBuilder()
        // Most entries are shared INSTANCE singletons. SwitchTypeMigration29to30 and
        // SwitchTypeMigration32to33 are passed as objects themselves, while Migration25to26,
        // Migration30To31 and Migration35To36 are newly constructed on every call. A migration
        // added to the schema must be listed here to be registered.
        builder.addMigrations(
            LightsRebuildMigration1To2.INSTANCE,
            Migration2To1.INSTANCE,
            Migration2To3.INSTANCE,
            Migration3To2.INSTANCE,
            Migration3To4.INSTANCE,
            Migration4To3.INSTANCE,
            AddColorTemperatureLevelMigration.INSTANCE,
            ColorTemperatureToMiredsMigration.INSTANCE,
            LightsRebuildMigration6To7.INSTANCE,
            TaskLevelMigration.INSTANCE,
            DimmingLevelMigration.INSTANCE,
            Migration9To10.INSTANCE,
            Migration10To11.INSTANCE,
            Migration11To12.INSTANCE,
            Migration12To13.INSTANCE,
            Migration13To14.INSTANCE,
            Migration14To15.INSTANCE,
            Migration15To16.INSTANCE,
            Migration16To17.INSTANCE,
            SensorsDaylightZoneMigration.INSTANCE,
            IotBackupIncompleteDeviceMigration.INSTANCE,
            DropAndRecreateTableMigration.INSTANCE,
            Migration20To21.INSTANCE,
            Migration21To22.INSTANCE,
            Migration22To23.INSTANCE,
            Migration23To22.INSTANCE,
            Migration23To24.INSTANCE,
            Migration24To23.INSTANCE,
            Migration24To25.INSTANCE,
            Migration25to26(cryptography),
            Migration26To27.INSTANCE,
            Migration27To28.INSTANCE,
            Migration28To29.INSTANCE,
            SwitchTypeMigration29to30,
            Migration30To31(),
            OrphanConfigurationMigration.INSTANCE,
            SwitchTypeMigration32to33,
            Migration33To34.INSTANCE,
            Migration34To35.INSTANCE,
            Migration35To36(),
            Migration36To37.INSTANCE,
            Migration37To38.INSTANCE
        )
        // Registered after the migrations and before build(), so it is part of the configuration
        // that this build uses.
        builder.addCallback(TriggerCallback())
        // The built database is returned without being stored here, so holding and sharing it is
        // left to the caller.
        return builder.build()
    }
}
