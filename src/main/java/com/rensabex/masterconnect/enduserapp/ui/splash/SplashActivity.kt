package com.rensabex.masterconnect.enduserapp.ui.splash

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.impl.utils.executor.e_2
import binding.ImageTextConstraintBinding
import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel
import com.rensabex.masterconnect.enduserapp.ui.common.BaseActivity
import com.rensabex.masterconnect.enduserapp.ui.groups.GroupsActivity
import com.rensabex.masterconnect.enduserapp.ui.valdetra.ValdeTraActivity
import com.rensabex.masterconnect.enduserapp.ui.terms.ConsentsActivity

internal class SplashActivity : BaseActivity() {
    private val binding by viewBinding(ImageTextConstraintBinding::inflate)

    private lateinit var viewModel: SplashViewModel

    override fun getViewModel(): BaseViewModel<*, *> {
        return viewModel
    }

    override fun handleState(state: Any) {
        // The cast throws if the state is not a SplashState. Ready opens groups, Failed opens the
        // scan flow, and Loading opens consents.
        val intent = when (state as SplashState) {
            SplashState.Loading -> Intent(this, ConsentsActivity::class.java)
            SplashState.Ready -> Intent(this, GroupsActivity::class.java)
            SplashState.Failed -> Intent(this, ValdeTraActivity::class.java)
            else -> return
        }
        e_2.clearTask(intent)
        startActivity(intent)
    }

    override fun handleEvent(event: Any) {
        when (event as SplashEvent) {
            SplashEvent.Continue -> {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Registered as a field so it exists before the activity starts. The callback runs whether or
     * not permission was granted, so startup continues either way.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        viewModel.onNotificationPermissionHandled()
    }

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Both views start hidden, transparent and at 80% size, so animateIn fades them in and
        // grows them from 0.8 to 1.
        listOf(binding.name, binding.logo).forEach { view ->
            view.visibility = View.GONE // Hide all views
            view.alpha = 0f // Set all views to be fully transparent initially
            view.scaleX = 0.8f // Set all views to be scaled down horizontally initially
            view.scaleY = 0.8f // Set all views to be scaled down vertically initially
        }

        // The first entrance starts 200 ms after creation. onStart only replays it after a stop.
        handler.postDelayed({
            animateIn()
        }, 200)
    }

    private var wasStopped = false

    private fun animateIn() {
        listOf(binding.name, binding.logo).forEach { view ->
            view
                .animate()
                .alpha(1f) // Animate to fully opaque
                .scaleX(1f) // Animate to full size horizontally
                .scaleY(1f) // Animate to full size vertically
                .withStartAction {
                    // The views stay GONE until the animation begins, so they never show at their
                    // starting 0.8 scale and zero alpha.
                    view.visibility = View.VISIBLE // Ensure the view is visible at the start
                }
        }
    }

    override fun onStart() {
        super.onStart()

        if (wasStopped) {
            animateIn()
        }
    }

    override fun onStop() {
        super.onStop()

        // Drops a pending delayed animateIn so it cannot run while stopped. wasStopped makes
        // onStart replay the entrance instead.
        handler.removeCallbacksAndMessages(null)
        wasStopped = true
    }
}
