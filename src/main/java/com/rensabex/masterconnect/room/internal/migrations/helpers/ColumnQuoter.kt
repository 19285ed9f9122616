/*
 * Wraps a column name in backticks, so name becomes `name`.
 */
package com.rensabex.masterconnect.room.internal.migrations.helpers

internal object ColumnQuoter : (String) -> String {
  override fun invoke(column: String): String = "`$column`"
}
