/*
 * Holds the repository, shared components, LightApi pipe, registry, and setup reader and writer as
 * read-only properties, with no behaviour.
 */
package scenes

import app.ble2.LightApi
import app.core.sync.DelegatingComponents
import devices.DeviceRegistry
import devices.DeviceRepository
import setup.SetupReader
import setup.SetupWriter

class SceneService(val deviceRepository: DeviceRepository, val components: DelegatingComponents, val pipe: LightApi, val deviceRegistry: DeviceRegistry, val setupReader: SetupReader, val setupWriter: SetupWriter)
