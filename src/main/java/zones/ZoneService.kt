/*
 * Groups its five collaborators as public properties and has no behaviour of its own.
 */
package zones

import app.ble2.LightApi
import app.core.sync.DelegatingComponents
import devices.DeviceRegistry
import groups.GroupService
import setup.SetupReader

class ZoneService(val components: DelegatingComponents, val pipe: LightApi, val deviceRegistry: DeviceRegistry, val groupService: GroupService, val setupReader: SetupReader)
