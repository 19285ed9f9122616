/*
 * Shows the about screen and passes each tap to the injected view model instead of acting on it
 * here. The view model answers with AboutEvent values, and handleEvent turns each one into a
 * navigation step or opening a URL. Control runs one way: listener, then a viewModel method, then
 * back to this fragment as an event. handleState ignores the state, so the screen's content is set
 * once in onViewCreated.
 */
package com.rensabex.masterconnect.enduserapp.ui.about

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.camera.core.impl.utils.executor.e_2
import androidx.navigation.fragment.findNavController
import com.rensabex.masterconnect.enduserapp.R
import com.rensabex.masterconnect.enduserapp.databinding.FragmentAboutBinding
import com.rensabex.masterconnect.enduserapp.ui.common.BaseFragment
import com.rensabex.masterconnect.ui.common.delegates.viewBinding
import javax.inject.Inject

class AboutFragment : BaseFragment<AboutState, AboutEvent>(R.layout.fragment_about) {

    private val binding by viewBinding { view -> FragmentAboutBinding.bind(view) }

    @Inject
    override lateinit var viewModel: AboutViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
        // The version label is filled by passing a fixed string literal into the placeholder
        // resource, not by reading the installed package's version.
        binding.applicationVersionLabel.text =
            getString(R.string.application_version_placeholder, "1.3-b11215")
        binding.licensesButton.setOnClickListener { viewModel.onLicensesClicked() }
        binding.privacyPolicyButton.setOnClickListener { viewModel.onPrivacyPolicyClicked() }
        binding.termsOfUseButton.setOnClickListener { viewModel.onTermsOfUseClicked() }
    }

    override fun handleState(state: AboutState) { }

    override fun handleEvent(event: AboutEvent) {
        // Any AboutEvent without a branch here falls through this statement-form when and causes
        // no action.
        when (event) {
            is AboutEvent.Back ->
                findNavController().navigate(AboutNavDirection(true))
            is AboutEvent.OpenLicenses ->
                findNavController().navigate(ActionOnlyNavDirections(R.id.toLicenses))
            is AboutEvent.OpenPrivacyPolicy ->
                e_2.openUrl(requireContext(), event.privacyUrl)
        }
    }
}
