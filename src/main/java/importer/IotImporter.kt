package importer

import app.device.LightDataProvider
import app.device.RemotePipe
import configuration.LocalConfigurationManager
import configuration.LocalSchemeReferenceLoader
import providers.SecurityProvider
import providers.TrackerSource

/**
 * Imports a project from the IoT backend; MasterConnect builds it on first use.
 */
class IotImporter(
  val localPipe: LightDataProvider,
  val remotePipe: RemotePipe,
  val localConfigurationManager: LocalConfigurationManager,
  val localSchemeReferenceLoader: LocalSchemeReferenceLoader,
  val trackerSource: TrackerSource,
  val securityProvider: SecurityProvider
)
