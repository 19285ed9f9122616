/*
 * Provides a process-wide flow of Configuration changes fed by a relay registered with
 * LocaleManager. It also ties a SystemConfigurationMonitor listener to a lifecycle.
 */
package com.rensabex.masterconnect.enduserapp.i18n

import android.content.res.Configuration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Built on first access, and only then is the relay registered. A full buffer drops its oldest
 * value instead of suspending the sender.
 */
val configurationChangeFlow: MutableSharedFlow<Configuration> by lazy {
  MutableSharedFlow<Configuration>(
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST
  ).also { flow ->
    LocaleManager.instance.addObserver(ConfigurationRelay(flow))
  }
}

// Keeps the listener registered with the system configuration monitor from ON_CREATE until ON_DESTROY.
fun registerForSystemConfigurationChangesDuring(
  observer: SystemConfigurationMonitor.ConfigurationListener,
  lifecycle: Lifecycle
) {
  lifecycle.addObserver(object : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
      when (event) {
        Lifecycle.Event.ON_CREATE -> SystemConfigurationMonitor.instance.addListener(observer)
        Lifecycle.Event.ON_DESTROY -> {
          SystemConfigurationMonitor.instance.removeListener(observer)
          // The observer removes itself so the lifecycle keeps no reference to it after
          // destruction.
          lifecycle.removeObserver(this)
        }
        else -> Unit
      }
    }
  })
}
