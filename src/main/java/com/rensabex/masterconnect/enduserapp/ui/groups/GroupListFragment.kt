/*
 * Shows the stored groups and forwards the user's actions to GroupListViewModel, which answers on
 * two channels: states redraw the list and pick which of the add and remove buttons shows, while
 * one-off events navigate or open the options dialog. Adapter taps and long presses go straight to
 * view model methods. removeSelectedGroups reads the checked items back out of the adapter and
 * passes their ids to the view model.
 */
package com.rensabex.masterconnect.enduserapp.ui.groups

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ui.binding.FragmentGroupListBinding
import com.rensabex.masterconnect.enduserapp.R
import com.rensabex.masterconnect.enduserapp.ui.addgroup.GroupClickListener
import com.rensabex.masterconnect.enduserapp.ui.common.BaseFragment
import com.rensabex.masterconnect.enduserapp.ui.common.dialog.ListDialog
import com.rensabex.masterconnect.enduserapp.ui.common.models.EditMode
import com.rensabex.masterconnect.ui.common.delegates.viewBinding
import groups.GroupListAdapter
import groups.GroupListClickListener
import groups.ToLightControlAction

/**
 * The stored groups (start of the groups activity): a tap opens a group, a long press selects
 * groups for removal, "+" scans a new group, and the toolbar's options offer remove, language
 * (when there is more than one) and about.
 */
class GroupListFragment : BaseFragment<GroupsState, GroupsState>(R.layout.fragment_group_list) {

    override lateinit var viewModel: GroupListViewModel

    private val binding by viewBinding(FragmentGroupListBinding::bind)

    private var optionsDialog: ListDialog<*>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            groupList.adapter = GroupListAdapter(viewModel::onGroupClicked, viewModel::enterEditMode)
            addGroupButton.setOnClickListener(GroupListClickListener(this@GroupListFragment, 0))
            val options = GroupListClickListener(this@GroupListFragment, 1)
            // Every menu item runs the same options listener, and the click is always reported as
            // handled.
            toolbar.setOnMenuItemClickListener { options.onClick(toolbar); true }
            removeGroupsButton.setOnClickListener(GroupClickListener(this@GroupListFragment, this, 1))
        }
    }

    /**
     * The stored groups are read again each time the list comes back into view, since another
     * screen may have added or renamed one; the first start loads them through start().
     */
    override fun onStart() {
        viewModel.reloadIfPresent()
        super.onStart()
    }

    override fun handleState(state: GroupsState) {
        // Any state other than Ready, such as Empty, draws an empty list and so also leaves edit
        // mode.
        val groups = (state as? GroupsState.Ready)?.items ?: emptyList()
        // Edit mode is derived from the items, not stored: enterEditMode moves every group to
        // NOT_SELECTED, so one such group is enough, and a reload resets all of them to
        // NOT_AVAILABLE. For example [A NOT_AVAILABLE] gives false and the add button shows; after
        // a long press [A NOT_SELECTED] gives true and the remove button shows instead.
        val editing = groups.any { it.editMode != EditMode.NOT_AVAILABLE }
        with(binding) {
            (groupList.adapter as GroupListAdapter).submitList(groups)
            removeGroupsButton.isVisible = editing
            addGroupButton.isVisible = !editing
        }
    }

    override fun handleEvent(event: GroupsState) {
        when (event) {
            is GroupsState.GroupSelected -> findNavController().navigate(ToLightControlAction(event.groupId))
            is GroupsState.Creating -> findNavController().navigate(ActionOnlyNavDirections(R.id.toValdeTra))
            is GroupsState.Loaded -> {
                // Dismissing any earlier dialog first means repeated Loaded events never leave two
                // option dialogs on screen.
                optionsDialog?.dismiss()
                optionsDialog = ListDialog(requireActivity(), event.groups, OptionAdapter { option ->
                    when (option) {
                        GroupOption.RemoveOption.instance -> viewModel.enterEditMode()
                        GroupOption.LanguageOption.instance -> findNavController().navigate(ActionOnlyNavDirections(R.id.toLanguageSelection))
                        GroupOption.AboutOption.instance -> findNavController().navigate(ActionOnlyNavDirections(R.id.toAbout))
                    }
                    // The dialog closes after any option, including those that navigate away.
                    optionsDialog?.dismiss()
                }).apply { show() }
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Removes the groups whose checkbox is checked.
         */
        @JvmStatic
        fun removeSelectedGroups(fragment: GroupListFragment, binding: FragmentGroupListBinding) {
            val adapter = binding.groupList.adapter as GroupListAdapter
            // filterIsInstance skips list entries that are not groups; with nothing checked the id
            // list is empty, and removeGroups still runs and reloads.
            val selected = adapter.items.filterIsInstance<group.Group>().filter { it.editMode == EditMode.SELECTED }
            fragment.viewModel.removeGroups(selected.map { it.id })
        }
    }
}
