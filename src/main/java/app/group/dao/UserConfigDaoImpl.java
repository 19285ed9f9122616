/*
 * Reads and writes the user configuration row of the user_configuration table through Room. insert
 * and update each open their own transaction and run one prepared statement from the insert or
 * update adapter. deleteGroup wraps getGroup plus one of those two calls in an outer transaction
 * to upsert. getGroup runs its query blocking on the calling thread, while loadGroup runs the same
 * query as a coroutine through CoroutinesRoom. saveGroup hands its work to Room's suspending
 * withTransaction. insert, update and getGroup each assert that they are not inside a suspending
 * transaction before they touch the database.
 */
package app.group.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import lighting.model.UserConfiguration;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserConfigDaoImpl implements GroupDataSource {
    public final RoomDatabase database;
    /**
     * Each adapter hands out a compiled statement through acquire, and every acquire has to be
     * paired with a release so the statement can be handed out again.
     */
    public final UserConfigInsertAdapter insertAdapter;
    public final UserConfigUpdateAdapter updateAdapter;

    public UserConfigDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new UserConfigInsertAdapter(database);
        this.updateAdapter = new UserConfigUpdateAdapter(database);
        new AtomicBoolean(false);
    }

    public void insert(UserConfiguration userConfiguration) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            UserConfigInsertAdapter adapter = this.insertAdapter;
            // The release in the inner finally returns the statement even when bind or
            // executeInsert throws, and it runs before endTransaction.
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                adapter.bind(statement, userConfiguration);
                statement.executeInsert();
            } finally {
                adapter.release(statement);
            }
            // setTransactionSuccessful is reached only when nothing above threw; endTransaction in the finally runs on every path.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public void update(UserConfiguration userConfiguration) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // handle binds the entity and runs the UPDATE keyed on its id. If no row has that id,
            // nothing changes and no error is raised, so update alone never creates a row.
            this.updateAdapter.handle(userConfiguration);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /** Updates the stored configuration, keeping its id, or inserts it when none exists yet. */
    @Override // app.group.dao.GroupDataSource
    public void deleteGroup(UserConfiguration entity) {
        // getGroup and the nested insert or update all run between this beginTransaction and the
        // endTransaction below, and setTransactionSuccessful is reached only if none of them threw.
        RoomDatabase roomDatabase = this.database;
        roomDatabase.beginTransaction();
        try {
            UserConfiguration existing = getGroup();
            Unit result = null;
            if (existing != null) {
                // Example: with a stored row of id 7 and an entity of id 0, copyWithId gives id 7,
                // so the UPDATE with WHERE id = 7 overwrites that row instead of adding a second
                // one.
                update(UserConfiguration.copyWithId(entity, existing.id));
                result = Unit.INSTANCE;
            }
            // result stays null only when no row was found, so exactly one of update or insert
            // runs. When insert runs with id 0, nullif stores NULL as the id.
            if (result == null) {
                insert(entity);
            }
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // app.group.dao.GroupDataSource
    public UserConfiguration getGroup() {
        // Without ORDER BY, LIMIT 1 takes whichever row SQLite returns first, so the read relies
        // on the table holding a single configuration.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM user_configuration LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, acquire, false);
        try {
            // getColumnIndexOrThrow throws when a column is missing from the result.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "language_tag");
            UserConfiguration userConfiguration = null;
            // An empty table leaves moveToFirst false, so null is returned. A NULL language_tag
            // becomes a null field rather than an empty string.
            if (cursor.moveToFirst()) {
                userConfiguration = new UserConfiguration(cursor.getLong(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
            }
            return userConfiguration;
        } finally {
            // The cursor is closed and the query released back to Room's pool on every path, so
            // acquire must not be used after this.
            cursor.close();
            acquire.release();
        }
    }

    @Override // app.group.dao.GroupDataSource
    public Object loadGroup(Continuation<? super UserConfiguration> continuation) {
        // The query is acquired outside the Callable but released in its finally, so the Callable
        // can run only once.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM user_configuration LIMIT 1", 0);
        // false runs the read outside a transaction. The Object returned follows Kotlin's
        // Continuation convention: it is either the configuration (possibly null) or a suspension
        // marker.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<UserConfiguration>() {
            @Override // java.util.concurrent.Callable
            public final UserConfiguration call() {
                RoomDatabase roomDatabase;
                roomDatabase = UserConfigDaoImpl.this.database;
                RoomSQLiteQuery query = acquire;
                Cursor cursor = DBUtil.query(roomDatabase, query, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "language_tag");
                    UserConfiguration userConfiguration = null;
                    if (cursor.moveToFirst()) {
                        userConfiguration = new UserConfiguration(cursor.getLong(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                    }
                    return userConfiguration;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // app.group.dao.GroupDataSource
    public Object saveGroup(final UserConfiguration userConfiguration, Continuation<? super Unit> continuation) {
        // withTransaction commits only when the block it runs finishes without throwing.
        return RoomDatabaseKt.withTransaction(this.database, new GroupSyncContinuation(this, userConfiguration), continuation);
    }
}
