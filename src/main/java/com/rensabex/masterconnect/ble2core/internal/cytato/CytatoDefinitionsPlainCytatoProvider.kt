package com.rensabex.masterconnect.ble2core.internal.cytato

internal class CytatoDefinitionsPlainCytatoProvider(
    private val definitions: CytatoDefinitions,
) : () -> ConstantCytatoProvider {
    /**
     * Every device operation receives pairingCytato, and plainCytato is passed as
     * undecoratedCytato.
     */
    override fun invoke(): ConstantCytatoProvider {
        return ConstantCytatoProvider(
            cytato = definitions.pairingCytato,
            undecoratedCytato = definitions.plainCytato,
        )
    }
}
