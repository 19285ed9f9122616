package schemes

import com.rensabex.masterconnect.sdk.features.schemes.DeviceSchemeUpdateService
import configuration.LocalConfigurationManager
import configuration.LocalSchemeReferenceLoader
import resources.SchemeResourceSource
import setup.DeviceSetup

/**
 * The device schemes' definitions, assets and resources with the device setup, handed to the
 * importer and exporters as their configuration manager and scheme reference loader.
 */
class DefinitionsProvider(
  val definitionSource: SchemeDefinitionSource,
  val assetSource: SchemeAssetSource,
  val resourceSource: SchemeResourceSource,
  val deviceSetup: DeviceSetup,
  val definitionsService: DeviceSchemeUpdateService
) : LocalConfigurationManager, LocalSchemeReferenceLoader
