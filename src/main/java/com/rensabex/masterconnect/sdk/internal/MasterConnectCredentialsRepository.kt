/*
 * Reads and refreshes the stored credentials of the signed-in account. Both methods first get the
 * account from the current status and then the credentials record stored for it. get decodes the
 * byte fields into text, while onEvent writes new tokens back into that record.
 */
package com.rensabex.masterconnect.sdk.internal

import app.codec.Codec
import com.rensabex.masterconnect.core.ext.flatMap
import com.rensabex.masterconnect.core.ext.map
import app.device.AccessCredentials
import app.device.Credentials
import app.device.CredentialsProvider
import app.device.LightDataProvider
import app.device.Listener

class MasterConnectCredentialsRepository(
  private val client: LightDataProvider,
  private val credentialStore: Codec
) : CredentialsProvider, Listener {

  /**
   * requireNotNull fails when no account is set; absent tokens stay null.
   */
  override fun get() =
    client.sensorData.fetchStatus().flatMap { state ->
      client.colorSettings
        .fetchInfo(requireNotNull(state.account))
        .map { credentials ->
          AccessCredentials(
            requireNotNull(state.account).email,
            credentials.password.toString(Charsets.UTF_8),
            credentials.accessToken?.toString(Charsets.UTF_8),
            credentials.refreshToken?.toString(Charsets.UTF_8)
          )
        }
    }

  /**
   * Keeps the stored password and replaces both tokens, encoded as UTF-8 to match the decoding in
   * get; execute runs the whole chain at once.
   */
  override fun onEvent(accessToken: String, refreshToken: String) {
    client.sensorData.fetchStatus().flatMap {
      val account = requireNotNull(it.account)
      client.colorSettings.fetchInfo(account).flatMap { credentials ->
        client.colorSettings.update(
          account, Credentials(
            credentials.password,
            accessToken.toByteArray(),
            refreshToken.toByteArray()
          )
        )
      }
    }.execute()
  }
}
