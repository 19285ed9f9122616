package com.rensabex.masterconnect.ble2core.internal.cytato

import app.network.ResponseEncoder

/**
 * The store of connection types that each type-provided cytato provider is given
 * (CytatoDefinitionsSecureCytatoProvider); no member of it is used.
 */
internal class EventLoop : ResponseEncoder<CytatoType>
