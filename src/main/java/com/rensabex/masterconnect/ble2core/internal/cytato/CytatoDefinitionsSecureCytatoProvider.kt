package com.rensabex.masterconnect.ble2core.internal.cytato

import app.ble.provider.CytatoProviderSelector

internal class CytatoDefinitionsSecureCytatoProvider(
    private val definitions: CytatoDefinitions,
) : () -> CytatoProviderSelector {
    override fun invoke(): CytatoProviderSelector {
        // Both providers share plainCytato and definitions, but each gets its own EventLoop. They
        // differ only in which CytatoType each operation is given.
        return CytatoProviderSelector(
            TypeProvidedCytatoProvider(
                DefaultLightSecurityCytatoTypeProvider(),
                EventLoop(),
                definitions.plainCytato,
                definitions.definitions
            ),
            TypeProvidedCytatoProvider(
                IfOperationalLightSecurityCytatoTypeProvider(),
                EventLoop(),
                definitions.plainCytato,
                definitions.definitions
            ),
        )
    }
}
