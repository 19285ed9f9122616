/*
 * Chooses per connection which of two ConnectionTransforms runs, by asking CredentialsResolver
 * whether the device's MAC address is operational.
 */
package app.ble.security

import app.ble.ConnectionSession
import app.device.FormattedNumber
import com.rensabex.masterconnect.obdazo.ConnectionTransform

/**
 * Secures a new connection only where the device takes credentials: an operational device goes
 * through the secure handler (the security exchange); any other stays plain, without session keys.
 */
class SecureConnectionAdapter(
    private val sessions: SessionStore,
    private val secure: ConnectionTransform,
    private val plain: ConnectionTransform,
    private val credentials: CredentialsResolver
) : ConnectionTransform {

    override fun transform(connection: ConnectionSession): ConnectionSession {
        val address = connection.gatt.device.macAddress
        return if (credentials.isOperational(FormattedNumber(address))) {
            secure.transform(connection)
        } else {
            // Dropping any stored session first means a later getSession for this address starts
            // from a new session without keys, so earlier keys are not carried onto a plain
            // connection.
            sessions.removeSession(address)
            plain.transform(connection)
        }
    }
}
