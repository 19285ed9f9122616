/*
 * Gathers the pipe, components, light operations, device repository and registry, sensor, zone and
 * group services, and setup validator; declares no methods.
 */
package networks

import app.ble2.LightApi
import app.core.sync.DelegatingComponents
import devices.DeviceRegistry
import devices.DeviceRepository
import groups.GroupService
import lights.LightOperations
import sensors.SensorService
import setup.SetupValidator
import zones.ZoneService

class NetworkService(val components: DelegatingComponents, val pipe: LightApi, val lightOperations: LightOperations, val deviceRepository: DeviceRepository, val sensorService: SensorService, val zoneService: ZoneService, val groupService: GroupService, val deviceRegistry: DeviceRegistry, val setupValidator: SetupValidator)
