package com.rensabex.masterconnect.enduserapp.ui.addgroup

import model.Group
import usecase.RenameGroupUseCase

/**
 * Returns a renamer for a group.
 */
fun AddGroupNameViewModel.renameGroup(name: String) = { group: Group ->
    router.execute(RenameGroupUseCase.RenameParams(group, name))
}
