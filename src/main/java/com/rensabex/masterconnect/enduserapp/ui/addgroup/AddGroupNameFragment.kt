/*
 * Lets the user enter a new group's name. Each edit builds a new state on the view model, and
 * handleState applies that state to the Next button and the input error. When the view model sends
 * AddDeviceContinue, the fragment navigates to light control for that group and closes its
 * activity.
 */
package com.rensabex.masterconnect.enduserapp.ui.addgroup

import android.os.Bundle
import android.view.View
import groups.ToLightControlAction
import com.rensabex.masterconnect.enduserapp.R
import com.rensabex.masterconnect.enduserapp.databinding.FragmentAddGroupNameBinding
import com.rensabex.masterconnect.enduserapp.ui.common.BaseFragment
import com.rensabex.masterconnect.ui.common.delegates.viewBinding
import androidx.navigation.fragment.NavHostFragment as NavigationHelpers
import app.rx.TextChangedWatcher
import navigation.navigateUp

class AddGroupNameFragment : BaseFragment<AddGroupNameState, AddGroupEvent>(R.layout.fragment_add_group_name) {

    override lateinit var viewModel: AddGroupNameViewModel

    private val binding by viewBinding(FragmentAddGroupNameBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener {
                navigateUp()
            }
            groupNameInput.addTextChangedListener(TextChangedWatcher { text ->
                val current = viewModel.getState() ?: AddGroupNameState()
                // Whitespace-only input such as "   " disables Next.
                val isSubmitEnabled = text.isNotBlank()
                val newState = AddGroupNameState(current.isSubmitEnabled, current.errorMessage)
                newState.isSubmitEnabled.setValue(isSubmitEnabled)
                // Every edit clears any earlier duplicate-name error, so the message disappears as
                // soon as the user changes the name.
                newState.errorMessage.setValue(AddGroupNameState.Error.NoError)
                viewModel.setState(newState)
            })
            nextButton.setOnClickListener(GroupClickListener(this@AddGroupNameFragment, this, 0))
        }
    }

    override fun handleState(state: AddGroupNameState) {
        with(binding) {
            state.isSubmitEnabled.consumeIfPending {
                nextButton.isEnabled = it
            }
            state.errorMessage.consumeIfPending { error ->
                groupNameInputLayout.error = if (error == AddGroupNameState.Error.DuplicateName) {
                    getString(R.string.group_with_name_exists)
                } else {
                    null
                }
            }
        }
    }

    override fun handleEvent(event: AddGroupEvent) {
        if (event is AddGroupEvent.AddDeviceContinue) {
            // Navigates first, passing the group id from the event as the action argument, and
            // only then finishes the host activity.
            NavigationHelpers.findNavController(this).navigate(ToLightControlAction(event.groupId))
            activity?.finish()
        }
    }
}
