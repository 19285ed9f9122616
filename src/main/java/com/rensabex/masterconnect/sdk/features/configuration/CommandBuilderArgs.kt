/*
 * Returns a thunk that, when invoked, turns each ARGUMENT_PATTERN match in builder.command into a
 * NamedCode.
 */
package com.rensabex.masterconnect.sdk.features.configuration

import model2.NamedCode

internal fun CommandBuilderArgs(builder: CommandBuilder): () -> List<NamedCode> = {
  CommandBuilder.ARGUMENT_PATTERN.findAll(builder.command)
    .map(CommandBuilderArgMatch)
    .toList()
}
