/*
 * Reads the single row of the state table and splits its prefixed columns into a Project and an
 * Account, which are wrapped together in a ProjectState. getState looks up sixteen columns by name
 * and builds each part only when at least one of its eight columns is non-null. Nullable timestamp
 * columns are converted through executor.toDate. The result is null when the table is empty, and
 * either part may be null inside a non-null ProjectState.
 */
package app.project.dao;

import android.database.Cursor;

import androidx.camera.core.impl.utils.executor.e_2;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.model.Account;
import app.model.CertificateKeyPair;
import app.model.Project;
import app.model.ProjectState;
import androidx.room.RoomSQLiteQuery;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds only the database and the date helper; getState opens and closes its own cursor on each
 * call, so nothing is cached between calls.
 */
public final class StateDaoImpl implements StateDao {
    /**
     * Supplies toDate for the four timestamp columns read in getState.
     */
    public final e_2 executor = new e_2();

    /**
     * Supplied by the caller, queried by getState and never closed here.
     */
    public final RoomDatabase database;

    public StateDaoImpl(RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Returns null when the state table has no row. Because of LIMIT 1 at most one row is read,
     * and the query runs without a transaction.
     */
    @Override
    public final ProjectState getState() {
        final String _sql = "SELECT * FROM state LIMIT 1";
        // The statement takes no arguments; it is released in the finally block after the cursor
        // is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Columns carry project_ and account_ prefixes, so one flat row can hold both
            // entities; each lookup throws if its column is missing, and names must match exactly
            // as written, including account_encryptedPassword.
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "project_name");
            final int _cursorIndexOfProjectDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "project_description");
            final int _cursorIndexOfProjectCaCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "project_site_ca_certificate");
            final int _cursorIndexOfProjectCaEncryptedPk = CursorUtil.getColumnIndexOrThrow(_cursor, "project_site_ca_encrypted_pk");
            final int _cursorIndexOfProjectCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "project_created_at");
            final int _cursorIndexOfProjectUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "project_updated_at");
            final int _cursorIndexOfProjectUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "project_updated_by");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfAccountEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "account_email");
            final int _cursorIndexOfAccountDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_display_name");
            final int _cursorIndexOfAccountAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "account_avatar_resource");
            final int _cursorIndexOfAccountEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "account_encryptedPassword");
            final int _cursorIndexOfAccountCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "account_created_at");
            final int _cursorIndexOfAccountUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "account_updated_at");
            final int _cursorIndexOfAccountUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "account_updated_by");
            final ProjectState _result;
            if (_cursor.moveToFirst()) {
                final Project _tmpProject;
                // Project is null only if all eight project_ columns are null; a row with only
                // project_name set, for example, still yields a Project whose description, dates,
                // updated_by and site CA are null.
                if (_cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfProjectName) && _cursor.isNull(_cursorIndexOfProjectDescription) && _cursor.isNull(_cursorIndexOfProjectCreatedAt) && _cursor.isNull(_cursorIndexOfProjectUpdatedAt) && _cursor.isNull(_cursorIndexOfProjectUpdatedBy) && _cursor.isNull(_cursorIndexOfProjectCaCertificate) && _cursor.isNull(_cursorIndexOfProjectCaEncryptedPk)) {
                    _tmpProject = null;
                } else {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfProjectId);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfProjectName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfProjectName);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfProjectDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfProjectDescription);
                    }
                    // Read through a nullable Long, so a SQL NULL reaches executor.toDate as null
                    // rather than as 0.
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfProjectCreatedAt)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfProjectCreatedAt);
                    }
                    final Date _tmpCreatedAt = executor.toDate(_tmp);
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfProjectUpdatedAt)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfProjectUpdatedAt);
                    }
                    final Date _tmpUpdatedAt = executor.toDate(_tmp_1);
                    final String _tmpUpdatedBy;
                    if (_cursor.isNull(_cursorIndexOfProjectUpdatedBy)) {
                        _tmpUpdatedBy = null;
                    } else {
                        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfProjectUpdatedBy);
                    }
                    final CertificateKeyPair _tmpSiteCa;
                    // The site CA pair is built when either blob is present, with the absent one
                    // passed as null.
                    if (_cursor.isNull(_cursorIndexOfProjectCaCertificate) && _cursor.isNull(_cursorIndexOfProjectCaEncryptedPk)) {
                        _tmpSiteCa = null;
                    } else {
                        final byte[] _tmpCertificate;
                        if (_cursor.isNull(_cursorIndexOfProjectCaCertificate)) {
                            _tmpCertificate = null;
                        } else {
                            _tmpCertificate = _cursor.getBlob(_cursorIndexOfProjectCaCertificate);
                        }
                        final byte[] _tmpEncryptedPrivateKey;
                        if (_cursor.isNull(_cursorIndexOfProjectCaEncryptedPk)) {
                            _tmpEncryptedPrivateKey = null;
                        } else {
                            _tmpEncryptedPrivateKey = _cursor.getBlob(_cursorIndexOfProjectCaEncryptedPk);
                        }
                        _tmpSiteCa = new CertificateKeyPair(_tmpCertificate, _tmpEncryptedPrivateKey);
                    }
                    _tmpProject = new Project(_tmpId, _tmpName, _tmpDescription, _tmpCreatedAt, _tmpUpdatedAt, _tmpUpdatedBy, _tmpSiteCa);
                }
                final Account _tmpAccount;
                // Account follows the same all-null rule over its own eight account_ columns,
                // independently of the project, so a row can yield an account without a project or
                // the reverse.
                if (_cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfAccountEmail) && _cursor.isNull(_cursorIndexOfAccountDisplayName) && _cursor.isNull(_cursorIndexOfAccountAvatar) && _cursor.isNull(_cursorIndexOfAccountEncryptedPassword) && _cursor.isNull(_cursorIndexOfAccountCreatedAt) && _cursor.isNull(_cursorIndexOfAccountUpdatedAt) && _cursor.isNull(_cursorIndexOfAccountUpdatedBy)) {
                    _tmpAccount = null;
                } else {
                    final long _tmpId_1;
                    _tmpId_1 = _cursor.getLong(_cursorIndexOfAccountId);
                    final String _tmpEmail;
                    if (_cursor.isNull(_cursorIndexOfAccountEmail)) {
                        _tmpEmail = null;
                    } else {
                        _tmpEmail = _cursor.getString(_cursorIndexOfAccountEmail);
                    }
                    final String _tmpDisplayName;
                    if (_cursor.isNull(_cursorIndexOfAccountDisplayName)) {
                        _tmpDisplayName = null;
                    } else {
                        _tmpDisplayName = _cursor.getString(_cursorIndexOfAccountDisplayName);
                    }
                    final String _tmpAvatarResource;
                    if (_cursor.isNull(_cursorIndexOfAccountAvatar)) {
                        _tmpAvatarResource = null;
                    } else {
                        _tmpAvatarResource = _cursor.getString(_cursorIndexOfAccountAvatar);
                    }
                    // The encrypted password is read as a raw blob and passed as is into the
                    // Account constructor.
                    final byte[] _tmpEncryptedPassword;
                    if (_cursor.isNull(_cursorIndexOfAccountEncryptedPassword)) {
                        _tmpEncryptedPassword = null;
                    } else {
                        _tmpEncryptedPassword = _cursor.getBlob(_cursorIndexOfAccountEncryptedPassword);
                    }
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfAccountCreatedAt)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfAccountCreatedAt);
                    }
                    final Date _tmpCreatedAt_1 = executor.toDate(_tmp_2);
                    final Long _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfAccountUpdatedAt)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfAccountUpdatedAt);
                    }
                    final Date _tmpUpdatedAt_1 = executor.toDate(_tmp_3);
                    final String _tmpUpdatedBy_1;
                    if (_cursor.isNull(_cursorIndexOfAccountUpdatedBy)) {
                        _tmpUpdatedBy_1 = null;
                    } else {
                        _tmpUpdatedBy_1 = _cursor.getString(_cursorIndexOfAccountUpdatedBy);
                    }
                    // The fifth and sixth constructor arguments are always null here; no column
                    // read by getState feeds them.
                    _tmpAccount = new Account(_tmpId_1, _tmpEmail, _tmpDisplayName, _tmpEncryptedPassword, null, null, _tmpAvatarResource, _tmpCreatedAt_1, _tmpUpdatedAt_1, _tmpUpdatedBy_1);
                }
                // Both parts may be null, but a present row always gives a non-null ProjectState.
                _result = new ProjectState(_tmpProject, _tmpAccount);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, on every exit path.
            _cursor.close();
            _statement.release();
        }
    }
}
