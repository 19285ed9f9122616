/*
 * Loads the stored groups into GroupsState and turns user actions into new states or events. Every
 * load rebuilds the items from the repository with edit mode off, so reloading after a removal is
 * what leaves edit mode; entering edit mode changes the current items in place and publishes them
 * again.
 */
package com.rensabex.masterconnect.enduserapp.ui.groups

import app.factory.SchedulerProvider
import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel
import com.rensabex.masterconnect.enduserapp.ext.scheduleCompletable
import com.rensabex.masterconnect.enduserapp.ext.scheduleSingle
import com.rensabex.masterconnect.enduserapp.ext.withBlockingLoading
import com.rensabex.masterconnect.enduserapp.ui.common.models.EditMode
import data.repository.HistoryRepository
import group.Group
import groups.GroupListStateUtils
import localization.LanguageManager
import model.GroupId

/**
 * The stored groups as list items. A long press puts the list in edit mode (every group gets a
 * checkbox); removing deletes the checked groups and reloads the list, which ends edit mode.
 * Events: [GroupsState.GroupSelected] opens a group, [GroupsState.Creating] the scan flow and
 * [GroupsState.Loaded] the options.
 */
class GroupListViewModel(
    private val groupRepository: HistoryRepository,
    @JvmField val languageManager: LanguageManager,
    private val schedulers: SchedulerProvider,
) : BaseViewModel<GroupsState, GroupsState>() {

    override fun onLoad() {
        // The current state passes through withLoading before the repository is queried; the
        // result later replaces it wholesale.
        setState(GroupListStateUtils.withLoading(getState(), true))
        groupRepository.observeAll()
            .scheduleSingle(schedulers)
            .subscribeSingle { groups ->
                setState(
                    if (groups.isEmpty()) GroupsState.Empty.instance
                    else GroupsState.Ready(groups.map { Group(it.groupId, it.name, EditMode.NOT_AVAILABLE) })
                )
            }
    }

    fun onGroupClicked(group: Group) {
        sendEvent(GroupsState.GroupSelected(group.id))
    }

    /**
     * Shows a checkbox on every group; the ones already selected stay selected.
     */
    fun enterEditMode() {
        // Edit mode needs items, so an Empty or any other non-Ready state makes this call do
        // nothing.
        val state = getState() as? GroupsState.Ready ?: return
        state.items.filter { it.editMode == EditMode.NOT_AVAILABLE }.forEach { it.setEditMode(EditMode.NOT_SELECTED) }
        // The items were changed in place, so a new Ready wrapping the same list is published to
        // hand observers a new state object.
        setState(GroupsState.Ready(state.items))
    }

    fun removeGroups(ids: List<Long>) {
        val removal = groupRepository.deleteByIds(ids.map { GroupId(it) })
            .scheduleCompletable(schedulers)
            .withBlockingLoading(this)
        // Completion reloads from the repository, which replaces the items and so ends edit mode.
        subscribeCompletable(removal) { onLoad() }
    }
}
