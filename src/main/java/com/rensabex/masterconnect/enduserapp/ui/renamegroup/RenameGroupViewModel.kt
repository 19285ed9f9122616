/*
 * Loads a group by id for the rename screen and performs the rename. One cached group stream feeds
 * both onLoad, which seeds the name into state, and onSaveAction. That method renames the cached
 * group while a blocking loading indicator shows, maps a DuplicationException to the DuplicateName
 * error and otherwise emits Save.
 */
package com.rensabex.masterconnect.enduserapp.ui.renamegroup

import args.RenameGroupArgs
import com.rensabex.masterconnect.core.DuplicationException
import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel
import com.rensabex.masterconnect.enduserapp.ext.scheduleSingle as scheduleWithProvider
import com.rensabex.masterconnect.enduserapp.ext.withBlockingLoading as withBlockingLoadingIndicator
import errors.TypedErrorHandler
import data.repository.HistoryRepository
import app.factory.SchedulerProvider
import usecase.RenameGroupUseCase

class RenameGroupViewModel(
  args: RenameGroupArgs,
  groupRepository: HistoryRepository,
  val renameGroupUseCase: RenameGroupUseCase,
  val schedulers: SchedulerProvider,
) : BaseViewModel<RenameGroupState, RenameGroupEvent>() {

  /**
   * cache replays the first-loaded group to later subscribers, so saving does not query the
   * repository again.
   */
  private val groupStream = groupRepository.observeById(args.groupId).cache()

  override fun onLoad() {
    groupStream.scheduleWithProvider(schedulers).subscribeSingle { group ->
      setState((getState() ?: RenameGroupState()).copy(
        groupName = group.name,
      ))
    }
  }

  fun onSaveAction(newName: String) {
    val rename = groupStream
      .flatMap { group ->
        renameGroupUseCase.execute(RenameGroupUseCase.RenameParams(group, newName))
      }
      .scheduleWithProvider(schedulers)
      .withBlockingLoadingIndicator(this)

    // Duplicate names are handled before the default error handlers.
    val errorHandler = getErrorHandler()
    errorHandler.plugins.add(0, TypedErrorHandler(DuplicationException::class.java) {
      setState((getState() ?: RenameGroupState()).copy(
        errorMessage = RenameGroupState.RenameGroupError.DuplicateName,
      ))
    })

    subscribe(rename, errorHandler = errorHandler) {
      // Runs on the rename's result, after which the fragment navigates up.
      sendEvent(RenameGroupEvent.Save.INSTANCE)
    }
  }
}
