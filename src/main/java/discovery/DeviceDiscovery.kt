/*
 * Holds the components, light pipe and device registry given at construction; declares no methods.
 */
package discovery

import app.ble2.LightApi
import app.core.sync.DelegatingComponents
import devices.DeviceRegistry

class DeviceDiscovery(val components: DelegatingComponents, val pipe: LightApi, val deviceRegistry: DeviceRegistry)
