/*
 * Holds a UserConfigDaoImpl and a UserConfiguration and, when invoked with an argument it ignores,
 * writes the configuration through the DAO as either an update or an insert.
 */
package app.group.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lighting.model.UserConfiguration;

public final class GroupSyncContinuation implements Function1 {
    public final UserConfigDaoImpl dao;
    public final UserConfiguration configuration;

    // Updates the stored configuration under its existing id, or inserts it when none is stored.
    @Override
    public final Object invoke(Object o) {
        UserConfigDaoImpl dao = this.dao;
        UserConfiguration configuration = this.configuration;
        UserConfiguration existing = dao.getGroup();
        Unit result;
        if (existing != null) {
            dao.update(UserConfiguration.copyWithId(configuration, existing.id));
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // result is null only when getGroup returned null, so insert runs only when nothing is
        // stored. Unit is returned in both cases.
        if (result == null) {
            dao.insert(configuration);
        }
        return Unit.INSTANCE;
    }

    public GroupSyncContinuation(UserConfigDaoImpl dao, UserConfiguration configuration) {
        this.dao = dao;
        this.configuration = configuration;
    }
}
