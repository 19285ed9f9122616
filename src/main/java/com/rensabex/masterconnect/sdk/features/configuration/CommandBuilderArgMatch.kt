package com.rensabex.masterconnect.sdk.features.configuration

import model2.NamedCode

// Group 3 holds the argument name, group 5 its numeric code.
internal val CommandBuilderArgMatch = { match: MatchResult ->
  val argName = match.groupValues[3]
  val argCode = match.groupValues[5].toIntOrNull()
  NamedCode(argName, argCode)
}
