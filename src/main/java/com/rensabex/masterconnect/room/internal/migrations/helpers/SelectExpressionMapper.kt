/*
 * Gives the definition's mapped select expression for a column, else its backtick-quoted name.
 */
package com.rensabex.masterconnect.room.internal.migrations.helpers

internal class SelectExpressionMapper(
  private val definition: AlterTableDefinition,
) : (String) -> String {
  override fun invoke(column: String): String = definition.mappings[column] ?: "`$column`"
}
