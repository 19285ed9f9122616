/*
 * States for the groups UI, one subclass per state. Empty, Creating and Refreshing carry no data
 * and have one shared instance each. Loaded holds the option list, GroupSelected the chosen
 * group's id, and Ready the groups themselves.
 */
package com.rensabex.masterconnect.enduserapp.ui.groups;

import java.util.List;

import group.Group;

public abstract class GroupsState {

  public static final class Loaded extends GroupsState {
    public final List<GroupOption> groups;

    public Loaded(List<? extends GroupOption> groups) {
      // The list is stored as passed, cast to List<GroupOption>.
      this.groups = (List<GroupOption>) groups;
    }
  }

  public static final class Empty extends GroupsState {
    public static final Empty instance = new Empty();
  }

  public static final class GroupSelected extends GroupsState {
    public final long groupId;

    public GroupSelected(long groupId) {
      this.groupId = groupId;
    }
  }

  public static final class Creating extends GroupsState {
    public static final Creating instance = new Creating();
  }

  public static final class Refreshing extends GroupsState {
    public static final Refreshing instance = new Refreshing();
  }

  public static final class Ready extends GroupsState {
    public final List<Group> items;

    public Ready(List<Group> items) {
      this.items = items;
    }
  }

}
