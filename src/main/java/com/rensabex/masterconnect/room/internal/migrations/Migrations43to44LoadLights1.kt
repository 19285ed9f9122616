/*
 * Builds a Migrations43to44LightRow from the current cursor row: a Long in column 0 and three
 * strings in columns 1 to 3. A null in any of the string columns throws NullPointerException.
 */
package com.rensabex.masterconnect.room.internal.migrations

import android.database.Cursor

internal object Migrations43to44LoadLights1 : (Cursor) -> Migrations43to44LightRow {
  override fun invoke(cursor: Cursor): Migrations43to44LightRow {
    val n0: Long = cursor.getLong(0)
    val text1: String? = cursor.getString(1)
    val text2: String? = cursor.getString(2)
    val text3: String? = cursor.getString(3)
    return Migrations43to44LightRow(n0, text1!!, text2!!, text3!!)
  }
}
