/*
 * Builds the default set once from every LightCapability constant, so a newly added constant is
 * included automatically.
 */
package com.rensabex.masterconnect.core

import com.rensabex.masterconnect.core.ble.LightCapability

/**
 * The light capabilities a pipe supports unless its builder is given others: all of them.
 */
object DefaultLightCapabilities {
    @JvmField
    val supported: Set<LightCapability> = LightCapability.values().toSet()
}
