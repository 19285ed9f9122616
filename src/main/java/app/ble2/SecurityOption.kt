/*
 * Selects insecure, or secure with a SecurityMode defaulting to DEFAULT.
 */
package app.ble2

import com.rensabex.masterconnect.core.ble.SecurityMode

sealed interface SecurityOption {
    object Insecure : SecurityOption
    data class Secure(val securityMode: SecurityMode = SecurityMode.DEFAULT) : SecurityOption
}
