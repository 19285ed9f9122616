/*
 * Holds the shared components and a DeviceSetup as read-only properties.
 */
package setup

import app.core.sync.DelegatingComponents

class SetupReader(val components: DelegatingComponents, val deviceSetup: DeviceSetup)
