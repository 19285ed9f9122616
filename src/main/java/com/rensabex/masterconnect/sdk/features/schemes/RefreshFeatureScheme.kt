/*
 * Fetches one feature scheme from the remote source using the caller's parser with default
 * validation. The runner is merged into manager.inFlight under SchemeKey.FeatureScheme, and the
 * awaited string is returned without being parsed again.
 */
package com.rensabex.masterconnect.sdk.features.schemes

import app.device.SchemeDefinition
import schemes.lookup.Lookup
import app.core.sync.BlockingCallback
import app.core.sync.SyncCallRunner
import app.core.sync.TaggedRunnable

/**
 * Sync callable responsible for refreshing a feature scheme.
 */
internal class RefreshFeatureScheme(
  private val manager: DeviceSchemeManager,
  private val definition: SchemeDefinition,
  private val parser: Lookup<Any>
) : () -> String {

  override fun invoke(): String {
    val callback = BlockingCallback<String>()
    val mergedAdapter = parser.withDefaultValidation()

    val deferred = manager.remoteSource.featureScheme(definition, mergedAdapter)
    val runnable = SyncCallRunner(deferred, callback)
    manager.mergeRequest(
      manager.inFlight, TaggedRunnable(runnable, DeviceSchemeManager.SchemeKey.FeatureScheme(definition)))
    return callback.await()
  }
}
