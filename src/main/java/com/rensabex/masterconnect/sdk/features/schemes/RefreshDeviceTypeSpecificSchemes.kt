/*
 * Follows the same blocking flow as the device type refresh, but calls deviceTypeSpecificScheme on
 * the remote source. The awaited string is looked up with the manager's parser, cast to
 * DeviceTypeSchemes and mapped to a DeviceTypeDefinition.
 */
package com.rensabex.masterconnect.sdk.features.schemes

import com.rensabex.masterconnect.sdk.features.schemes.serialization.DeviceTypeSchemes
import app.device.DeviceTypeDefinition
import app.device.SchemeDefinition
import app.core.sync.BlockingCallback
import app.core.sync.SyncCallRunner
import app.core.sync.TaggedRunnable

internal class RefreshDeviceTypeSpecificSchemes(
  private val manager: DeviceSchemeManager,
  private val definition: SchemeDefinition
) : () -> DeviceTypeDefinition {

  override fun invoke(): DeviceTypeDefinition {
    val callback = BlockingCallback<String>()
    var validatedScheme = manager.parser.get().validated(
      DeviceSchemeManager.SchemeIdsMapper.INSTANCE
    )

    val deferred = manager.remoteSource.deviceTypeSpecificScheme(definition, validatedScheme)
    val runnable = SyncCallRunner(deferred, callback)


    // This request is merged under SchemeKey.DeviceTypeSpecific for the definition, a key apart from
    // RefreshDeviceTypeSchemes' one, so the two schemes of a device are both fetched.
    manager.mergeRequest(
      manager.inFlight, TaggedRunnable(runnable, DeviceSchemeManager.SchemeKey.DeviceTypeSpecific(definition)))
    // The cast throws ClassCastException if lookup returns another type. await is called after
    // mergeRequest, so the runnable has been handed over before the callback is waited on.
    val schemes = manager.parser.get().lookup(callback.await()) as DeviceTypeSchemes
    return DeviceTypeDefinition(schemes.reference, schemes.description, schemes.metadata?.schemas?.toList().orEmpty())
  }
}
