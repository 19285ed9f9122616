/*
 * Turns a created group into an AddDeviceContinue event carrying its id.
 */
package com.rensabex.masterconnect.enduserapp.ui.addgroup

import model.Group

val AddGroupNameViewModel.onGroupCreated: (Group) -> Unit
    get() = { group ->
        sendEvent(AddGroupEvent.AddDeviceContinue(group.groupId))
    }
