/*
 * Fetches the supported devices list through the remote source, with the runner merged under
 * SchemeKey.Unspecified. The awaited string is then parsed with the supported devices adapter, and
 * its enum members are returned as a list.
 */
package com.rensabex.masterconnect.sdk.features.schemes

import app.core.sync.BlockingCallback
import app.core.sync.SyncCallRunner
import app.core.sync.TaggedRunnable

internal class RefreshSupportedDevices(
  private val manager: DeviceSchemeManager
) : () -> List<String> {
  override fun invoke(): List<String> {
    val callback = BlockingCallback<String>()
    var validatedAdapter = manager.parser
      .supportedDevicesAdapter()
      .validated(
        DeviceSchemeManager.SupportedDevicesMapper.INSTANCE
      )

    val deferred = manager.remoteSource.supportedDevices(validatedAdapter)
    val runnable = SyncCallRunner(deferred, callback)
    manager.mergeRequest(
      manager.inFlight,
      TaggedRunnable(runnable, DeviceSchemeManager.SchemeKey.Unspecified.INSTANCE),
    )

    val response = callback.await()
    // If payload or jsonMemberEnum is null, !! throws NullPointerException.
    val supportedDevices = manager.parser.supportedDevicesAdapter()
      .lookup(response)
      .payload?.jsonMemberEnum?.toList()!!
    return supportedDevices
  }
}
