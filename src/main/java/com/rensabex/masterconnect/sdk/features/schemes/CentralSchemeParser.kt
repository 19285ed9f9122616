/*
 * Supplies a new JsonParserZcl, typed as SchemeSource, each time this object is invoked as a
 * factory function.
 */
package com.rensabex.masterconnect.sdk.features.schemes

import com.rensabex.masterconnect.sdk.features.schemes.serialization.JsonParserZcl
import schemes.lookup.SchemeSource

internal object CentralSchemeParser : () -> SchemeSource {

    override fun invoke(): SchemeSource =
        JsonParserZcl()
}
