/*
 * Holds the light pipe and device repository it is built with; declares no methods.
 */
package devices

import app.ble2.LightApi

class DeviceDetailsRepository(val pipe: LightApi, val deviceRepository: DeviceRepository)
