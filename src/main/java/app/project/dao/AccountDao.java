/*
 * Declares the single-row update and lookup-by-id operations for Account records.
 */
package app.project.dao;

import app.model.Account;

public interface AccountDao {
    void update(Account account);

    Account findById(long id);
}
