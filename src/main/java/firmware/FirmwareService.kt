/*
 * Holds the project service, light pipe, light data provider and device registry; declares no
 * methods.
 */
package firmware

import app.ble2.LightApi
import app.device.LightDataProvider
import devices.DeviceRegistry
import projects.ProjectService

class FirmwareService(val projectService: ProjectService, val pipe: LightApi, val lightDataProvider: LightDataProvider, val deviceRegistry: DeviceRegistry)
