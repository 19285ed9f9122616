/*
 * Single event of the rename-group screen, a save request, shared as one instance.
 */
package com.rensabex.masterconnect.enduserapp.ui.renamegroup;

public abstract class RenameGroupEvent {
    public static final class Save extends RenameGroupEvent {
        public static final RenameGroupEvent.Save INSTANCE = new RenameGroupEvent.Save();
    }
}
