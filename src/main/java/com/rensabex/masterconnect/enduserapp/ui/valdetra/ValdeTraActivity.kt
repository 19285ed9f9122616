/*
 * Hosts the scan flow's navigation host and chooses the screen it starts on. The injected view
 * model reports whether the scan intro was finished, and handleEvent turns that event into a
 * freshly built navigation graph with the matching start destination.
 */
package com.rensabex.masterconnect.enduserapp.ui.valdetra

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.fragment.NavHostFragment
import com.rensabex.masterconnect.enduserapp.R
import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel
import com.rensabex.masterconnect.enduserapp.databinding.ActivityValdeTraBinding
import com.rensabex.masterconnect.enduserapp.ui.common.BaseActivity
import com.rensabex.masterconnect.ui.common.delegates.viewBinding
import javax.inject.Inject

class ValdeTraActivity : BaseActivity<Any, ValdeTraEvent>() {

    /**
     * Injected as a field; getViewModel returns it, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: ValdeTraViewModel

    override fun getViewModel(): BaseViewModel<Any, ValdeTraEvent> {
        return viewModel
    }

    private val binding by viewBinding { ActivityValdeTraBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun handleEvent(event: ValdeTraEvent) {
        // The cast throws ClassCastException if any event other than a ValdeTraEvent reaches this
        // activity.
        when (event) {
            // Next (intro already finished) starts the flow at the scan screen, while Close starts
            // it at the intro screen.
            ValdeTraEvent.Next.INSTANCE -> navigateToDestination(R.id.scanFragment)
            ValdeTraEvent.Close.INSTANCE -> navigateToDestination(R.id.scanIntroFragment)
        }
    }

    private fun navigateToDestination(@IdRes destination: Int) {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.valdeTraNavigationHost) as NavHostFragment).navController
        val navGraph =
            navController.navInflater.inflate(R.navigation.scan_flow_nav_graph)
        // Each call inflates a new graph so its start destination can be changed before it is
        // attached; setGraph then replaces the current graph and back stack, making the chosen
        // screen the root.
        navGraph.setStartDestination(destination)
        navController.setGraph(navGraph, null)
    }
}
