package com.rensabex.masterconnect.sdk.internal

import com.rensabex.masterconnect.core.call
import com.rensabex.masterconnect.sdk.MasterConnect
import connection.ConnectionType
import connection.ConnectionTypeProvider
import app.ble2.LightApi
import app.device.FormattedNumber
import device.asLocalId
import java.util.concurrent.atomic.AtomicReference

class MasterConnectConnectionTypeProvider(
  private val connectRef: AtomicReference<MasterConnect>,
  @Suppress("UNUSED_PARAMETER") lightApi: AtomicReference<LightApi>,
) : ConnectionTypeProvider {

  override fun provide(address: FormattedNumber) =
    call {
      val connect = connectRef.get()
      val activeProject = connect.networkManager.data.sensorData.async().execute().project
      // Null when there is no active project, which gives Insecure.
      val connectionType = activeProject
        ?.let {
          connect.apiClient.data.groups.all(it.id.asLocalId().value).execute()
        }
        ?.flatMap { it.lights }
        ?.let { lights ->
          lights.any { it.proofOfOwnership != null } || lights.isEmpty()
        }

      if (connectionType != true) {
        ConnectionType.Insecure
      } else {
        ConnectionType.Secure()
      }
    }
}
