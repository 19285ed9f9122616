/*
 * Bundles the scheme update service, shared components, LightApi pipe, device registry and details
 * repository as read-only properties, with no behaviour.
 */
package setup

import app.ble2.LightApi
import app.core.sync.DelegatingComponents
import com.rensabex.masterconnect.sdk.features.schemes.DeviceSchemeUpdateService
import devices.DeviceDetailsRepository
import devices.DeviceRegistry

class DeviceSetup(val definitionsService: DeviceSchemeUpdateService, val components: DelegatingComponents, val pipe: LightApi, val deviceRegistry: DeviceRegistry, val deviceDetailsRepository: DeviceDetailsRepository)
