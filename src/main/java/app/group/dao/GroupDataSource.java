/*
 * Declares access to a stored UserConfiguration: blocking getGroup and deleteGroup, and suspending
 * loadGroup and saveGroup in their Continuation-taking JVM form.
 */
package app.group.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import lighting.model.UserConfiguration;

public interface GroupDataSource {
    UserConfiguration getGroup();

    Object loadGroup(Continuation<? super UserConfiguration> continuation);

    Object saveGroup(UserConfiguration userConfiguration, Continuation<? super Unit> continuation);

    void deleteGroup(UserConfiguration userConfiguration);
}
