/*
 * Declares lookups of a FullProject by group id and of a certificate holder by account and group.
 */
package app.project.dao;

import app.model.FullProject;
import app.model.OperationalCertificateHolder;

public interface LinkDao {
    FullProject findGroupById(long groupId);

    OperationalCertificateHolder findByKeys(long accountId, long groupId);
}
