package com.rensabex.masterconnect.enduserapp.data.db.migrations

import android.database.Cursor
import app.db.group.DbGroup

// Maps the current cursor row (columns 0 and 1) to a [DbGroup].
object LoadGroupsMapper : (Cursor) -> DbGroup {
    /**
     * Reads the current row only; callers must position the cursor first.
     */
    override fun invoke(input: Cursor) =
        DbGroup(input.getLong(0), input.getString(1))
}
