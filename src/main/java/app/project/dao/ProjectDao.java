/*
 * Reads a project and its related rows out of a Room database, and separately reads one
 * per-account certificate row. findGroupById runs its main query inside a transaction and collects
 * every returned project id into three maps. It then calls loadBackupMetadata,
 * loadIncompleteDevices and loadLocalData, which each fill their map with one IN query per chunk
 * of keys, and only then builds the FullProject from the first row. The three loaders work the
 * same way: key sets larger than 999 are split into chunks and handled recursively, each key is
 * bound to a placeholder, and fixed column positions are mapped back to entity fields. findByKeys
 * is an independent single-row lookup that wraps two blob columns in an
 * OperationalCertificateHolder.
 */
package app.project.dao;

import androidx.room.util.StringUtil;
import android.database.Cursor;

import androidx.camera.core.impl.utils.executor.e_2;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.model.CertificateKeyPair;
import app.model.FullProject;
import app.model.IotBackupIncompleteDevice;
import app.model.IotBackupProjectMetadata;
import app.model.OperationalCertificateHolder;
import app.model.Project;
import app.model.ProjectLocalData;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The relation loaders are public and expect maps keyed by project id, already seeded with an
 * empty list or a null value per id, as findGroupById prepares them.
 */
public final class ProjectDao implements LinkDao {
    /**
     * Helper whose toDate method turns each nullable Long read from a date column into the Date
     * given to the entity constructors; findGroupById, loadBackupMetadata and loadLocalData use
     * it.
     */
    public final e_2 executor = new e_2();

    /**
     * Supplied by the caller and never closed here; every query, and the transaction in
     * findGroupById, runs against it.
     */
    public final RoomDatabase database;

    /**
     * Stores the database; no query runs until one of the DAO methods is called.
     */
    public ProjectDao(RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Returns the project with the given id, together with its backup metadata, incomplete devices
     * and local data, or null when the query yields no row. The row must also satisfy id IN
     * project_attached_to_account, so a project outside that set gives null as well. The main
     * query and the three relation queries run inside one transaction, so the related rows are
     * read against the same database state as the project row.
     */
    @Override
    public final FullProject findGroupById(long id) {
        String sql = "SELECT * FROM projects WHERE id = ? AND id IN project_attached_to_account";
        // Acquires a pooled statement sized for one argument; the inner finally releases it
        // whether or not mapping succeeds.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(sql, 1);
        roomSQLiteQuery.bindLong(1, id);
        // Room check that throws when the thread is inside a suspending transaction; it runs
        // before beginTransaction so that case fails before any transaction is opened.
        database.assertNotSuspendingTransaction();
        // If any query or mapping step throws, setTransactionSuccessful is skipped and
        // endTransaction in the outer finally rolls back, which for these reads only discards the
        // transaction.
        database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(database, roomSQLiteQuery, true);
            try {
                // Columns are looked up by name because SELECT * takes its column order from the
                // table; getColumnIndexOrThrow throws if any of the eight is missing.
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by");
                int _cursorIndexOfSiteCaCertificate = CursorUtil.getColumnIndexOrThrow(cursor, "site_ca_certificate");
                int _cursorIndexOfSiteCaEncryptedPk = CursorUtil.getColumnIndexOrThrow(cursor, "site_ca_encrypted_pk");

                // All three maps are keyed by project id. The two list maps get an empty list per
                // id, so the loaders can append to it in place; projectLocalDataMapping gets null
                // per id, so loadLocalData knows which ids to fetch and replaces the value it
                // finds.
                final HashMap<Long, ArrayList<IotBackupProjectMetadata>> iotBackupProjectMetadataMapping = new HashMap<>();
                final HashMap<Long, ArrayList<IotBackupIncompleteDevice>> iotBackupIncompleteDeviceMapping = new HashMap<>();
                final HashMap<Long, ProjectLocalData> projectLocalDataMapping = new HashMap<>();

                // This first pass only collects keys. Because of the null checks, an id that
                // appears in several rows keeps its first list, so its relations are not appended
                // twice.
                while (cursor.moveToNext()) {
                    final Long key = cursor.getLong(_cursorIndexOfId);
                    final ArrayList<IotBackupProjectMetadata> element = iotBackupProjectMetadataMapping.get(key);
                    if (element == null) {
                        iotBackupProjectMetadataMapping.put(key, new ArrayList<>());
                    }

                    final Long key2 = cursor.getLong(_cursorIndexOfId);
                    final ArrayList<IotBackupIncompleteDevice> element2 = iotBackupIncompleteDeviceMapping.get(key2);
                    if (element2 == null) {
                        iotBackupIncompleteDeviceMapping.put(key2, new ArrayList<>());
                    }

                    projectLocalDataMapping.put(cursor.getLong(_cursorIndexOfId), null);
                }
                // Rewinds the cursor to before the first row once keys are collected; the mapping
                // below starts again with moveToFirst.
                cursor.moveToPosition(-1);

                // The loaders must run before the result is built, since they fill the lists and
                // replace the null local-data values that are read back below. With an empty
                // cursor every map is empty and each loader returns without querying.
                loadBackupMetadata(iotBackupProjectMetadataMapping);
                loadIncompleteDevices(iotBackupIncompleteDeviceMapping);
                loadLocalData(projectLocalDataMapping);

                // Stays null when the cursor has no rows; only the first row becomes a
                // FullProject, even if more rows matched.
                FullProject _result = null;
                if (cursor.moveToFirst()) {
                    Project project;

                    // Project is null only when all eight columns are null; if any one holds a
                    // value, a Project is built and the remaining null columns become null fields.
                    if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfDescription) && cursor.isNull(_cursorIndexOfCreatedAt)
                            && cursor.isNull(_cursorIndexOfUpdatedAt) && cursor.isNull(_cursorIndexOfUpdatedBy) && cursor.isNull(_cursorIndexOfSiteCaCertificate) && cursor.isNull(_cursorIndexOfSiteCaEncryptedPk)) {
                        project = null;
                    } else {
                        final long _tmpId = cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        if (cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDescription;
                        if (cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                        }
                        // Timestamps go through a nullable Long, so a SQL NULL reaches
                        // executor.toDate as null rather than as the 0 that getLong would give.
                        final Long _tmp;
                        if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        final Date _tmpCreatedAt = executor.toDate(_tmp);
                        final Long _tmp_1;
                        if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        final Date _tmpUpdatedAt = executor.toDate(_tmp_1);
                        final String _tmpUpdatedBy;
                        if (cursor.isNull(_cursorIndexOfUpdatedBy)) {
                            _tmpUpdatedBy = null;
                        } else {
                            _tmpUpdatedBy = cursor.getString(_cursorIndexOfUpdatedBy);
                        }
                        // The pair is null only when both blobs are null; if either is present the
                        // pair is built and the missing half is passed as null, so a certificate
                        // stored without an encrypted key gives a pair whose key is null.
                        final CertificateKeyPair _tmpSiteCa;
                        if (cursor.isNull(_cursorIndexOfSiteCaCertificate) && cursor.isNull(_cursorIndexOfSiteCaEncryptedPk)) {
                            _tmpSiteCa = null;
                        } else {
                            final byte[] _tmpCertificate;
                            if (cursor.isNull(_cursorIndexOfSiteCaCertificate)) {
                                _tmpCertificate = null;
                            } else {
                                _tmpCertificate = cursor.getBlob(_cursorIndexOfSiteCaCertificate);
                            }
                            final byte[] _tmpEncryptedPrivateKey;
                            if (cursor.isNull(_cursorIndexOfSiteCaEncryptedPk)) {
                                _tmpEncryptedPrivateKey = null;
                            } else {
                                _tmpEncryptedPrivateKey = cursor.getBlob(_cursorIndexOfSiteCaEncryptedPk);
                            }
                            _tmpSiteCa = new CertificateKeyPair(_tmpCertificate, _tmpEncryptedPrivateKey);
                        }
                        project = new Project(_tmpId, _tmpName, _tmpDescription, _tmpCreatedAt, _tmpUpdatedAt, _tmpUpdatedBy, _tmpSiteCa);
                    }

                    // These lookups use the same id that keyed the maps in the first pass, so they
                    // find the lists the loaders appended to and the value loadLocalData stored.
                    // projectLocalData stays null when project_local_data has no row for the id.
                    final ArrayList<IotBackupProjectMetadata> iotBackupProjectMetadata = iotBackupProjectMetadataMapping.get(cursor.getLong(_cursorIndexOfId));
                    final ArrayList<IotBackupIncompleteDevice> iotBackupIncompleteDevices = iotBackupIncompleteDeviceMapping.get(cursor.getLong(_cursorIndexOfId));
                    final ProjectLocalData projectLocalData = projectLocalDataMapping.get(cursor.getLong(_cursorIndexOfId));

                    // An absent list is replaced by an empty one, so FullProject never receives
                    // null lists; project and projectLocalData may still be null.
                    _result = new FullProject(project, iotBackupProjectMetadata == null ? new ArrayList<>() : iotBackupProjectMetadata, iotBackupIncompleteDevices == null ? new ArrayList<>() : iotBackupIncompleteDevices, projectLocalData);
                }
                // Marked successful only after all mapping has finished, so an exception in any
                // earlier step leaves the transaction to be rolled back.
                database.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the statement returned to Room's pool before the outer
                // finally ends the transaction.
                cursor.close();
                roomSQLiteQuery.release();
            }
        } finally {
            database.endTransaction();
        }
    }



    /**
     * Loads the relations of the {@link IotBackupIncompleteDevice} entity into the provided
     * map indexed by the class' key.
     */
    public final void loadIncompleteDevices(final HashMap<Long, ArrayList<IotBackupIncompleteDevice>> _map) {
        // An empty map means there are no project ids to look up, so no query is built.
        Set<Long> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Above 999 keys the map is split into chunks of 999, each loaded by a recursive call, so
        // no statement binds more than 999 arguments. The chunk maps hold the same ArrayList
        // objects as _map, so rows appended during the recursive calls land in the caller's lists
        // without being copied back. For 2500 keys this makes calls with 999, 999 and 502 keys.
        if (_map.size() > 999) {
            HashMap<Long, ArrayList<IotBackupIncompleteDevice>> _tmpInnerMap = new HashMap<>(999);
            int _tmpIndex = 0;
            for(Iterator<Long> iterator = __mapKeySet.iterator(); iterator.hasNext(); ) {
                final Long key = iterator.next();
                _tmpInnerMap.put(key, _map.get(key));
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadIncompleteDevices(_tmpInnerMap);
                    _tmpInnerMap = new HashMap<>(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the last partial chunk; with exactly 1998 keys _tmpIndex is 0 here and no
            // extra call is made.
            if (_tmpIndex > 0) {
                loadIncompleteDevices(_tmpInnerMap);
            }
            return;
        }
        // The order of the selected columns fixes the positions 0 to 6 assigned below; adding or
        // reordering a column here means updating them too.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`uuid`,`name`,`zigbee_address`,`ble_address`,`parent_uuid`,`project_id` FROM `iot_backup_incomplete_device` WHERE `project_id` IN (");
        final int _inputSize = __mapKeySet.size();
        // Writes one ? per key separated by commas, for example ?,?,? for three keys, so the
        // placeholder count matches the number of values bound below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
        // Bind indices start at 1. Keys are bound in key set iteration order; since every
        // placeholder sits in the same IN list, only the count has to match.
        int _argIndex = 1;
        for (Long _item : __mapKeySet) {
            // A null key is bound as SQL NULL, which matches no project_id in an IN comparison.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Runs within whatever transaction the caller holds; findGroupById calls it inside its
        // own.
        final Cursor _cursor = DBUtil.query(database, _stmt, false);
        try {
            // Looks up project_id without throwing; if the cursor has no such column, the method
            // returns and every list stays as it was.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "project_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed positions follow the explicit SELECT list above instead of a name lookup.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfUuid = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfZigbeeAddress = 3;
            final int _cursorIndexOfBleAddress = 4;
            final int _cursorIndexOfParentDeviceUuid = 5;
            final int _cursorIndexOfProjectId = 6;
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                // Rows are grouped by project_id; a row whose id has no list in _map is skipped,
                // so only ids the caller seeded receive devices.
                final long __tmpKey = _cursor.getLong(_itemKeyIndex);
                _tmpKey = __tmpKey;
                ArrayList<IotBackupIncompleteDevice> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final IotBackupIncompleteDevice _item_1;
                    final long _tmpId;
                    // id and project_id are read as plain longs; each of the five text columns
                    // turns SQL NULL into a Java null.
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final String _tmpUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpZigbeeAddress;
                    if (_cursor.isNull(_cursorIndexOfZigbeeAddress)) {
                        _tmpZigbeeAddress = null;
                    } else {
                        _tmpZigbeeAddress = _cursor.getString(_cursorIndexOfZigbeeAddress);
                    }
                    final String _tmpBleAddress;
                    if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                        _tmpBleAddress = null;
                    } else {
                        _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                    }
                    final String _tmpParentDeviceUuid;
                    if (_cursor.isNull(_cursorIndexOfParentDeviceUuid)) {
                        _tmpParentDeviceUuid = null;
                    } else {
                        _tmpParentDeviceUuid = _cursor.getString(_cursorIndexOfParentDeviceUuid);
                    }
                    final long _tmpProjectId;
                    _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
                    _item_1 = new IotBackupIncompleteDevice(_tmpId, _tmpUuid, _tmpName, _tmpZigbeeAddress, _tmpBleAddress, _tmpParentDeviceUuid, _tmpProjectId);
                    // The method returns nothing; its only effect is this in-place append to the
                    // caller's list.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Closes the cursor on every exit, including the early return when project_id is
            // missing.
            _cursor.close();
        }
    }

    /**
     * Loads the relations of the {@link IotBackupProjectMetadata} entity into the provided
     * map indexed by the class' key.
     */
    public final void loadBackupMetadata(final HashMap<Long, ArrayList<IotBackupProjectMetadata>> _map) {
        Set<Long> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Same chunking as for incomplete devices: over 999 keys, the chunks reuse the caller's
        // list objects, so results need no merging; 1000 keys give one call with 999 keys and one
        // with 1.
        if (_map.size() > 999) {
            HashMap<Long, ArrayList<IotBackupProjectMetadata>> _tmpInnerMap = new HashMap<>(999);
            int _tmpIndex = 0;
            for(Iterator<Long> iterator = __mapKeySet.iterator(); iterator.hasNext(); ) {
                final Long key = iterator.next();
                _tmpInnerMap.put(key, _map.get(key));
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadBackupMetadata(_tmpInnerMap);
                    _tmpInnerMap = new HashMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadBackupMetadata(_tmpInnerMap);
            }
            return;
        }
        // The column order fixes the positions 0 to 9 below; name comes first and id second, so
        // the two must not be swapped when mapping.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `name`,`id`,`e_tag`,`location`,`synced_at`,`synced_by`,`project_id`,`created_at`,`updated_at`,`updated_by` FROM `iot_backup_metadata_project` WHERE `project_id` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
        int _argIndex = 1;
        for (Long _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false);
        try {
            // Without a project_id column no row can be assigned to a project, so every list is
            // left untouched.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "project_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfName = 0;
            final int _cursorIndexOfId = 1;
            final int _cursorIndexOfEtag = 2;
            final int _cursorIndexOfLocation = 3;
            final int _cursorIndexOfSyncedAt = 4;
            final int _cursorIndexOfSyncedBy = 5;
            final int _cursorIndexOfProjectId = 6;
            final int _cursorIndexOfCreatedAt = 7;
            final int _cursorIndexOfUpdatedAt = 8;
            final int _cursorIndexOfUpdatedBy = 9;
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                final long __tmpKey = _cursor.getLong(_itemKeyIndex);
                _tmpKey = __tmpKey;
                // Only ids present in _map collect rows; rows for any other id are ignored.
                ArrayList<IotBackupProjectMetadata> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final IotBackupProjectMetadata _item_1;
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    // In this table id is read as a nullable String, not as a long.
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    final String _tmpEtag;
                    if (_cursor.isNull(_cursorIndexOfEtag)) {
                        _tmpEtag = null;
                    } else {
                        _tmpEtag = _cursor.getString(_cursorIndexOfEtag);
                    }
                    final String _tmpLocation;
                    if (_cursor.isNull(_cursorIndexOfLocation)) {
                        _tmpLocation = null;
                    } else {
                        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                    }
                    // synced_at, created_at and updated_at are each read as a nullable Long and
                    // converted by executor.toDate, so a missing value stays null instead of
                    // becoming 0.
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfSyncedAt);
                    }
                    final Date _tmpSyncedAt = executor.toDate(_tmp);
                    final String _tmpSyncedBy;
                    if (_cursor.isNull(_cursorIndexOfSyncedBy)) {
                        _tmpSyncedBy = null;
                    } else {
                        _tmpSyncedBy = _cursor.getString(_cursorIndexOfSyncedBy);
                    }
                    final long _tmpProjectId;
                    // project_id at position 6 is the same column already read through
                    // _itemKeyIndex to pick the list.
                    _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
                    }
                    final Date _tmpCreatedAt = executor.toDate(_tmp_1);
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    }
                    final Date _tmpUpdatedAt = executor.toDate(_tmp_2);
                    final String _tmpUpdatedBy;
                    if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
                        _tmpUpdatedBy = null;
                    } else {
                        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
                    }
                    _item_1 = new IotBackupProjectMetadata(_tmpName, _tmpId, _tmpEtag, _tmpLocation, _tmpSyncedAt, _tmpSyncedBy, _tmpProjectId, _tmpCreatedAt, _tmpUpdatedAt, _tmpUpdatedBy);
                    // Rows are appended in the order the cursor returns them; the query has no
                    // ORDER BY, so that order is not fixed.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Closes the cursor whether mapping finishes or throws.
            _cursor.close();
        }
    }

    /**
     * Loads the relations of the {@link ProjectLocalData} entity into the provided
     * map indexed by the class' key.
     */
    public final void loadLocalData(final HashMap<Long, ProjectLocalData> _map) {
        // Unlike the two list loaders, this one stores its result by replacing map values, so each
        // id ends up mapped to one ProjectLocalData or stays null.
        Set<Long> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Chunks of 999 are used here too, but each chunk map starts with null values and receives
        // new ProjectLocalData objects. That is why putAll has to copy every chunk back into _map
        // after its recursive call; without it the loaded values would be lost. For 1000 keys: a
        // chunk of 999 and its putAll, then a chunk of 1 and its putAll.
        if (_map.size() > 999) {
            HashMap<Long, ProjectLocalData> _tmpInnerMap = new HashMap<>(999);
            int _tmpIndex = 0;
            for(Iterator<Long> iterator = __mapKeySet.iterator(); iterator.hasNext(); ) {
                _tmpInnerMap.put(iterator.next(), null);
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadLocalData(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new HashMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadLocalData(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        // The columns project_id, name, created_at and updated_at map to positions 0 to 3 below.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `project_id`,`name`,`created_at`,`updated_at` FROM `project_local_data` WHERE `project_id` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
        int _argIndex = 1;
        for (Long _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false);
        try {
            // If project_id is not among the cursor's columns, the method returns with every value
            // still null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "project_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfProjectId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfCreatedAt = 2;
            final int _cursorIndexOfUpdatedAt = 3;
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Uses containsKey rather than get, because every seeded value is null and get
                // could not tell a requested id from an absent one.
                if (_map.containsKey(_tmpKey)) {
                    final ProjectLocalData _item_1;
                    final long _tmpProjectId;
                    // project_id is read twice from the same column: once as the map key and once
                    // for the entity.
                    _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                    }
                    final Date _tmpCreatedAt = executor.toDate(_tmp);
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    }
                    final Date _tmpUpdatedAt = executor.toDate(_tmp_1);
                    _item_1 = new ProjectLocalData(_tmpProjectId, _tmpName, _tmpCreatedAt, _tmpUpdatedAt);
                    // Replaces the null placeholder; if project_local_data held two rows for the
                    // same id, the row read last would win.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            // Closes the cursor on every exit path.
            _cursor.close();
        }
    }

    /**
     * Returns the operational certificate holder for one project and account pair, or null when no
     * row matches, which includes a project id that is not in project_attached_to_account. Unlike
     * findGroupById, it opens no transaction and reads only the first row.
     */
    @Override
    public final OperationalCertificateHolder findByKeys(long projectId, long accountId) {
        final String _sql = "SELECT * FROM project_to_account WHERE project_id = ? AND account_id = ? AND project_id IN project_attached_to_account";
        // Two arguments: projectId is bound at index 1 and accountId at index 2, matching the
        // order of the ? marks in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, projectId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, accountId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Looked up by name because of SELECT *; each lookup throws if its column is missing.
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfOperationalCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "operational_certificate");
            final int _cursorIndexOfOperationalEncryptedPk = CursorUtil.getColumnIndexOrThrow(_cursor, "operational_encrypted_pk");
            final OperationalCertificateHolder _result;
            if (_cursor.moveToFirst()) {
                final long _tmpProjectId;
                _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
                final long _tmpAccountId;
                _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                final CertificateKeyPair _tmpOperationalCredentials;
                // The credentials are null only when both blobs are null. A matching row with
                // neither blob still yields a non-null holder wrapping null, so a caller has to
                // check both levels.
                if (_cursor.isNull(_cursorIndexOfOperationalCertificate) && _cursor.isNull(_cursorIndexOfOperationalEncryptedPk)) {
                    _tmpOperationalCredentials = null;
                } else {
                    final byte[] _tmpCertificate;
                    if (_cursor.isNull(_cursorIndexOfOperationalCertificate)) {
                        _tmpCertificate = null;
                    } else {
                        _tmpCertificate = _cursor.getBlob(_cursorIndexOfOperationalCertificate);
                    }
                    final byte[] _tmpEncryptedPrivateKey;
                    if (_cursor.isNull(_cursorIndexOfOperationalEncryptedPk)) {
                        _tmpEncryptedPrivateKey = null;
                    } else {
                        _tmpEncryptedPrivateKey = _cursor.getBlob(_cursorIndexOfOperationalEncryptedPk);
                    }
                    _tmpOperationalCredentials = new CertificateKeyPair(_tmpCertificate, _tmpEncryptedPrivateKey);
                }
                _result = new OperationalCertificateHolder(_tmpOperationalCredentials);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released on every exit, including when no row
            // matched.
            _cursor.close();
            _statement.release();
        }
    }
}
