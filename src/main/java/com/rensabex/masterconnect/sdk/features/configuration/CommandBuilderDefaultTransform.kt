/*
 * Identity transform: ignores the NamedCode and returns the raw argument string unchanged.
 */
package com.rensabex.masterconnect.sdk.features.configuration

import model2.NamedCode

internal val CommandBuilderDefaultTransform = { _: NamedCode, rawArg: String -> rawArg }
