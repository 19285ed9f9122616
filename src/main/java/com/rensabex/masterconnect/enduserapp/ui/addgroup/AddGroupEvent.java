/*
 * Events from the add-group flow; its only kind, AddDeviceContinue, carries a group id for the
 * next step.
 */
package com.rensabex.masterconnect.enduserapp.ui.addgroup;

public abstract class AddGroupEvent {

    public static final class AddDeviceContinue extends AddGroupEvent {
        public final long groupId;
        public AddDeviceContinue(long groupId) {
            this.groupId = groupId;
        }
    }
}
