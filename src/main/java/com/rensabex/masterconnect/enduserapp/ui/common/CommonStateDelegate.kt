/*
 * Turns each CommonState snapshot from the screen's view model into dialogs. Its loading state
 * drives a progress dialog, and its error state drives an alert or a Bluetooth or permission
 * prompt. A host screen supplies the Context, the view model and every action, such as opening
 * settings or requesting permissions. Three dialog fields persist between calls, so
 * renderCommonState can be called again on each new state and reuse or replace what is already
 * shown. The permission helpers check or explain the permission group for the current SDK and
 * report the outcome back through the host.
 */
package com.rensabex.masterconnect.enduserapp.ui.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.ui2.DialogClickHandler
import com.rensabex.masterconnect.enduserapp.R
import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel
import com.rensabex.masterconnect.enduserapp.arch.CommonState
import com.rensabex.masterconnect.enduserapp.arch.ProgressState
import com.rensabex.masterconnect.enduserapp.arch.ScreenState
import com.rensabex.masterconnect.enduserapp.databinding.DialogProgressBinding
import ui.debounce.Debouncer
import ui.debounce.DialogController
import ui.debounce.ShowHideTarget

class CommonStateDelegate(val host: CommonStateHost) {

    /**
     * Implemented by the screen; every context lookup, state write, settings launch and permission
     * check made here goes through it.
     */
    interface CommonStateHost {
        val context: Context
        val viewModel: BaseViewModel<*, *>?
        fun startTask(debouncer: Debouncer): ShowHideTarget?
        fun openAppSettings()
        fun openBluetoothSettings()
        fun requestPermissions(permissions: Array<String>)
        fun onPermissionDenied()
        fun hasPermissions(permissions: Array<String>): Boolean
    }

    /**
     * Built once on the first Loading state and reused afterwards, so its message is the one from
     * that first state.
     */
    private var loadingDialog: AlertDialog? = null
    /**
     * Target returned by host.startTask for the current Blocking dialog; it is hidden and cleared
     * on Idle, and hidden and replaced on the next Blocking state.
     */
    private var loadingJob: ShowHideTarget? = null
    /**
     * Last dialog shown by showDialog; it is kept only so that showDialog can skip showing a new
     * one while this one is visible.
     */
    private var errorDialog: AlertDialog? = null

    fun renderCommonState(commonState: CommonState) {
        when (commonState.loadingState) {
            // Idle tears down both kinds of loading UI, then writes a fresh default CommonState
            // back to the view model.
            ProgressState.Idle.INSTANCE -> {
                loadingDialog?.let { if (it.isShowing) it.dismiss() }
                loadingJob?.hide()
                loadingJob = null
                host.viewModel?.setCommonState(CommonState())
            }
            is ProgressState.Loading -> {
                val message = commonState.loadingState.message
                // A later Loading state with a different message still shows the dialog built
                // earlier, with its old text.
                if (loadingDialog == null) {
                    loadingDialog = AlertDialog.Builder(host.context).apply {
                        setMessage(message)
                    }.create()
                }
                loadingDialog?.show()
            }
            is ProgressState.Blocking -> {
                val message = commonState.loadingState.message
                // The previous blocking target is hidden before its reference is overwritten
                // below; otherwise it could no longer be reached to hide it.
                loadingJob?.hide()
                val builder = AlertDialog.Builder(host.context).apply {
                    // Back and outside touches cannot close it; only a later state that hides
                    // loadingJob removes it.
                    setCancelable(false)
                    setView(
                        DialogProgressBinding.inflate(LayoutInflater.from(host.context))
                            .apply {
                                // A null message keeps whatever text the layout gives the label.
                                message?.let { lblMessage.text = it }
                            }.root
                    )
                }

                // Showing and hiding go through the target the host returns rather than the dialog
                // itself; a null target means nothing is shown.
                loadingJob = host.startTask(Debouncer(DialogController(builder.create())))
                loadingJob?.show()
            }
        }

        // The error state is handled after the loading state in the same call, so one state can
        // show a progress dialog and an alert together.
        when (val errorState = commonState.errorState) {
            ScreenState.Closed.INSTANCE -> {}
            is ScreenState.ErrorMessage -> showError(errorState.message)
            is ScreenState.ErrorResource -> showError(
                host.context.getString(errorState.messageResId)
            )
            // Cleared asks the user to turn Bluetooth on; OK opens the Bluetooth settings.
            ScreenState.Cleared.INSTANCE -> {
                showDialog(
                    message = host.context.getString(R.string.bluetooth_enable_message),
                    positive = host.context.getString(R.string.ok),
                    cancelable = true,
                    onPositive = { host.openBluetoothSettings() }
                )
            }
            // Empty explains the Bluetooth permission, with the app name formatted into the text;
            // OK requests the BluetoothGroup permissions.
            ScreenState.Empty.INSTANCE -> {
                showDialog(
                    message = host.context.getString(
                        R.string.bluetooth_permission_message,
                        host.context.getString(R.string.app_name)
                    ),
                    positive = host.context.getString(R.string.ok),
                    cancelable = true,
                    onPositive = {
                        host.requestPermissions(PermissionGroupRequiredForAccessingBluetooth.BluetoothGroup.permissionStrings)

                    }
                )
            }
            // Hidden does the same for the Location permission group.
            ScreenState.Hidden.INSTANCE -> {
                showDialog(
                    message = host.context.getString(
                        R.string.location_permission_message,
                        host.context.getString(R.string.app_name)
                    ),
                    positive = host.context.getString(R.string.ok),
                    cancelable = true,
                    onPositive = {
                        host.requestPermissions(PermissionGroupRequiredForAccessingBluetooth.Location.permissionStrings)

                    }
                )
            }
        }
    }

    /**
     * Shows a dialog only when a denied permission belongs to the current SDK's group. For
     * example, an empty list, or a list with none of those permissions, shows nothing. The title
     * and message are chosen by that group, and any other group returns without a dialog.
     */
    fun showPermissionDeniedError(permissions: List<String>) {
        val context = host.context
        val deniedBluetoothPermissions = permissions.isNotEmpty() && permissions.any{
            PermissionGroupRequiredForAccessingBluetooth.forCurrentSdk().permissionStrings.contains(it)
        }
        if (deniedBluetoothPermissions) {
            val (title, message) = when (PermissionGroupRequiredForAccessingBluetooth.forCurrentSdk()) {
                PermissionGroupRequiredForAccessingBluetooth.Location -> {
                    context.getString(R.string.location_permission_denied_title) to
                            context.getString(
                                R.string.location_permission_denied_message,
                                context.getString(R.string.app_name)
                            )
                }
                PermissionGroupRequiredForAccessingBluetooth.BluetoothGroup -> {
                    context.getString(R.string.bluetooth_permission_denied_title) to
                            context.getString(
                                R.string.bluetooth_permission_denied_message,
                                context.getString(R.string.app_name)
                            )
                }
                else -> return
            }
            showOpenSettingsDialog(title, message)
        }
    }

    /**
     * Reloads through the view model when the current group is granted, and otherwise reports the
     * denial to the host.
     */
    fun checkBluetoothPermission() {
        val hasPermissions = host.hasPermissions(
            PermissionGroupRequiredForAccessingBluetooth.forCurrentSdk().permissionStrings
        )
        if (hasPermissions) {
            host.viewModel?.reloadIfPresent()
        } else {
            host.onPermissionDenied()
        }
    }

    // Nothing is shown while a dialog opened here earlier is still visible.
    private fun showDialog(
        title: String? = null,
        message: String,
        positive: String? = null,
        negative: String? = null,
        cancelable: Boolean = false,
        onPositive: (() -> Unit)? = null,
        onNegative: (() -> Unit)? = null
    ) {
        // The comparison with true also covers a null errorDialog, so the first call always shows
        // a dialog.
        if (errorDialog?.isShowing != true) {
            val b = AlertDialog.Builder(host.context).apply {
                setTitle(title)
                setMessage(message)
                // The cast selects the Drawable overload of setIcon for the null value.
                setIcon(null as Drawable?)
                setCancelable(cancelable)

                // Without a callback the listener is null, so the button is still shown when
                // labelled but only closes the dialog.
                setPositiveButton(positive, onPositive?.let { DialogClickHandler(it, 0) })

                setNegativeButton(negative, onNegative?.let { DialogClickHandler(it, 1) })
            }.create()

            b.show()
            errorDialog = b
        }
    }

    /**
     * Not cancelable by default, so the user must press OK, which resets the view model's common
     * state.
     */
    fun showError(message: String) {
        showDialog(
            message = message,
            positive = host.context.getString(R.string.ok),
            onPositive = { host.viewModel?.setCommonState(CommonState()) }
        )
    }

    /**
     * OK opens the app settings, and cancel reports the denial to the host.
     */
    fun showOpenSettingsDialog(title: String, message: String) {
        showDialog(
            title = title,
            message = message,
            positive = host.context.getString(R.string.ok),
            negative = host.context.getString(R.string.cancel),
            onPositive = { host.openAppSettings() },
            onNegative = { host.onPermissionDenied() }
        )
    }
}
