package com.rensabex.masterconnect.enduserapp.ui.renamegroup

import args.RenameGroupArgs
import com.rensabex.masterconnect.core.DuplicationException
import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel
import com.rensabex.masterconnect.enduserapp.ext.scheduleWithProvider
import com.rensabex.masterconnect.enduserapp.ext.withBlockingLoadingIndicator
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
   * cache() makes init and every save reuse the loaded group rather than subscribing to the
   * repository again.
   */
  private val groupStream = groupRepository.observeById(args.groupId).cache()

  override fun init() {
    groupStream.scheduleWithProvider(schedulers).subscribeSuccess { group ->
      state = (state ?: RenameGroupState()).copy(
        groupName = group.name,
      )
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
    val errorHandler = createErrorHandler()
    // A duplicate name becomes a field error in the fragment instead of going to the default
    // handlers; other errors still reach them.
    errorHandler.handlers.add(0, TypedErrorHandler(DuplicationException::class.java) {
      state = (state ?: RenameGroupState()).copy(
        errorMessage = RenameGroupState.RenameGroupError.DuplicateName,
      )
    })

    rename.subscribeSuccess(errorHandler = errorHandler) {
      postEvent(RenameGroupEvent.Save)
    }
  }
}
