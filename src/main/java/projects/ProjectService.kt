/*
 * Declares no properties and no body, so neither constructor keeps what it is passed; the instance
 * carries no state either way.
 */
package projects

import app.ble2.LightApi
import app.core.sync.DelegatingComponents
import app.device.LightDataProvider
import devices.DeviceRegistry
import devices.DeviceRepository
import groups.GroupService
import lights.LightOperations
import scenes.SceneService
import setup.DeviceSetup
import zones.ZoneService

/**
 * The SDK builds two: one on the project data alone, one on the services that change a project.
 */
class ProjectService {
    constructor(lightDataProvider: LightDataProvider)

    /**
     * Takes the shared components, the LightApi pipe and the scene, zone, group, setup and device
     * services.
     */
    constructor(
        components: DelegatingComponents,
        pipe: LightApi,
        lightOperations: LightOperations,
        sceneService: SceneService,
        zoneService: ZoneService,
        groupService: GroupService,
        deviceSetup: DeviceSetup,
        deviceRegistry: DeviceRegistry,
        deviceRepository: DeviceRepository
    )
}
