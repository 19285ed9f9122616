/*
 * Only stores the shared components and the device setup as read-only properties.
 */
package sensors

import app.core.sync.DelegatingComponents
import setup.DeviceSetup

class SensorService(val components: DelegatingComponents, val deviceSetup: DeviceSetup)
