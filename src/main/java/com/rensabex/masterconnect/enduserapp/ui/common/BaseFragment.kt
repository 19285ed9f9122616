package com.rensabex.masterconnect.enduserapp.ui.common

import android.os.Bundle
import android.view.View
import app.di.DaggerFragment
import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel
import com.rensabex.masterconnect.enduserapp.arch.CommonState
import keyboard.KeyboardHelper
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions as PermissionsContract
import request.EnableBluetoothContract
import request.PermissionContract
import arch.CommonStateListener
import arch.EventObserver
import arch.StateModel
import arch.StateObserver

abstract class BaseFragment<State : Any, Event : Any> : DaggerFragment, CommonStateListener {

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Registered during construction because AndroidX rejects registration once the fragment is
     * past CREATED.
     */
    val permissionsLauncher = registerForActivityResult(
        PermissionsContract()
    ) { results ->
        if (results.values.all { it }) {
            commonStateDelegate.host.viewModel?.reloadIfPresent()
        } else {
            // Only the denied permissions are reported.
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
    val settingsLauncher = registerForActivityResult(
        EnableBluetoothContract()
    ) { bluetoothEnabled ->
        commonStateDelegate.run {
            if (bluetoothEnabled) {
                host.viewModel?.reloadIfPresent()
            }
        }
    }

    abstract fun getViewModel(): BaseViewModel<State, Event>?

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, not only the first.
        getViewModel()?.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run more than once per fragment instance, for example after a back
        // stack return. The fragment itself, not its view, is the owner, so old observers are
        // removed to avoid duplicate renders and events.
        getViewModel()?.run {
            (this.state.value?.viewState as? StateModel)?.load()
            this.state.removeObservers(this@BaseFragment)
            this.state.observe(
                this@BaseFragment,
                StateObserver<State>(this@BaseFragment) { renderState(it) }
            )
            this.events.removeObservers(this@BaseFragment)
            this.events.observe(
                this@BaseFragment,
                EventObserver<Event>(this@BaseFragment) { handleEvent(it) }
            )
        }
    }

    abstract fun renderState(state: State)
    abstract fun handleEvent(event: Event)

    final override fun onCommonStateChanged(commonState: CommonState) {
        commonStateDelegate.renderCommonState(commonState)
    }

    /**
     * Lazy, so the delegate is built on first use, after construction, by a launcher callback or a
     * common state change.
     */
    val commonStateDelegate by lazy {
        CommonStateDelegate(FragmentStateDelegate(this))
    }

    open fun hideKeyboard() = KeyboardHelper.hide(this)

    // Called by FragmentStateDelegate on a permission denial; as in ActivityStateDelegate, the
    // task is closed.
    open fun onPermissionDenied() = androidx.core.app.ActivityCompat.finishAffinity(requireActivity())
}
