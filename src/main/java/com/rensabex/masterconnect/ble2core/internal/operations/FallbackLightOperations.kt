package com.rensabex.masterconnect.ble2core.internal.operations

import app.ble.provider.DeviceCytatoProvider
import obvofen.LightOperations
import obvofen.SskuLightOperations

/**
 * The operations the dispatcher falls back to: for a device whose advertisement was not found and
 * for IA-ready versions from 1.5 on. No file of this project says what they use, so they talk to
 * the light as SskuLightOperations does.
 */
internal class FallbackLightOperations(
    provider: DeviceCytatoProvider
) : LightOperations by SskuLightOperations(provider)
