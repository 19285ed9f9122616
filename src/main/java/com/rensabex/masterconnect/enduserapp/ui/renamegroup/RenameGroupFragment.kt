/*
 * Shows rename-group state and passes user input to RenameGroupViewModel. Typing rebuilds the
 * state, enabling submit only for non-blank text and clearing any error. Save sends the field's
 * text to the view model, handleState writes the state's values into the views, and a Save event
 * closes the screen.
 */
package com.rensabex.masterconnect.enduserapp.ui.renamegroup

import android.os.Bundle
import android.view.View
import com.rensabex.masterconnect.enduserapp.R
import com.rensabex.masterconnect.enduserapp.databinding.FragmentRenameGroupBinding
import com.rensabex.masterconnect.enduserapp.ui.common.BaseFragment
import com.rensabex.masterconnect.ui.common.delegates.viewBinding
import app.rx.TextChangedWatcher
import navigation.navigateUp

class RenameGroupFragment : BaseFragment<RenameGroupState, RenameGroupEvent>(R.layout.fragment_rename_group) {

  private val binding by viewBinding(FragmentRenameGroupBinding::bind)

  /**
   * Must be assigned before the view is created or a listener fires, or the property access
   * throws.
   */
  override lateinit var viewModel: RenameGroupViewModel

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initUi()
  }

  private fun initUi() {
    with(binding) {
      toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

      // Because each keystroke resets the error to NoError, a duplicate-name message disappears as
      // soon as the user edits the name.
      groupNameInput.addTextChangedListener(TextChangedWatcher { text ->
        viewModel.setState((viewModel.getState() ?: RenameGroupState()).copy(
          isSubmitEnabled = !text.isBlank(),
          errorMessage = RenameGroupState.RenameGroupError.NoError,
        ))
      })

      saveButton.setOnClickListener {
        viewModel.onSaveAction(groupNameInput.text.toString())
      }
    }
  }

  override fun handleState(state: RenameGroupState) {
    with(binding) {
      state.groupName.consumeIfPending {
        // Setting the text also fires the watcher above, so a loaded non-blank name enables the
        // save button.
        groupNameInput.setText(it)
        groupNameInput.requestFocus()
      }

      state.isSubmitEnabled.consumeIfPending {
        saveButton.isEnabled = it
      }

      state.errorMessage.consumeIfPending {
        // Any error other than DuplicateName, including NoError, clears the field's error text by
        // setting it to null.
        groupNameInputLayout.error = if (it == RenameGroupState.RenameGroupError.DuplicateName) {
          getString(R.string.group_with_name_exists)
        } else {
          null
        }
      }
    }
  }

  override fun handleEvent(event: RenameGroupEvent) {
    // Save is sent only after a successful rename, so the fragment goes back to the previous
    // screen.
    when (event) {
      is RenameGroupEvent.Save -> navigateUp()
    }
  }
}
