/*
 * Builds a Migration40to41LightRow from the current cursor row: a Long in column 0 and two strings
 * in columns 1 and 2. A null in either string column throws NullPointerException.
 */
package com.rensabex.masterconnect.room.internal.migrations

import android.database.Cursor

internal object Migration40to41LoadLights1 : (Cursor) -> Migration40to41LightRow {
  override fun invoke(cursor: Cursor): Migration40to41LightRow {
    val n0: Long = cursor.getLong(0)
    val text1: String? = cursor.getString(1)
    val text2: String? = cursor.getString(2)
    return Migration40to41LightRow(n0, text1!!, text2!!)
  }
}
