/*
 * Chooses the security option for a daylight area from the lights of the currently active project.
 */
package com.rensabex.masterconnect.sdk.internal

import com.rensabex.masterconnect.core.call
import com.rensabex.masterconnect.sdk.MasterConnect
import app.ble2.DaylightAreaProvider
import app.ble2.SecurityOption
import app.ble2.LightApi
import app.device.FormattedNumber
import app.device.Target
import java.util.concurrent.atomic.AtomicReference

class MasterConnectConnectionTypeProvider(
  private val connectRef: AtomicReference<MasterConnect>,
  @Suppress("UNUSED_PARAMETER") lightApi: AtomicReference<LightApi>,
) : DaylightAreaProvider {

  override fun getDaylightArea(address: FormattedNumber) =
    call {
      // The reference is read on each call, so the current instance is used.
      val connect = connectRef.get()
      val activeProject = connect.components.sensorData.fetchStatus().execute().project
      // Secure when the project has no lights or any light has a proofOfOwnership; no active
      // project, or lights all lacking proof, gives Insecure.
      val connectionType = activeProject
        ?.let {
          // The cast throws if the project's target is not Local.
          connect.components.timerConfig.fetchItems((it.target as Target.Local).value).execute()
        }
        ?.flatMap { it.lights }
        ?.let { lights ->
          lights.any { it.proofOfOwnership != null } || lights.isEmpty()
        }

      if (connectionType != true) {
        SecurityOption.Insecure
      } else {
        SecurityOption.Secure()
      }
    }
}
