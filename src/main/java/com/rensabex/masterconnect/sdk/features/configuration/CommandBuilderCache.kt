/*
 * Returns a thunk keying builder.namedCodes by name; for duplicate names, the last entry wins.
 */
package com.rensabex.masterconnect.sdk.features.configuration

import model2.NamedCode

internal fun CommandBuilderCache(builder: CommandBuilder): () -> Map<String, NamedCode> = {
  builder.namedCodes.value.map { arg -> arg.name to arg }
    .toMap()
}
