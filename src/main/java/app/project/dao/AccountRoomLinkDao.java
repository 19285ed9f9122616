/*
 * Declares a lookup of GroupWithZones lists by account id.
 */
package app.project.dao;

import app.model.GroupWithZones;

import java.util.List;

public interface AccountRoomLinkDao {
    List<GroupWithZones> findByAccountId(long accountId);
}
