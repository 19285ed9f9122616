package obvofen

import app.ble.provider.DeviceCytatoProvider

/**
 * The operations the dispatcher gives lights of the fourth IA-ready scope (versions 1.4 up to 1.5).
 * No file of this project says how they differ from the SSKU lights, so they talk to the light
 * exactly as SskuLightOperations does.
 */
class LightObvoFen(
    provider: DeviceCytatoProvider
) : LightOperations by SskuLightOperations(provider)
