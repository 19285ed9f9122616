/*
 * Row mapper that reads the first column of the cursor's current row as a Long.
 */
package com.rensabex.masterconnect.room.internal.migrations

import android.database.Cursor

internal object DefaultUnblockingProjectMigrationLoadGroupsForProject1 : (Cursor) -> Long {
  override fun invoke(cursor: Cursor): Long {
    return cursor.getLong(0)
  }
}
