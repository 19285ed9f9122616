/*
 * Turns one cursor row into a DbSwitchTypeBrand, reading columns 0, 1 and 2 as id, model name and
 * brand.
 */
package com.rensabex.masterconnect.room.internal.migrations

import android.database.Cursor

internal object Migration32to33LoadSwitchTypes : Function1<Cursor, Any> {
    override fun invoke(cursor: Cursor) =
        SwitchTypeMigration32to33.DbSwitchTypeBrand(
            id = cursor.getLong(0),
            modelName = cursor.getString(1),
            brand = cursor.getString(2)
        )
}
