/*
 * Writes and reads single Account rows in the accounts table through a Room database. update runs
 * a prepared UPDATE inside a transaction, binding each entity field to a numbered placeholder.
 * findById runs a SELECT by id and rebuilds an Account from the first row's columns. Both use the
 * shared converter for the two date columns, so toDate must turn the Long that fromDate writes
 * back into the same Date. The column names in the SQL, the bind positions, the cursor reads and
 * the Account constructor order must all stay in step.
 */
package app.project.dao;

import android.database.Cursor;

import androidx.camera.core.impl.utils.executor.e_2;
import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.model.Account;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AccountDaoImpl implements AccountDao {
    /**
     * Shared by the adapter's bind and by findById, so reads and writes of created_at and
     * updated_at go through the same conversion.
     */
    public final e_2 converter;
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused for every update call; it holds both the UPDATE
     * text and the bind logic for one Account.
     */
    public final EntityDeletionOrUpdateAdapter<Account> updateAdapter;

    public AccountDaoImpl(RoomDatabase __db) {
        this.converter = new e_2();
        this.database = __db;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<>(__db) {

            @Override
            public String createQuery() {
                // Eleven placeholders: ten SET columns, then the WHERE key. UPDATE OR ABORT makes
                // a constraint conflict fail this statement instead of replacing or ignoring the
                // row.
                return "UPDATE OR ABORT `accounts` SET `id` = ?,`email` = ?,`display_name` = ?,`encryptedPassword` = ?,`encryptedAccessToken` = ?,`encryptedRefreshToken` = ?,`avatar_resource` = ?,`created_at` = ?,`updated_at` = ?,`updated_by` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Account entity) {
                // Position 1 sets the id column to the entity's own accountId. Position 11 binds
                // the same value again for the WHERE clause, so the row is found and written back
                // under an unchanged id.
                statement.bindLong(1, entity.accountId);
                // Each nullable field binds SQL NULL when it is null and otherwise its text or
                // blob. A null field therefore clears the stored column rather than keeping its
                // old value.
                if (entity.email == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.email);
                }
                if (entity.displayName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.displayName);
                }
                if (entity.encryptedPassword == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindBlob(4, entity.encryptedPassword);
                }
                if (entity.encryptedAccessToken == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindBlob(5, entity.encryptedAccessToken);
                }
                if (entity.encryptedRefreshToken == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, entity.encryptedRefreshToken);
                }
                if (entity.avatarResourceUri == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.avatarResourceUri);
                }
                // When converter.fromDate returns null, created_at is stored as NULL; otherwise
                // the Long is stored as an integer.
                Long _tmp = AccountDaoImpl.this.converter.fromDate(entity.createdAt);
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp);
                }
                Long _tmp_1 = AccountDaoImpl.this.converter.fromDate(entity.updatedAt);
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_1);
                }
                if (entity.updatedBy == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.updatedBy);
                }
                // Must fill the placeholder after WHERE. An Account whose accountId has no row
                // updates nothing, and no error is raised.
                statement.bindLong(11, entity.accountId);
            }
        };
    }

    @Override
    public void update(Account account) {
        this.database.assertNotSuspendingTransaction();
        // The transaction wraps the single UPDATE. setTransactionSuccessful comes after handle, so
        // if handle throws, endTransaction in finally rolls the change back instead of committing
        // it.
        this.database.beginTransaction();
        try {
            // handle returns the number of changed rows, which is dropped here, so callers cannot
            // tell whether a row matched.
            this.updateAdapter.handle(account);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Account findById(long id) {
        long _tmpAccountId;
        String _tmpEmail;
        String _tmpDisplayName;
        byte[] _tmpEncryptedPassword;
        byte[] _tmpEncryptedAccessToken;
        byte[] _tmpEncryptedRefreshToken;
        String _tmpAvatarResourceUri;
        Date _tmpCreatedAt;
        Date _tmpUpdatedAt;
        String _tmpUpdatedBy;
        String _sql = "SELECT * FROM accounts WHERE id = ?";
        // Takes a query object from Room's shared pool sized for one argument. The release in
        // finally returns it to the pool, so every path must reach that block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        // Runs the query on the calling thread and returns a cursor, which is closed in finally.
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // Column indexes are looked up by name once, before any row is read. A name missing
            // from the result makes getColumnIndexOrThrow throw, so renaming a table column means
            // changing these strings too.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
            int _cursorIndexOfEncryptedAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedAccessToken");
            int _cursorIndexOfEncryptedRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedRefreshToken");
            int _cursorIndexOfAvatarResourceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_resource");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
            // Stays null when no row has the given id, so callers get null rather than an
            // exception for an unknown account.
            Account _result = null;
            // Only the first row is read; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                _tmpAccountId = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                if (_cursor.isNull(_cursorIndexOfEncryptedPassword)) {
                    _tmpEncryptedPassword = null;
                } else {
                    _tmpEncryptedPassword = _cursor.getBlob(_cursorIndexOfEncryptedPassword);
                }
                if (_cursor.isNull(_cursorIndexOfEncryptedAccessToken)) {
                    _tmpEncryptedAccessToken = null;
                } else {
                    _tmpEncryptedAccessToken = _cursor.getBlob(_cursorIndexOfEncryptedAccessToken);
                }
                if (_cursor.isNull(_cursorIndexOfEncryptedRefreshToken)) {
                    _tmpEncryptedRefreshToken = null;
                } else {
                    _tmpEncryptedRefreshToken = _cursor.getBlob(_cursorIndexOfEncryptedRefreshToken);
                }
                if (_cursor.isNull(_cursorIndexOfAvatarResourceUri)) {
                    _tmpAvatarResourceUri = null;
                } else {
                    _tmpAvatarResourceUri = _cursor.getString(_cursorIndexOfAvatarResourceUri);
                }
                // A NULL created_at becomes a null Long before conversion, so toDate receives null
                // rather than 0.
                Long _tmp = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt);
                _tmpCreatedAt = this.converter.toDate(_tmp);
                Long _tmp_1 = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt);
                _tmpUpdatedAt = this.converter.toDate(_tmp_1);
                if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
                    _tmpUpdatedBy = null;
                } else {
                    _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
                }
                // The argument order must match the Account constructor. Swapping two String
                // fields, such as email and displayName, would still compile and silently mix them
                // up.
                _result = new Account(_tmpAccountId, _tmpEmail, _tmpDisplayName, _tmpEncryptedPassword, _tmpEncryptedAccessToken, _tmpEncryptedRefreshToken, _tmpAvatarResourceUri, _tmpCreatedAt, _tmpUpdatedAt, _tmpUpdatedBy);
            }
            return _result;
        } finally {
            // Runs on both normal return and exception, closing the cursor before the pooled
            // statement is given back.
            _cursor.close();
            _statement.release();
        }
    }
}
