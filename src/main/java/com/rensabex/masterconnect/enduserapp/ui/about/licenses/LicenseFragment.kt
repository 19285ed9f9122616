/*
 * Shows the list of licenses. The view model's state carries the licenses as a pending value, and
 * handleState gives them to a new LicenseAdapter when it consumes them. The toolbar's navigation
 * button goes up one step, and events are ignored.
 */
package com.rensabex.masterconnect.enduserapp.ui.about.licenses

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import com.rensabex.masterconnect.enduserapp.R
import com.rensabex.masterconnect.enduserapp.databinding.FragmentLicensesBinding
import app.ui.LicenseAdapter
import com.rensabex.masterconnect.enduserapp.ui.LicenseEvent
import com.rensabex.masterconnect.enduserapp.ui.LicenseState
import com.rensabex.masterconnect.enduserapp.ui.common.BaseFragment
import com.rensabex.masterconnect.ui.common.delegates.viewBinding
import javax.inject.Inject

class LicenseFragment : BaseFragment<LicenseState, LicenseEvent>(R.layout.fragment_licenses) {

    @Inject
    override lateinit var viewModel: LicenseViewModel

    private val binding by viewBinding { view -> FragmentLicensesBinding.bind(view) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Raises this view's Z to 1 so it draws above sibling views that have a lower Z.
        ViewCompat.setTranslationZ(view, 1f)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // remeasuring itself on those changes.
        binding.listLicenses.setHasFixedSize(true)
    }

    override fun handleState(state: LicenseState) {
        state.licenses.consumeIfPending { licenses ->
            binding.listLicenses.adapter = LicenseAdapter(licenses)
        }
    }

    override fun handleEvent(event: LicenseEvent) { }
}
