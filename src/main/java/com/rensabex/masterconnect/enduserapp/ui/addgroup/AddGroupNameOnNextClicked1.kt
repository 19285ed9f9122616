package com.rensabex.masterconnect.enduserapp.ui.addgroup

import model.Group
import usecase.DefaultRenameGroupUseCase
import usecase.RenameGroupUseCase

/**
 * Returns a renamer for a group. router must be a DefaultRenameGroupUseCase, or the cast throws.
 */
fun AddGroupNameViewModel.renameGroup(name: String) = { group: Group ->
    (router as DefaultRenameGroupUseCase).perform(RenameGroupUseCase.RenameGroupRequest(group, name))
}
