package conversion

import app.device.LightDataProvider
import configuration.LocalConfigurationManager
import configuration.LocalSchemeReferenceLoader

/**
 * Converts the local project into the local backup's models for LocalExporter.
 */
class LocalBackupConverter(
  val localConfigurationManager: LocalConfigurationManager,
  val localSchemeReferenceLoader: LocalSchemeReferenceLoader,
  val localPipe: LightDataProvider
)
