/*
 * Base activity for screens that bind a BaseViewModel. It rebuilds its context with
 * LocaleManager's settings, locks orientation by device type, and routes view-model state to
 * renderState and events to handleEvent. Common state goes to a lazily built CommonStateDelegate.
 * The three launchers ask the delegate's host view model to reload once a permission or Bluetooth
 * request succeeds; a null getViewModel skips all binding.
 */
package com.rensabex.masterconnect.enduserapp.ui.common

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.di.DaggerActivity
import com.rensabex.masterconnect.enduserapp.R
import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel
import com.rensabex.masterconnect.enduserapp.arch.CommonState
import com.rensabex.masterconnect.enduserapp.i18n.LocaleManager
import config.ConfigurationManager
import kotlinx.coroutines.flow.collect
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions as PermissionsContract
import request.EnableBluetoothContract
import request.PermissionContract
import arch.CommonStateListener
import arch.EventObserver
import arch.StateModel
import arch.StateObserver

abstract class BaseActivity<State : Any, Event : Any> : DaggerActivity(), CommonStateListener {

    lateinit var configurationManager: ConfigurationManager

    /**
     * Registered as field initializers, so they exist before the activity is created, as the
     * result API requires. An empty result map counts as all granted; for {"A" to true, "B" to
     * false}, only ["B"] reaches the error.
     */
    val permissionsLauncher = registerForActivityResult(
        PermissionsContract()
    ) { results ->
        if (results.values.all { it }) {
            commonStateDelegate.host.viewModel?.reloadIfPresent()
        } else {
            commonStateDelegate.showPermissionDeniedError(
                results.filterValues { !it }.keys.toList()
            )
        }
    }
    val permissionLauncher = registerForActivityResult(
        PermissionContract()
    ) { granted ->
        if (granted) {
            commonStateDelegate.host.viewModel?.reloadIfPresent()
        }
    }
    /**
     * A refused Bluetooth request does nothing; only success triggers a reload.
     */
    val settingsLauncher = registerForActivityResult(
        EnableBluetoothContract()
    ) { bluetoothEnabled ->
        commonStateDelegate.run {
            if (bluetoothEnabled) {
                host.viewModel?.reloadIfPresent()
            }
        }
    }

    /**
     * Built on first use, which may be inside a launcher callback or a common-state change.
     */
    val commonStateDelegate by lazy {
        CommonStateDelegate(ActivityStateDelegate(this))
    }

    open fun getViewModel(): BaseViewModel<State, Event>? = null

    /**
     * Final, so no subclass can skip laying LocaleManager's configuration over a copy of the
     * incoming one.
     */
    final override fun attachBaseContext(newBase: Context) {
        val configuration = Configuration(newBase.resources.configuration)
        configuration.updateFrom(LocaleManager.configuration)
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = if (resources.getBoolean(R.bool.is_tablet)) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        getViewModel()?.run {
            (this.state.value?.viewState as? StateModel)?.load()
            this.state.removeObservers(this@BaseActivity)
            this.state.observe(this@BaseActivity, StateObserver<State>(this@BaseActivity) { renderState(it) })
            this.events.removeObservers(this@BaseActivity)
            this.events.observe(this@BaseActivity, EventObserver<Event>(this@BaseActivity) { handleEvent(it) })
            start()
        }

        // Each language change recreates the activity, which runs attachBaseContext again.
        // configurationManager must be set before this collects, or the lateinit read throws.
        lifecycleScope.launchWhenCreated {
            configurationManager.languageChanges()
                .collect { recreate() }
        }
    }

    final override fun onCommonStateChanged(commonState: CommonState) {
        commonStateDelegate.renderCommonState(commonState)
    }

    open fun renderState(state: State) {}
    open fun handleEvent(event: Event) {}
}
