package com.rensabex.masterconnect.enduserapp.ui.addgroup;

public abstract class AddGroupEvent {

    public static final class WithGroupId extends AddGroupEvent {
        public final long groupId;
        public WithGroupId(long groupId) {
            this.groupId = groupId;
        }
    }
}
