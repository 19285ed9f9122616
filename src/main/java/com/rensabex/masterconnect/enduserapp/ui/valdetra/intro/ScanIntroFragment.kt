/*
 * Shows the scan intro and, on Continue, stores that the intro is finished before moving to the
 * scan screen. Navigation happens only after the save completes and IntroEvent.Continue comes back
 * through handleEvent.
 */
package com.rensabex.masterconnect.enduserapp.ui.valdetra.intro

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.viewmodel2.SettingsViewModel
import com.rensabex.masterconnect.enduserapp.R
import com.rensabex.masterconnect.enduserapp.databinding.FragmentScanIntroBinding
import com.rensabex.masterconnect.enduserapp.ext.scheduleCompletable
import com.rensabex.masterconnect.enduserapp.ext.withBlockingLoading
import com.rensabex.masterconnect.enduserapp.ui.common.BaseFragment
import com.rensabex.masterconnect.ui.common.delegates.viewBinding

class ScanIntroFragment : BaseFragment<Any, Any>(R.layout.fragment_scan_intro) {

    /**
     * This class never assigns it, so reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: SettingsViewModel

    private val binding by viewBinding { view: View -> FragmentScanIntroBinding.bind(view) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.continueButton.setOnClickListener {
            // Navigation waits for this completable, so the flag is stored before the scan screen
            // opens; on a later launch ValdeTraViewModel sends Next and the intro is skipped.
            viewModel.subscribeCompletable(viewModel.preferences.finishScanIntro()
                .scheduleCompletable(viewModel.schedulers)
                .withBlockingLoading(viewModel),
                onComplete = { viewModel.sendEvent(IntroEvent.Continue.INSTANCE) })
        }
    }

    override fun handleState(state: Any) {
        // static content
    }

    override fun handleEvent(event: Any) {
        // The as-cast throws ClassCastException for any event that is not an IntroEvent.
        when (event as IntroEvent) {
            is IntroEvent.Continue -> findNavController().navigate(ActionOnlyNavDirections(R.id.toScanFragment))
        }
    }
}
