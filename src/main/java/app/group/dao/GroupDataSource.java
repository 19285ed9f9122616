package app.group.dao;

import lighting.model.UserConfiguration;

/**
 * Only loadGroup and saveGroup take a continuation. getGroup and deleteGroup return directly.
 */
public interface GroupDataSource {
    UserConfiguration getGroup();

    Object loadGroup(yb.c<? super UserConfiguration> continuation);

    Object saveGroup(UserConfiguration userConfiguration, yb.c<? super wb.e_2> continuation);

    void deleteGroup(UserConfiguration userConfiguration);
}
