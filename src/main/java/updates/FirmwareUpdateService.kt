/*
 * Holds the components, light pipe, device registry and firmware service as public properties,
 * with no behaviour of its own.
 */
package updates

import app.ble2.LightApi
import app.core.sync.DelegatingComponents
import devices.DeviceRegistry
import firmware.FirmwareService

class FirmwareUpdateService(val components: DelegatingComponents, val pipe: LightApi, val deviceRegistry: DeviceRegistry, val firmwareService: FirmwareService)
