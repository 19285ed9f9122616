/*
 * Holds the pipe, components, device repository and registry, light operations and setup writer it
 * works with; declares no methods.
 */
package groups

import app.ble2.LightApi
import app.core.sync.DelegatingComponents
import devices.DeviceRegistry
import devices.DeviceRepository
import lights.LightOperations
import setup.SetupWriter

class GroupService(val pipe: LightApi, val components: DelegatingComponents, val deviceRepository: DeviceRepository, val deviceRegistry: DeviceRegistry, val lightOperations: LightOperations, val setupWriter: SetupWriter)
