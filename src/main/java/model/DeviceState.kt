package model

/**
 * The user's app configuration; a null language means the app follows the system language.
 */
data class DeviceState(
    val language: Language? = null
)
