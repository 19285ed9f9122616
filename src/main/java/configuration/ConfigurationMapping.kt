package configuration

import java.util.Locale
import lighting.model.UserConfiguration
import model.DeviceState
import model.Language

/**
 * Maps the stored user_configuration row to the app's DeviceState and back. The language is kept
 * as a BCP 47 tag; a null tag means no language was chosen.
 */
fun UserConfiguration.toDeviceState(): DeviceState =
    DeviceState(language = languageTag?.let { Language(Locale.forLanguageTag(it)) })

/**
 * The entity gets id 0, so an insert lets SQLite choose the id (nullif(?, 0) in the insert SQL).
 */
fun DeviceState.toConfigurationEntity(): UserConfiguration =
    UserConfiguration(0, language?.locale?.toLanguageTag())
