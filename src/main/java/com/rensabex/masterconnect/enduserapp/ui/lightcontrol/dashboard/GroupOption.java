/*
 * Menu entries offered for a group; each kind has one shared instance, and OptionsAdapter
 * recognises an entry only by being that INSTANCE.
 */
package com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard;

public abstract class GroupOption {
    public static final class AboutApp extends GroupOption {
        public static final GroupOption.AboutApp INSTANCE = new GroupOption.AboutApp();
    }

    public static final class ChangeLanguage extends GroupOption {
        public static final GroupOption.ChangeLanguage INSTANCE = new GroupOption.ChangeLanguage();
    }

    public static final class RenameGroup extends GroupOption {
        public static final GroupOption.RenameGroup INSTANCE = new GroupOption.RenameGroup();
    }
}
