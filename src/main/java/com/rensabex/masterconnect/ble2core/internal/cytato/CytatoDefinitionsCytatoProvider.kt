/*
 * A factory that builds a new ConnectionTypeCytatoProvider from CytatoDefinitions each time it is
 * invoked.
 */
package com.rensabex.masterconnect.ble2core.internal.cytato

internal class CytatoDefinitionsCytatoProvider(
    private val definitions: CytatoDefinitions,
) : () -> ConnectionTypeCytatoProvider {
    override fun invoke(): ConnectionTypeCytatoProvider {
        // These arguments are positional, so they must stay in constructor order, with
        // sessionStore last as the connection-type lookup.
        return ConnectionTypeCytatoProvider(
            definitions.plainCytato,
            definitions.plainCytatoProvider,
            definitions.secureCytatoProvider,
            definitions.sessionStore,
        )
    }
}
