/*
 * Fetches one device type scheme from the manager's remote source and blocks for the result. The
 * call and callback are wrapped in a SyncCallRunner, merged into manager.inFlight under
 * SchemeKey.DeviceType, and awaited. The string result is then parsed again and turned into a
 * DeviceTypeDefinition.
 */
package com.rensabex.masterconnect.sdk.features.schemes

import com.rensabex.masterconnect.sdk.features.schemes.serialization.DeviceTypeSchemes
import app.device.DeviceTypeDefinition
import app.device.SchemeDefinition
import app.core.sync.BlockingCallback
import app.core.sync.SyncCallRunner
import app.core.sync.TaggedRunnable

/**
 * Sync callable responsible for refreshing device type schemes.
 */
internal class RefreshDeviceTypeSchemes(
  private val manager: DeviceSchemeManager,
  private val definition: SchemeDefinition
) : () -> DeviceTypeDefinition {

  override fun invoke(): DeviceTypeDefinition {
    val callback = BlockingCallback<String>()
    var validatedScheme = manager.parser.get().validated(
      DeviceSchemeManager.SchemeIdsMapper.INSTANCE
    )

    val deferred = manager.remoteSource.deviceTypeScheme(definition, validatedScheme)
    val runnable = SyncCallRunner(deferred, callback)
    manager.mergeRequest(
      manager.inFlight, TaggedRunnable(runnable, DeviceSchemeManager.SchemeKey.DeviceType(definition))
    )
    val schemes =
      manager.parser.get().lookup(callback.await()) as DeviceTypeSchemes
    // If metadata or schemas is null, the schema list is empty.
    return DeviceTypeDefinition(
      schemes.reference, schemes.description, schemes.metadata?.schemas?.toList().orEmpty()
    )
  }
}
