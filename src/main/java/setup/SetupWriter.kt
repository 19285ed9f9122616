/*
 * The same four read-only properties as SetupValidator, in the same order, with no behaviour of
 * its own.
 */
package setup

import app.core.sync.DelegatingComponents
import devices.DeviceDetailsRepository
import devices.DeviceRegistry

class SetupWriter(val components: DelegatingComponents, val deviceRegistry: DeviceRegistry, val deviceSetup: DeviceSetup, val deviceDetailsRepository: DeviceDetailsRepository)
