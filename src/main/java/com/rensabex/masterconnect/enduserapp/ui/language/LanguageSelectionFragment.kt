/*
 * Displays the selectable languages and keeps them current. onViewCreated installs a
 * LanguageListAdapter whose taps go to the view model's onLanguageSelected. handleState hands
 * pending list items to that adapter. While the fragment is alive, a system configuration change
 * asks the view model to reload.
 */
package com.rensabex.masterconnect.enduserapp.ui.language

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import navigation.navigateUp
import com.rensabex.masterconnect.enduserapp.R
import com.rensabex.masterconnect.enduserapp.databinding.FragmentLanguageSelectionBinding
import com.rensabex.masterconnect.enduserapp.i18n.SystemConfigurationMonitor
import com.rensabex.masterconnect.enduserapp.i18n.registerForSystemConfigurationChangesDuring
import com.rensabex.masterconnect.enduserapp.ui.common.BaseFragment
import com.rensabex.masterconnect.ui.common.delegates.viewBinding
import app.viewmodel.LanguageSelectionAction
import app.viewmodel.LanguageSelectionState

class LanguageSelectionFragment
  : BaseFragment<LanguageSelectionState, LanguageSelectionAction>(),
    SystemConfigurationMonitor.ConfigurationListener {

  override lateinit var viewModel: LanguageSelectionViewModel

  // Uses bind rather than inflate, so it wraps the view returned by onCreateView and is usable
  // only after that view exists.
  private val binding by viewBinding(
    FragmentLanguageSelectionBinding::bind
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Listen for system configuration changes for as long as this fragment lives
    registerForSystemConfigurationChangesDuring(this, lifecycle)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.toolbar.setNavigationOnClickListener {
      navigateUp()
    }
    binding.toolbar.navigationContentDescription = getString(R.string.back)
    // The method reference reads viewModel right here, so the lateinit viewModel must already be
    // set when the view is created, or this throws.
    binding.languageList.adapter = LanguageListAdapter(viewModel::onLanguageSelected)
  }

  override fun handleState(state: LanguageSelectionState) {
    state.items.consumeIfPending { languages ->
      val adapter = binding.languageList.adapter
      // Fails with IllegalArgumentException if the list has no adapter or a different one, naming
      // the actual class in the message.
      require(adapter is LanguageListAdapter) {
        "Adapter is not of type ${LanguageListAdapter::class.java}, but ${adapter?.javaClass}"
      }
      adapter.submitList(languages)
    }
  }

  override fun handleEvent(event: LanguageSelectionAction) {
    // This screen reacts to no events
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.fragment_language_selection, container, false)

  // Only reloadIfPresent is called here; the rows themselves are not touched in this method.
  override fun onSystemConfigurationChanged(configuration: Configuration) {
    viewModel.reloadIfPresent()
  }

}
