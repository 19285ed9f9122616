/*
 * Shows the screen that connects to nearby lights and switches between progress, permission-error,
 * connection-error and no-lights layouts. On each resume it re-checks Bluetooth permission, writes
 * it into the view model state and may restart discovery. The buttons forward to the view model.
 * Its state fields drive the layouts, each applied through consumeIfPending. Connected navigates
 * to the dashboard, and Disconnected launches the permission request.
 */
package com.rensabex.masterconnect.enduserapp.ui.lightcontrol.connection

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.rensabex.masterconnect.enduserapp.R
import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel
import app.ui.binding.FragmentQualaRenBinding
import com.rensabex.masterconnect.enduserapp.ui.common.BaseFragment
import com.rensabex.masterconnect.ui.common.delegates.viewBinding
import qualaren.QualaRenState

class QualaRenFragment :
    BaseFragment<QualaRenState, ConnectionState>(R.layout.fragment_light_connection) {
    override lateinit var viewModel: QualaRenViewModel

    private val binding by viewBinding(FragmentQualaRenBinding::bind)

    override fun onResume() {
        super.onResume()

        // Refresh the permission state and restart discovery when it is granted or still pending
        with(viewModel) {
            val hasPermission = permissionChecker.hasBluetoothPermissions()
            setState(currentState().copy(hasLocationPermission = hasPermission))
            // Discovery starts when permission is now granted, or when discoveryPending was set,
            // even while permission is still missing.
            if (hasPermission || discoveryPending) {
                // Cleared before starting, so a later resume restarts discovery only if permission
                // is granted or the flag is set again.
                discoveryPending = false
                startNearbyDiscovery()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            locationPermissionErrorLayout.openSettingsButton.setOnClickListener { viewModel.onOpenSettingsClicked() }
            tryAgainButton.setOnClickListener { viewModel.startNearbyDiscovery() }
        }
    }

    override fun handleEvent(event: ConnectionState) {
        when (event) {
            // Action-only directions carry no arguments; only the destination id is used.
            ConnectionState.Connected.INSTANCE -> findNavController().navigate(ActionOnlyNavDirections(R.id.toLightControlDashboard))
            ConnectionState.Disconnected.INSTANCE -> permissionLauncher.launch(Unit)
        }
    }

    override fun handleState(state: QualaRenState) {
        with(binding) {
            // The permission error and the progress layout are always set to opposite visibility.
            state.hasLocationPermission.consumeIfPending { hasPermission ->
                locationPermissionErrorLayout.root.isVisible = !hasPermission
                connectionProgressLayout.isVisible = hasPermission
            }

            // errorContainer and connectionProgressLayout are shared with the timedOut block. If
            // both flags are pending in one state, timedOut runs second and its values win, so
            // failed=true with timedOut=false ends with the container hidden.
            state.connectionFailed.consumeIfPending { isError ->
                connectionErrorLayout.root.isVisible = isError
                errorContainer.isVisible = isError
                connectionProgressLayout.isVisible = !isError
            }

            state.timedOut.consumeIfPending { hasNoLights ->
                noLightsErrorLayout.root.isVisible = hasNoLights
                errorContainer.isVisible = hasNoLights
                connectionProgressLayout.isVisible = !hasNoLights
            }

            // This changes only the label text, never layout visibility.
            state.isReconnecting.consumeIfPending { isReconnecting ->
                connectingLabel.setText(if (isReconnecting) R.string.reconnecting_to_lights else R.string.connecting_to_lights)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {}

    fun getBaseViewModel(): BaseViewModel<QualaRenState, ConnectionState> = viewModel
}
