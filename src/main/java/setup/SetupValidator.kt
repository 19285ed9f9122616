/*
 * Holds the shared components, device registry, DeviceSetup and details repository as read-only
 * properties, nothing more.
 */
package setup

import app.core.sync.DelegatingComponents
import devices.DeviceDetailsRepository
import devices.DeviceRegistry

class SetupValidator(val components: DelegatingComponents, val deviceRegistry: DeviceRegistry, val deviceSetup: DeviceSetup, val deviceDetailsRepository: DeviceDetailsRepository)
