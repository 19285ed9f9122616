package app.group.dao;

import lighting.model.Group;

import java.util.List;

public interface DeviceStorage {
  /**
   * Looks up a group by the same kind of zigbeeGroupId that removeByIds takes.
   */
  Group getById(long zigbeeGroupId);

  List<Group> getAll();

  int getIndex(Group group);

  /**
   * Inserts a group.
   */
  long insert(Group groupToAdd);

  /**
   * Removes the groups with the given IDs.
   */
  void removeByIds(List<Long> zigbeeGroupIds);


}
