/*
 * Holds the SupportSQLiteDatabase that a migration step writes to.
 */
package com.rensabex.masterconnect.room.internal.migrations.helpers

import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationHelper(val database: SupportSQLiteDatabase)
