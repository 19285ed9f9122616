package com.rensabex.masterconnect.sdk.features.schemes

import assets.AssetSource
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.call
import app.device.SchemeDefinition
import loader.SchemeLoader
import schemes.lookup.Lookup

/**
 * Fetches scheme definitions from a provided [AssetSource].
 *
 * This loader can be used in standard and 'legacy' mode. In legacy mode a scheme is read
 * from the "legacy/" folder, under the latest version known to the [AssetSource].
 * Otherwise schemes are read directly from the "com.rensabex.masterconnect.sdk/configurations/"
 * location within the resources.
 */
internal class AssetsLoader(
  private val assetSource: AssetSource,
  private val legacy: Boolean
) : SchemeLoader {

  /**
   * The path constant already ends in ".json", so it is opened directly rather than through
   * ensureJsonSuffix.
   */
  override fun <T> supportedDevices(parser: Lookup<T>): Call<T> = call {
    parser.lookup(assetSource.open(supportedDevicesPath).readUtf8())
  }

  override fun <T> featureScheme(
    definition: SchemeDefinition,
    parser: Lookup<T>
  ) = call {
    parser.lookup(stringFromPath(featureSchemePath(definition)))
  }

  override fun <T> deviceTypeScheme(
    definition: SchemeDefinition,
    parser: Lookup<T>
  ) = call {
    parser.lookup(stringFromPath(deviceTypeSchemePath(definition)))
  }

  override fun <T> deviceTypeSpecificScheme(
    definition: SchemeDefinition,
    parser: Lookup<T>
  ) = call {
    parser.lookup(stringFromPath(deviceTypeSpecificSchemePath(definition)))
  }

  private fun stringFromPath(path: String) =
    assetSource.open(ensureJsonSuffix(path)).readUtf8()

  /**
   * The check ignores case, so "a.JSON" is kept as is while "a" becomes "a.json".
   */
  private fun ensureJsonSuffix(path: String) =
    if (path.endsWith(".json", ignoreCase = true)) path else "$path.json"

  /**
   * In legacy mode with latest version "3" and id "x", the feature path becomes
   * "com.rensabex.masterconnect.sdk/configurations/features/legacy/3/x.json". Otherwise it is
   * ".../features/x.json". The latest version is looked up again on every call.
   */
  private fun resolveFilePath(definition: SchemeDefinition): String {
    return if (legacy) {
      val latest = assetSource.latestVersion(definition)
      LEGACY_ROOT_PATH + latest + "/" + definition.id
    } else {
      definition.id
    }
  }

  private fun featureSchemePath(definition: SchemeDefinition): String =
    RESOURCE_ROOT_PATH + SCHEME_FEATURES_PATH + resolveFilePath(definition)

  private fun deviceTypeSchemePath(definition: SchemeDefinition): String =
    RESOURCE_ROOT_PATH + SCHEME_DEVICE_TYPES_PATH + resolveFilePath(definition)

  private fun deviceTypeSpecificSchemePath(definition: SchemeDefinition): String =
    RESOURCE_ROOT_PATH + SCHEME_DEVICE_SPECIFIC_PATH + resolveFilePath(definition)

  private val supportedDevicesPath: String
    get() = RESOURCE_ROOT_PATH + SUPPORTED_DEVICES_PATH

  companion object {
    /**
     * Every folder constant ends in "/" because paths are built by plain concatenation.
     */
    private const val RESOURCE_ROOT_PATH = "com.rensabex.masterconnect.sdk/configurations/"
    private const val LEGACY_ROOT_PATH = "legacy/"
    private const val SCHEME_FEATURES_PATH = "features/"
    private const val SCHEME_DEVICE_TYPES_PATH = "devices/"
    private const val SCHEME_DEVICE_SPECIFIC_PATH = "devices-specific/"
    private const val SUPPORTED_DEVICES_PATH = "supported-devices.json"
  }
}
