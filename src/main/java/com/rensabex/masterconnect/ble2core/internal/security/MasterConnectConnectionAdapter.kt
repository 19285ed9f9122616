/*
 * Runs before a connection is used and makes it secure. It resolves the device's SigningInfo from
 * its MAC address, then runs a three-step exchange with the light. It stores the resulting session
 * key and nonce prefix and marks the connection adopted. Every step blocks on execute, so
 * transform blocks for the whole exchange. An exception from any step propagates before setKeys,
 * so no keys from a partial exchange are stored.
 */
package com.rensabex.masterconnect.ble2core.internal.security

import app.ble.ConnectionSession
import app.ble.security.CredentialsResolver
import app.ble.security.SecurityExchange
import app.ble.security.SessionStore
import app.device.FormattedNumber
import app.device.SigningInfo
import com.rensabex.masterconnect.obdazo.ConnectionTransform
import obvofen.LightOperations

/**
 * Opens a secure session on each new connection: the security exchange of SecurityExchange runs
 * in plain text over the light's security calls (status, command, payload), then the agreed keys
 * go into the device's session, which the cipher and the counter check use from then on, and the
 * connection is adopted.
 */
class MasterConnectConnectionAdapter(
    private val sessions: SessionStore,
    private val credentials: CredentialsResolver,
    private val lightOperations: LightOperations,
) : ConnectionTransform {

    override fun transform(connection: ConnectionSession): ConnectionSession {
        val device = connection.gatt.device
        // A new connection never reuses the keys of an earlier one.
        sessions.removeSession(device.macAddress)
        val signingInfo = credentials.resolve(FormattedNumber(device.macAddress)).F1 as SigningInfo
        // The exchange starts from the light's current security status, which is read first.
        val exchange = SecurityExchange(signingInfo, lightOperations.readSecurityStatus(device).execute())
        // Each reply feeds the next step: the light's key answers the authentication request, and
        // the confirmation built from it yields the light's proof.
        val lightKey = lightOperations.sendSecurityCommand(device, exchange.authenticationRequest()).execute()
        val lightProof = lightOperations.sendSecurityPayload(device, exchange.confirmation(lightKey)).execute()
        // The session key and nonce prefix are derived only from the light's proof, after both
        // earlier replies have arrived.
        val (sessionKey, noncePrefix) = exchange.keys(lightProof)
        sessions.getSession(device.macAddress).setKeys(sessionKey, noncePrefix)
        // The connection keeps this session: later calls on it run no new exchange.
        connection.adopt()
        return connection
    }
}
