package model

/**
 * The user's configuration of the app. language is null when the system language is followed.
 */
data class DeviceState(val language: Language? = null)
