/*
 * Three options, each a subclass with one shared static instance. OptionAdapter tells them apart
 * by matching against these instances.
 */
package com.rensabex.masterconnect.enduserapp.ui.groups;

public abstract class GroupOption {

  public static final class RemoveOption extends GroupOption {
    public static final RemoveOption instance = new RemoveOption();
  }

  public static final class LanguageOption extends GroupOption {
    public static final LanguageOption instance = new LanguageOption();
  }

  public static final class AboutOption extends GroupOption {
    public static final AboutOption instance = new AboutOption();
  }

}
