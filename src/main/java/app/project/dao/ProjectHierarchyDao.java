/*
 * Loads a project's lighting hierarchy from a Room database as nested objects: groups hold zones;
 * zones hold lights, switches, sensors, gateways, daylight areas, backup metadata and incomplete
 * devices; switches hold scenes; scenes hold per-light levels with their lights. findByAccountId
 * runs the top query inside one transaction, and every level below is loaded by a fill method.
 * Each fill method takes a map from parent key to an empty list, queries the children of all those
 * keys at once with an IN clause, and appends each built child to its parent's list. Parents that
 * have children of their own read their cursor twice: first to seed empty lists keyed by their own
 * ids, then, after calling the child fill methods, to build objects that get those same list
 * instances. Every fill method splits a map of more than 999 keys into chunks and recurses, so no
 * statement binds more than 999 parameters.
 */
package app.project.dao;

import androidx.room.util.StringUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.eventloop.SensorTypeConverter;
import app.model.ColorTemperature;
import app.model.CommissioningStatus;
import app.model.DaylightAreaWithDevices;
import app.model.DimmingLevelConstraints;
import app.model.GatewayType;
import app.model.GatewayWithType;
import app.model.GpdParameters;
import app.model.GroupWithZones;
import app.model.InitialEnergyReport;
import app.model.IotBackupDaylightAreaMetadata;
import app.model.IotBackupGroupMetadata;
import app.model.IotBackupIncompleteDevice;
import app.model.IotBackupZoneMetadata;
import app.model.Light2;
import app.model.LightCapabilities;
import app.model.LightInfo;
import app.model.LightSceneModel;
import app.model.NetworkRefreshParameters;
import app.model.SceneWithLights;
import app.model.Sensor;
import app.model.SensorType;
import app.model.SensorWithType;
import app.model.SwitchType;
import app.model.SwitchWithType;
import app.model.ZoneWithDevices;
import com.rensabex.masterconnect.room.internal.adapters.LightCapabilitiesAdapter;
import com.rensabex.masterconnect.room.internal.scheme.LightType;
import com.rensabex.masterconnect.room.internal.scheme.SensorTypeIdentification;
import com.rensabex.masterconnect.room.internal.scheme.SwitchIdentification;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import lightconverters.IndexSpec;
import androidx.room.RoomSQLiteQuery;
import switchconverters.SwitchIdentificationConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * findByAccountId is the one override of AccountRoomLinkDao. Every other public method is a fill
 * helper that findByAccountId reaches, either directly or through other fill methods. The
 * converter fields are shared by all of them and hold no state between calls.
 */
public final class ProjectHierarchyDao implements AccountRoomLinkDao {
  /**
   * One instance serves every method. Each timestamp column is read as a nullable Long and passed
   * to toDate here, so a NULL column reaches toDate as null.
   */
  public final androidx.camera.core.impl.utils.executor.e_2 dateConverter = new androidx.camera.core.impl.utils.executor.e_2();

  /**
   * toLightType gets the light_type text, or null when the column is NULL, in each of the three
   * methods that build Light2 rows.
   */
  public final IndexSpec lightTypeConverter = new IndexSpec();

  /**
   * toCapabilities gets light_capabilities as a nullable Integer; a NULL column is passed as null,
   * not as 0.
   */
  public final LightCapabilitiesAdapter lightCapabilitiesAdapter = new LightCapabilitiesAdapter();

  /**
   * Read only in fillSwitchesByZone, where it turns the type_switch_identification text into the
   * SwitchIdentification stored on SwitchType.
   */
  public final SwitchIdentificationConverter switchIdentificationConverter = new SwitchIdentificationConverter();

  /**
   * fillSwitchesByZone null-checks this field just before it splits the translation table text
   * into lines.
   */
  public final androidx.camera.core.d_2 stringHelper = new androidx.camera.core.d_2();

  /**
   * fillSensorsByZone null-checks this field just before it maps the sensor type identification
   * text.
   */
  public final SensorTypeConverter sensorTypeHelper = new SensorTypeConverter();

  /**
   * The database every query runs on. Only findByAccountId opens a transaction on it; fill methods
   * reached from there run inside that transaction and open none of their own.
   */
  public final RoomDatabase __db;

  /**
   * Takes the database that all statements are acquired for and run against; the converter fields
   * are set by their initializers.
   */
  public ProjectHierarchyDao(RoomDatabase __db) {
    this.__db = __db;
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  /**
   * Returns the groups that pass the WHERE clause, each with its zones, group backup metadata and
   * incomplete devices attached; an empty cursor gives an empty list. The argument is bound to the
   * one placeholder, which the SQL compares with project_id. The group query and every nested fill
   * run in one transaction, so all levels read the same database state.
   */
  @Override
  public final List<GroupWithZones> findByAccountId(long accountId) {
    // is_auto_created = 0 drops auto-created groups. The IN clause names
    // project_attached_to_account directly, and SQLite treats a bare table name after IN as a
    // membership test against that table's rows.
    final String _sql = "SELECT * FROM groups WHERE project_id = ? AND is_auto_created = 0 AND project_id IN project_attached_to_account";
    // acquire hands out a pooled statement sized for one argument; the release in the inner
    // finally returns it to the pool once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // Room's guard that this blocking transaction is not being started from inside a suspending
    // transaction; it runs before beginTransaction so a wrong context fails before any work
    // starts.
    __db.assertNotSuspendingTransaction();
    // The transaction groups the top query with every fill query below, which can be dozens of
    // statements for a large project. If anything throws, setTransactionSuccessful is skipped and
    // endTransaction in the outer finally rolls back, which for these reads only releases the
    // transaction.
    __db.beginTransaction();
    try {
      // true lets DBUtil.query copy a windowed cursor when needed, because this method reads the
      // rows twice: once to collect group ids and once, after the rewind, to build results.
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        // The OrThrow lookups fail at once with an exception if a column is absent. The fill
        // methods instead use getColumnIndex and return quietly on -1.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
        final int _cursorIndexOfSlaveId = CursorUtil.getColumnIndexOrThrow(_cursor, "slaveId");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfLastAppliedConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "last_applied_configuration");
        final int _cursorIndexOfIsAutoCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto_created");
        final int _cursorIndexOfTaskLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "task_level");
        final int _cursorIndexOfNetworkKey = CursorUtil.getColumnIndexOrThrow(_cursor, "network_key");
        final int _cursorIndexOfNetworkPanId = CursorUtil.getColumnIndexOrThrow(_cursor, "network_pan_id");
        final int _cursorIndexOfRadioTxPower = CursorUtil.getColumnIndexOrThrow(_cursor, "radio_tx_power");
        final int _cursorIndexOfNetworkChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "network_channel");
        final int _cursorIndexOfStackProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "stack_profile");
        final int _cursorIndexOfNodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "node_type");
        final int _cursorIndexOfNetworkUpdateId = CursorUtil.getColumnIndexOrThrow(_cursor, "network_update_id");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
        // Three maps from group id to an empty list. The fill calls below add children to these
        // list objects, and the second pass passes the very same objects to each GroupWithZones,
        // so no copying is needed.
        final HashMap<Long, ArrayList<ZoneWithDevices>> _collectionZones = new HashMap<Long, ArrayList<ZoneWithDevices>>();
        final HashMap<Long, ArrayList<IotBackupGroupMetadata>> _collectionMetadata = new HashMap<Long, ArrayList<IotBackupGroupMetadata>>();
        final HashMap<Long, ArrayList<IotBackupIncompleteDevice>> _collectionUnSyncedDevices = new HashMap<Long, ArrayList<IotBackupIncompleteDevice>>();
        // The first pass only seeds keys; nothing is built yet. If a group id appeared on two
        // rows, both would share one list and both results would see the same children.
        while (_cursor.moveToNext()) {
          // The id is boxed into a Long key. All three maps use the same id, so after this loop
          // they have identical key sets.
          final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ZoneWithDevices> _tmpZonesCollection = _collectionZones.get(_tmpKey);
          if (_tmpZonesCollection == null) {
            _tmpZonesCollection = new ArrayList<ZoneWithDevices>();
            _collectionZones.put(_tmpKey, _tmpZonesCollection);
          }
          final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<IotBackupGroupMetadata> _tmpMetadataCollection = _collectionMetadata.get(_tmpKey_1);
          if (_tmpMetadataCollection == null) {
            _tmpMetadataCollection = new ArrayList<IotBackupGroupMetadata>();
            _collectionMetadata.put(_tmpKey_1, _tmpMetadataCollection);
          }
          final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<IotBackupIncompleteDevice> _tmpUnSyncedDevicesCollection = _collectionUnSyncedDevices.get(_tmpKey_2);
          if (_tmpUnSyncedDevicesCollection == null) {
            _tmpUnSyncedDevicesCollection = new ArrayList<IotBackupIncompleteDevice>();
            _collectionUnSyncedDevices.put(_tmpKey_2, _tmpUnSyncedDevicesCollection);
          }
        }
        // Rewinds to before the first row so the second loop's moveToNext starts again at row 0.
        // Without it the second loop would see no rows and the result would be empty.
        _cursor.moveToPosition(-1);
        // Loads zones for all collected group ids at once: one query per relation per chunk of up
        // to 999 ids, not one query per group. Each zone then pulls its own devices in turn.
        this.fillZonesByGroup(_collectionZones);
        // Group backup metadata rows are matched on group_id and appended to the same list objects
        // that the second pass attaches.
        this.fillGroupMetadata(_collectionMetadata);
        // Incomplete devices are reached through the group metadata table; a group with no
        // metadata row keeps an empty list.
        this.fillIncompleteDevicesByGroup(_collectionUnSyncedDevices);
        // Sized to the row count, since the second pass adds exactly one GroupWithZones per cursor
        // row.
        final ArrayList<GroupWithZones> _result = new ArrayList<GroupWithZones>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          // Nullable text and number columns are checked with isNull first, so a NULL becomes a
          // Java null instead of a default value.
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Long _tmpMasterId;
          if (_cursor.isNull(_cursorIndexOfMasterId)) {
            _tmpMasterId = null;
          } else {
            _tmpMasterId = _cursor.getLong(_cursorIndexOfMasterId);
          }
          final Long _tmpSlaveId;
          if (_cursor.isNull(_cursorIndexOfSlaveId)) {
            _tmpSlaveId = null;
          } else {
            _tmpSlaveId = _cursor.getLong(_cursorIndexOfSlaveId);
          }
          // project_id is read as a primitive long with no null check, unlike the nullable master
          // and slave ids above it.
          final long _tmpProjectId;
          _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
          final Long _tmpLastAppliedConfiguration;
          if (_cursor.isNull(_cursorIndexOfLastAppliedConfiguration)) {
            _tmpLastAppliedConfiguration = null;
          } else {
            _tmpLastAppliedConfiguration = _cursor.getLong(_cursorIndexOfLastAppliedConfiguration);
          }
          final boolean _tmpIsAutoCreated;
          final int _tmp;
          // The stored integer becomes a boolean: 0 is false and any other value true. The WHERE
          // clause admits only rows where the column equals 0, so here it reads false.
          _tmp = _cursor.getInt(_cursorIndexOfIsAutoCreated);
          _tmpIsAutoCreated = _tmp != 0;
          final int _tmpTaskLevel;
          // task_level is read as a primitive int with no null check.
          _tmpTaskLevel = _cursor.getInt(_cursorIndexOfTaskLevel);
          final String _tmpNetworkKey;
          if (_cursor.isNull(_cursorIndexOfNetworkKey)) {
            _tmpNetworkKey = null;
          } else {
            _tmpNetworkKey = _cursor.getString(_cursorIndexOfNetworkKey);
          }
          final long _tmpNetworkPanId;
          // The network fields from pan id through node type are read as primitive longs with no
          // null checks; only network_key and network_update_id can come back null.
          _tmpNetworkPanId = _cursor.getLong(_cursorIndexOfNetworkPanId);
          final long _tmpRadioTxPower;
          _tmpRadioTxPower = _cursor.getLong(_cursorIndexOfRadioTxPower);
          final long _tmpNetworkChannel;
          _tmpNetworkChannel = _cursor.getLong(_cursorIndexOfNetworkChannel);
          final long _tmpStackProfile;
          _tmpStackProfile = _cursor.getLong(_cursorIndexOfStackProfile);
          final long _tmpNodeType;
          _tmpNodeType = _cursor.getLong(_cursorIndexOfNodeType);
          final String _tmpNetworkUpdateId;
          if (_cursor.isNull(_cursorIndexOfNetworkUpdateId)) {
            _tmpNetworkUpdateId = null;
          } else {
            _tmpNetworkUpdateId = _cursor.getString(_cursorIndexOfNetworkUpdateId);
          }
          // Timestamps go through a nullable Long so that a NULL column reaches toDate as null
          // rather than as a number.
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          // toDate turns the nullable Long into the Date stored on the group; updated_at below
          // follows the same path.
          _tmpCreatedAt = this.dateConverter.toDate(_tmp_1);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = this.dateConverter.toDate(_tmp_2);
          final String _tmpUpdatedBy;
          if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
          }
          // The fallback to a fresh empty list is a guard. The first pass seeded every id in this
          // cursor, so a lookup here finds the list the fill methods already populated.
          ArrayList<ZoneWithDevices> _tmpZonesCollection_1 = _collectionZones.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpZonesCollection_1 == null) {
            _tmpZonesCollection_1 = new ArrayList<ZoneWithDevices>();
          }
          ArrayList<IotBackupGroupMetadata> _tmpMetadataCollection_1 = _collectionMetadata.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpMetadataCollection_1 == null) {
            _tmpMetadataCollection_1 = new ArrayList<IotBackupGroupMetadata>();
          }
          ArrayList<IotBackupIncompleteDevice> _tmpUnSyncedDevicesCollection_1 = _collectionUnSyncedDevices.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpUnSyncedDevicesCollection_1 == null) {
            _tmpUnSyncedDevicesCollection_1 = new ArrayList<IotBackupIncompleteDevice>();
          }
          // Constructor order differs from column order: the master and slave ids come before
          // name, and task level before last applied configuration. Keep the positions in step
          // with the GroupWithZones constructor when columns change.
          _result.add(new GroupWithZones(_tmpId,_tmpMasterId,_tmpSlaveId,_tmpName,_tmpProjectId,_tmpIsAutoCreated,_tmpTaskLevel,_tmpLastAppliedConfiguration,_tmpNetworkKey,_tmpNetworkPanId,_tmpRadioTxPower,_tmpNetworkChannel,_tmpStackProfile,_tmpNodeType,_tmpNetworkUpdateId,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy,_tmpZonesCollection_1,_tmpMetadataCollection_1,_tmpUnSyncedDevicesCollection_1));
        }
        // Marked successful only after every row is built. An exception skips this, and the
        // finally blocks still close the cursor, release the statement and end the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement returned to the pool before the outer finally
        // ends the transaction, so nothing stays open once the transaction closes.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Always runs, whether the method returned or threw; on success it commits, otherwise it
      // rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Appends to each zone id's list the daylight areas whose zone_id matches. Each area carries its
   * lights, unsupported and supported sensors, backup metadata and incomplete devices. Results are
   * appended, so anything already in a list stays. fillZonesByGroup calls this with lists it
   * created for each zone.
   */
  public final void fillDaylightAreasByZone(final HashMap<Long, ArrayList<DaylightAreaWithDevices>> _map) {
    final Set<Long> _mapKeySet = _map.keySet();
    // An empty map means there is nothing to load, and returning here avoids building a statement
    // with an empty IN list.
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 keys: keys are copied in iteration order into sub-maps of at most 999 and this
    // method recurses on each. The sub-maps hold the caller's own list objects, so rows added
    // during recursion land in the original lists. Example: 2100 keys give calls of 999, 999 and
    // 102 keys.
    if (_map.size() > 999) {
      // check if the size is too big, if so divide;
      HashMap<Long, ArrayList<DaylightAreaWithDevices>> _tmpInnerMap = new HashMap<Long, ArrayList<DaylightAreaWithDevices>>(999);
      // Counts keys in the current sub-map; it is reset whenever a full chunk is flushed.
      int _tmpIndex = 0;
      final Iterator<Long> _keyIterator = _mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        final Long _key = _keyIterator.next();
        // The value copied is the caller's list reference, not a copy, which is why no merge step
        // is needed after recursion.
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        // A full chunk of 999 is loaded at once and a fresh sub-map started, so memory holds at
        // most one chunk's key map at a time.
        if (_tmpIndex == 999) {
          fillDaylightAreasByZone(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<DaylightAreaWithDevices>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the remainder. It is skipped when the key count is an exact multiple of 999; for
      // example 1998 keys make just two recursive calls.
      if (_tmpIndex > 0) {
        fillDaylightAreasByZone(_tmpInnerMap);
      }
      // Returns after chunking so the full key set is never also sent as one oversized statement.
      return;
    }
    // The order of the SELECT list fixes the positions used below: daylight_area_id is 0 through
    // updated_by at 6. Reordering or adding columns here needs those constants changed too.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `daylight_area_id`,`name`,`area_address`,`zone_id`,`created_at`,`updated_at`,`updated_by` FROM `daylight_areas` WHERE `zone_id` IN (");
    final int _inputSize = _mapKeySet.size();
    // appendPlaceholders writes one question mark per key, separated by commas; for three keys the
    // clause reads IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key and nothing else; with chunking this stays at most 999.
    final int _argCount = 0 + _inputSize;
    // The statement is acquired from Room's pool with room for exactly that many arguments.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind positions are 1-based and follow key-set iteration order. The order does not matter
    // because rows are matched back by their zone_id value. A null key binds SQL NULL, which an IN
    // list never matches.
    for (Long _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // true lets DBUtil.query copy the cursor when needed, because the rows are read twice: once to
    // seed child maps and once to build areas.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      // The key column is looked up by name. If it is absent (-1) the method returns with every
      // list untouched, and the finally still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "zone_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list above, so these lookups need no name search.
      final int _cursorIndexOfDaylightAreaId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfAreaAddress = 2;
      final int _cursorIndexOfZoneId = 3;
      final int _cursorIndexOfCreatedAt = 4;
      final int _cursorIndexOfUpdatedAt = 5;
      final int _cursorIndexOfUpdatedBy = 6;
      // Five child maps. The lights, unsupported sensors and incomplete devices maps are keyed by
      // daylight area id. The supported sensors map is keyed by zone id, and the metadata map by
      // the daylight area id read as text.
      final HashMap<Long, ArrayList<Light2>> _collectionLights = new HashMap<Long, ArrayList<Light2>>();
      final HashMap<Long, ArrayList<Sensor>> _collectionUnsupportedSensors = new HashMap<Long, ArrayList<Sensor>>();
      final HashMap<Long, ArrayList<SensorWithType>> _collectionSupportedSensors = new HashMap<Long, ArrayList<SensorWithType>>();
      final HashMap<String, ArrayList<IotBackupDaylightAreaMetadata>> _collectionMetadata = new HashMap<String, ArrayList<IotBackupDaylightAreaMetadata>>();
      final HashMap<Long, ArrayList<IotBackupIncompleteDevice>> _collectionUnSyncedDevices = new HashMap<Long, ArrayList<IotBackupIncompleteDevice>>();
      while (_cursor.moveToNext()) {
        // The daylight area id is boxed as the key for lights; the same id keys the unsupported
        // sensors and incomplete devices maps below.
        final Long _tmpKey = _cursor.getLong(_cursorIndexOfDaylightAreaId);
        ArrayList<Light2> _tmpLightsCollection = _collectionLights.get(_tmpKey);
        if (_tmpLightsCollection == null) {
          _tmpLightsCollection = new ArrayList<Light2>();
          _collectionLights.put(_tmpKey, _tmpLightsCollection);
        }
        final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfDaylightAreaId);
        ArrayList<Sensor> _tmpUnsupportedSensorsCollection = _collectionUnsupportedSensors.get(_tmpKey_1);
        if (_tmpUnsupportedSensorsCollection == null) {
          _tmpUnsupportedSensorsCollection = new ArrayList<Sensor>();
          _collectionUnsupportedSensors.put(_tmpKey_1, _tmpUnsupportedSensorsCollection);
        }
        // Supported sensors are keyed by zone id, not area id. Every daylight area in the same
        // zone therefore gets the same list instance, holding all of that zone's sensors from
        // sensors_with_type.
        final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfZoneId);
        ArrayList<SensorWithType> _tmpSupportedSensorsCollection = _collectionSupportedSensors.get(_tmpKey_2);
        if (_tmpSupportedSensorsCollection == null) {
          _tmpSupportedSensorsCollection = new ArrayList<SensorWithType>();
          _collectionSupportedSensors.put(_tmpKey_2, _tmpSupportedSensorsCollection);
        }
        // getString on the id column gives its text form, for example 42 becomes "42".
        // fillDaylightAreaMetadata binds these strings against the metadata table's id column.
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfDaylightAreaId);
        ArrayList<IotBackupDaylightAreaMetadata> _tmpMetadataCollection = _collectionMetadata.get(_tmpKey_3);
        if (_tmpMetadataCollection == null) {
          _tmpMetadataCollection = new ArrayList<IotBackupDaylightAreaMetadata>();
          _collectionMetadata.put(_tmpKey_3, _tmpMetadataCollection);
        }
        // Incomplete devices are keyed by area id; fillIncompleteDevicesByDaylightArea matches
        // them through the metadata junction's daylight_area_id.
        final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfDaylightAreaId);
        ArrayList<IotBackupIncompleteDevice> _tmpUnSyncedDevicesCollection = _collectionUnSyncedDevices.get(_tmpKey_4);
        if (_tmpUnSyncedDevicesCollection == null) {
          _tmpUnSyncedDevicesCollection = new ArrayList<IotBackupIncompleteDevice>();
          _collectionUnSyncedDevices.put(_tmpKey_4, _tmpUnSyncedDevicesCollection);
        }
      }
      // Rewinds before the second pass; without it the build loop would start past the last row
      // and add nothing.
      _cursor.moveToPosition(-1);
      // All five child loads run before the second pass. They fill the list objects that the
      // second pass hands to each DaylightAreaWithDevices.
      this.fillLightsByDaylightArea(_collectionLights);
      this.fillSensorsByDaylightArea(_collectionUnsupportedSensors);
      // fillZonesByGroup also calls fillSensorsByZone, so a zone's sensors are queried once for
      // the zone itself and again here, as separate objects, for its daylight areas.
      this.fillSensorsByZone(_collectionSupportedSensors);
      // Metadata is matched by text id, so it only reaches an area when the metadata row's id
      // equals the area id written as text.
      this.fillDaylightAreaMetadata(_collectionMetadata);
      // Devices whose parent_uuid matches a daylight-area metadata row are appended to that row's
      // daylight_area_id list.
      this.fillIncompleteDevicesByDaylightArea(_collectionUnSyncedDevices);
      while(_cursor.moveToNext()) {
        // Rows are attached to the list of their zone_id. A zone_id that is not a key of this
        // call's map is skipped; since the WHERE clause used those same keys, this only guards.
        final ArrayList<DaylightAreaWithDevices> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final long _tmpDaylightAreaId;
          _tmpDaylightAreaId = _cursor.getLong(_cursorIndexOfDaylightAreaId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final long _tmpAreaAddress;
          _tmpAreaAddress = _cursor.getLong(_cursorIndexOfAreaAddress);
          final long _tmpZoneId;
          // zone_id is read as a primitive long; it is the same value the row was matched on
          // above.
          _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          // created_at goes through the shared converter; a NULL column arrives as null.
          _tmpCreatedAt = this.dateConverter.toDate(_tmp);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = this.dateConverter.toDate(_tmp_1);
          final String _tmpUpdatedBy;
          if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
          }
          // Each lookup uses the same key type and column its map was seeded with in the first
          // pass. An empty list is substituted only as a guard, since every id read here was
          // seeded.
          ArrayList<Light2> _tmpLightsCollection_1 = _collectionLights.get(_cursor.getLong(_cursorIndexOfDaylightAreaId));
          if (_tmpLightsCollection_1 == null) {
            _tmpLightsCollection_1 = new ArrayList<Light2>();
          }
          ArrayList<Sensor> _tmpUnsupportedSensorsCollection_1 = _collectionUnsupportedSensors.get(_cursor.getLong(_cursorIndexOfDaylightAreaId));
          if (_tmpUnsupportedSensorsCollection_1 == null) {
            _tmpUnsupportedSensorsCollection_1 = new ArrayList<Sensor>();
          }
          // Looked up by zone id, matching how this map was seeded; two areas in one zone receive
          // the same list object.
          ArrayList<SensorWithType> _tmpSupportedSensorsCollection_1 = _collectionSupportedSensors.get(_cursor.getLong(_cursorIndexOfZoneId));
          if (_tmpSupportedSensorsCollection_1 == null) {
            _tmpSupportedSensorsCollection_1 = new ArrayList<SensorWithType>();
          }
          // Looked up with the same text form used as the seed key, so the list filled by
          // fillDaylightAreaMetadata is the one found.
          ArrayList<IotBackupDaylightAreaMetadata> _tmpMetadataCollection_1 = _collectionMetadata.get(_cursor.getString(_cursorIndexOfDaylightAreaId));
          if (_tmpMetadataCollection_1 == null) {
            _tmpMetadataCollection_1 = new ArrayList<IotBackupDaylightAreaMetadata>();
          }
          ArrayList<IotBackupIncompleteDevice> _tmpUnSyncedDevicesCollection_1 = _collectionUnSyncedDevices.get(_cursor.getLong(_cursorIndexOfDaylightAreaId));
          if (_tmpUnSyncedDevicesCollection_1 == null) {
            _tmpUnSyncedDevicesCollection_1 = new ArrayList<IotBackupIncompleteDevice>();
          }
          // Appends to the caller's list for this zone, so the area shows up in the
          // ZoneWithDevices that fillZonesByGroup builds later from that list.
          _tmpRelation.add(new DaylightAreaWithDevices(_tmpDaylightAreaId,_tmpName,_tmpAreaAddress,_tmpZoneId,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy,_tmpLightsCollection_1,_tmpUnsupportedSensorsCollection_1,_tmpSupportedSensorsCollection_1,_tmpMetadataCollection_1,_tmpUnSyncedDevicesCollection_1));
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return when the key column is absent.
      _cursor.close();
    }
  }

  /**
   * Appends to each zone id's list one GatewayWithType per row of gateways_with_type with that
   * zone_id, each carrying its nested GatewayType. There are no deeper relations, so the cursor is
   * read once.
   */
  public final void fillGatewaysByZone(final HashMap<Long, ArrayList<GatewayWithType>> _map) {
    final Set<Long> _mapKeySet = _map.keySet();
    // Returning on an empty map avoids an empty IN list.
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // Chunking over 999 keys works as in the other list-valued fill methods: sub-maps of 999 share
    // the caller's list objects and each is loaded recursively.
    if (_map.size() > 999) {
      // check if the size is too big, if so divide;
      HashMap<Long, ArrayList<GatewayWithType>> _tmpInnerMap = new HashMap<Long, ArrayList<GatewayWithType>>(999);
      int _tmpIndex = 0;
      final Iterator<Long> _keyIterator = _mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        final Long _key = _keyIterator.next();
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillGatewaysByZone(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<GatewayWithType>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fillGatewaysByZone(_tmpInnerMap);
      }
      return;
    }
    // The seven type_ columns come after the gateway's own columns, so the fixed positions below
    // split at index 10.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`mac_address`,`short_address`,`name`,`serial_number`,`firmware_id`,`zone_id`,`created_at`,`updated_at`,`updated_by`,`type_id`,`type_name`,`type_brand`,`type_model`,`type_created_at`,`type_updated_at`,`type_updated_by` FROM `gateways_with_type` WHERE `zone_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // false: the rows are read in a single pass, so the cursor never needs to be rewound and no
    // copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // A result without a zone_id column ends the method with the lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "zone_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 9 are gateway fields and 10 to 16 the type fields, in SELECT order.
      final int _cursorIndexOfGatewayId = 0;
      final int _cursorIndexOfMacAddress = 1;
      final int _cursorIndexOfShortAddress = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfSerialNumber = 4;
      final int _cursorIndexOfFirmwareId = 5;
      final int _cursorIndexOfZoneId = 6;
      final int _cursorIndexOfCreatedAt = 7;
      final int _cursorIndexOfUpdatedAt = 8;
      final int _cursorIndexOfUpdatedBy = 9;
      // Position 10 is type_id, the first column of the nested GatewayType.
      final int _cursorIndexOfId = 10;
      final int _cursorIndexOfName_1 = 11;
      final int _cursorIndexOfBrand = 12;
      final int _cursorIndexOfModel = 13;
      final int _cursorIndexOfCreatedAt_1 = 14;
      final int _cursorIndexOfUpdatedAt_1 = 15;
      final int _cursorIndexOfUpdatedBy_1 = 16;
      while(_cursor.moveToNext()) {
        // Each row goes to its zone's list; keys absent from this call's map are ignored.
        final ArrayList<GatewayWithType> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final long _tmpGatewayId;
          // The gateway id is read as a primitive long with no null check; the address, name,
          // serial and firmware fields that follow are nullable strings.
          _tmpGatewayId = _cursor.getLong(_cursorIndexOfGatewayId);
          final String _tmpMacAddress;
          if (_cursor.isNull(_cursorIndexOfMacAddress)) {
            _tmpMacAddress = null;
          } else {
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
          }
          final String _tmpShortAddress;
          if (_cursor.isNull(_cursorIndexOfShortAddress)) {
            _tmpShortAddress = null;
          } else {
            _tmpShortAddress = _cursor.getString(_cursorIndexOfShortAddress);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpSerialNumber;
          if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
          }
          final String _tmpFirmwareId;
          if (_cursor.isNull(_cursorIndexOfFirmwareId)) {
            _tmpFirmwareId = null;
          } else {
            _tmpFirmwareId = _cursor.getString(_cursorIndexOfFirmwareId);
          }
          final long _tmpZoneId;
          _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = this.dateConverter.toDate(_tmp);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = this.dateConverter.toDate(_tmp_1);
          final String _tmpUpdatedBy;
          if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
          }
          final GatewayType _tmpType;
          final boolean _tmp_2;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmp_2 = true;
          } else {
            _tmp_2 = false;
          }
          final boolean _tmp_3;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmp_3 = true;
          } else {
            _tmp_3 = false;
          }
          final boolean _tmp_4;
          if (_cursor.isNull(_cursorIndexOfBrand)) {
            _tmp_4 = true;
          } else {
            _tmp_4 = false;
          }
          final boolean _tmp_5;
          if (_cursor.isNull(_cursorIndexOfModel)) {
            _tmp_5 = true;
          } else {
            _tmp_5 = false;
          }
          final boolean _tmp_6;
          if (_cursor.isNull(_cursorIndexOfCreatedAt_1)) {
            _tmp_6 = true;
          } else {
            _tmp_6 = false;
          }
          final boolean _tmp_7;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
            _tmp_7 = true;
          } else {
            _tmp_7 = false;
          }
          final boolean _tmp_8;
          if (_cursor.isNull(_cursorIndexOfUpdatedBy_1)) {
            _tmp_8 = true;
          } else {
            _tmp_8 = false;
          }
          // GatewayType is null only when all seven type columns are NULL, as for a gateway
          // without a type. If any one is set a type is built, and type_id is then read as a
          // primitive long even if it is the NULL one.
          if (_tmp_2 && _tmp_3 && _tmp_4 && _tmp_5 && _tmp_6 && _tmp_7 && _tmp_8) {
            _tmpType = null;
          } else {
            final long _tmpId;
            // Reached only when at least one type column is non-NULL.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            }
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreatedAt_1)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedAt_1);
            }
            final Date _tmpCreatedAt_1;
            _tmpCreatedAt_1 = this.dateConverter.toDate(_tmp_9);
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfUpdatedAt_1);
            }
            final Date _tmpUpdatedAt_1;
            _tmpUpdatedAt_1 = this.dateConverter.toDate(_tmp_10);
            final String _tmpUpdatedBy_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy_1)) {
              _tmpUpdatedBy_1 = null;
            } else {
              _tmpUpdatedBy_1 = _cursor.getString(_cursorIndexOfUpdatedBy_1);
            }
            // The nested type gets its own timestamps, converted the same way as the gateway's.
            _tmpType = new GatewayType(_tmpId,_tmpName_1,_tmpBrand,_tmpModel,_tmpCreatedAt_1,_tmpUpdatedAt_1,_tmpUpdatedBy_1);
          }
          // Constructor order follows column order, with the nested type last.
          _tmpRelation.add(new GatewayWithType(_tmpGatewayId,_tmpMacAddress,_tmpShortAddress,_tmpName,_tmpSerialNumber,_tmpFirmwareId,_tmpZoneId,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy,_tmpType));
        }
      }
    } finally {
      // Closes the cursor whether rows were added, the key column was absent, or a read threw.
      _cursor.close();
    }
  }

  /**
   * Finds the incomplete devices whose parent_uuid equals the id of a daylight-area backup
   * metadata row, and appends each one to the list of that metadata row's daylight_area_id. Keys
   * are daylight area ids, as seeded by fillDaylightAreasByZone.
   */
  public final void fillIncompleteDevicesByDaylightArea(
      final HashMap<Long, ArrayList<IotBackupIncompleteDevice>> _map) {
    final Set<Long> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // Over 999 keys the map is chunked and each chunk loaded recursively into the same list
    // objects.
    if (_map.size() > 999) {
      // check if the size is too big, if so divide;
      HashMap<Long, ArrayList<IotBackupIncompleteDevice>> _tmpInnerMap = new HashMap<Long, ArrayList<IotBackupIncompleteDevice>>(999);
      int _tmpIndex = 0;
      final Iterator<Long> _keyIterator = _mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        final Long _key = _keyIterator.next();
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillIncompleteDevicesByDaylightArea(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<IotBackupIncompleteDevice>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fillIncompleteDevicesByDaylightArea(_tmpInnerMap);
      }
      return;
    }
    // An inner join through iot_backup_metadata_daylight_area: a device whose parent_uuid matches
    // no metadata row never appears. A device is appended once per matching metadata row, so
    // several matching rows with different area ids put it in several lists.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `iot_backup_incomplete_device`.`id` AS `id`,`iot_backup_incomplete_device`.`uuid` AS `uuid`,`iot_backup_incomplete_device`.`name` AS `name`,`iot_backup_incomplete_device`.`zigbee_address` AS `zigbee_address`,`iot_backup_incomplete_device`.`ble_address` AS `ble_address`,`iot_backup_incomplete_device`.`parent_uuid` AS `parent_uuid`,`iot_backup_incomplete_device`.`project_id` AS `project_id`,_junction.`daylight_area_id` FROM `iot_backup_metadata_daylight_area` AS _junction INNER JOIN `iot_backup_incomplete_device` ON (_junction.`id` = `iot_backup_incomplete_device`.`parent_uuid`) WHERE _junction.`daylight_area_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in iteration order; the join's daylight_area_id is what maps rows back, not the
    // bind position.
    for (Long _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // false: a single pass with no nested fills.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    // The key sits at fixed position 7, the junction column appended after the seven device
    // columns, so no name lookup or -1 check is needed.
    try {
      // _junction.daylight_area_id;
      final int _itemKeyIndex = 7;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUuid = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfZigbeeAddress = 3;
      final int _cursorIndexOfBleAddress = 4;
      final int _cursorIndexOfParentUuid = 5;
      final int _cursorIndexOfProjectId = 6;
      while(_cursor.moveToNext()) {
        // The junction's daylight_area_id picks the list; a row whose key is not in this call's
        // map is skipped.
        final ArrayList<IotBackupIncompleteDevice> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final IotBackupIncompleteDevice _item_1;
          final long _tmpId;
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
          final String _tmpParentUUID;
          if (_cursor.isNull(_cursorIndexOfParentUuid)) {
            _tmpParentUUID = null;
          } else {
            _tmpParentUUID = _cursor.getString(_cursorIndexOfParentUuid);
          }
          final long _tmpProjectId;
          // project_id is read as a primitive long with no null check; the string fields above
          // come back null for NULL columns.
          _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
          // Constructor arguments follow the SELECT order exactly.
          _item_1 = new IotBackupIncompleteDevice(_tmpId,_tmpUuid,_tmpName,_tmpZigbeeAddress,_tmpBleAddress,_tmpParentUUID,_tmpProjectId);
          // Each device is a new object per row, so a device reached through two metadata rows
          // becomes two separate instances.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same shape as the daylight-area version, but joined through iot_backup_metadata_zone and keyed
   * by the junction's zone_id. fillZonesByGroup supplies one empty list per zone id.
   */
  public final void fillIncompleteDevicesByZone(
      final HashMap<Long, ArrayList<IotBackupIncompleteDevice>> _map) {
    final Set<Long> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // Chunks of at most 999 keys recurse into this method and add to the caller's lists directly.
    if (_map.size() > 999) {
      // check if the size is too big, if so divide;
      HashMap<Long, ArrayList<IotBackupIncompleteDevice>> _tmpInnerMap = new HashMap<Long, ArrayList<IotBackupIncompleteDevice>>(999);
      int _tmpIndex = 0;
      final Iterator<Long> _keyIterator = _mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        final Long _key = _keyIterator.next();
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillIncompleteDevicesByZone(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<IotBackupIncompleteDevice>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fillIncompleteDevicesByZone(_tmpInnerMap);
      }
      return;
    }
    // Only devices whose parent_uuid equals a zone metadata row's id are returned; a zone with no
    // metadata row keeps an empty list.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `iot_backup_incomplete_device`.`id` AS `id`,`iot_backup_incomplete_device`.`uuid` AS `uuid`,`iot_backup_incomplete_device`.`name` AS `name`,`iot_backup_incomplete_device`.`zigbee_address` AS `zigbee_address`,`iot_backup_incomplete_device`.`ble_address` AS `ble_address`,`iot_backup_incomplete_device`.`parent_uuid` AS `parent_uuid`,`iot_backup_incomplete_device`.`project_id` AS `project_id`,_junction.`zone_id` FROM `iot_backup_metadata_zone` AS _junction INNER JOIN `iot_backup_incomplete_device` ON (_junction.`id` = `iot_backup_incomplete_device`.`parent_uuid`) WHERE _junction.`zone_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Read once, so no cursor copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // _junction.zone_id;
      final int _itemKeyIndex = 7;
      // The junction's zone_id key is at fixed position 7, after the seven device columns.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUuid = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfZigbeeAddress = 3;
      final int _cursorIndexOfBleAddress = 4;
      final int _cursorIndexOfParentUuid = 5;
      final int _cursorIndexOfProjectId = 6;
      while(_cursor.moveToNext()) {
        // Rows are grouped by the junction's zone_id rather than by any column of the device
        // itself.
        final ArrayList<IotBackupIncompleteDevice> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final IotBackupIncompleteDevice _item_1;
          final long _tmpId;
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
          final String _tmpParentUUID;
          if (_cursor.isNull(_cursorIndexOfParentUuid)) {
            _tmpParentUUID = null;
          } else {
            _tmpParentUUID = _cursor.getString(_cursorIndexOfParentUuid);
          }
          final long _tmpProjectId;
          _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
          // Builds one IotBackupIncompleteDevice from the seven device columns; the junction key
          // is used only for grouping.
          _item_1 = new IotBackupIncompleteDevice(_tmpId,_tmpUuid,_tmpName,_tmpZigbeeAddress,_tmpBleAddress,_tmpParentUUID,_tmpProjectId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads incomplete devices for groups through iot_backup_metadata_group, keyed by the junction's
   * group_id. findByAccountId supplies one empty list per group id.
   */
  public final void fillIncompleteDevicesByGroup(
      final HashMap<Long, ArrayList<IotBackupIncompleteDevice>> _map) {
    final Set<Long> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // check if the size is too big, if so divide;
      HashMap<Long, ArrayList<IotBackupIncompleteDevice>> _tmpInnerMap = new HashMap<Long, ArrayList<IotBackupIncompleteDevice>>(999);
      int _tmpIndex = 0;
      final Iterator<Long> _keyIterator = _mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        final Long _key = _keyIterator.next();
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillIncompleteDevicesByGroup(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<IotBackupIncompleteDevice>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fillIncompleteDevicesByGroup(_tmpInnerMap);
      }
      return;
    }
    // The join needs a group metadata row whose id equals the device's parent_uuid; otherwise the
    // device does not reach any group list.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `iot_backup_incomplete_device`.`id` AS `id`,`iot_backup_incomplete_device`.`uuid` AS `uuid`,`iot_backup_incomplete_device`.`name` AS `name`,`iot_backup_incomplete_device`.`zigbee_address` AS `zigbee_address`,`iot_backup_incomplete_device`.`ble_address` AS `ble_address`,`iot_backup_incomplete_device`.`parent_uuid` AS `parent_uuid`,`iot_backup_incomplete_device`.`project_id` AS `project_id`,_junction.`group_id` FROM `iot_backup_metadata_group` AS _junction INNER JOIN `iot_backup_incomplete_device` ON (_junction.`id` = `iot_backup_incomplete_device`.`parent_uuid`) WHERE _junction.`group_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // A single forward pass over the join result.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // _junction.group_id;
      final int _itemKeyIndex = 7;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUuid = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfZigbeeAddress = 3;
      final int _cursorIndexOfBleAddress = 4;
      final int _cursorIndexOfParentUuid = 5;
      final int _cursorIndexOfProjectId = 6;
      while(_cursor.moveToNext()) {
        // The group_id at position 7 chooses the list; ids not asked for are skipped.
        final ArrayList<IotBackupIncompleteDevice> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final IotBackupIncompleteDevice _item_1;
          final long _tmpId;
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
          final String _tmpParentUUID;
          if (_cursor.isNull(_cursorIndexOfParentUuid)) {
            _tmpParentUUID = null;
          } else {
            _tmpParentUUID = _cursor.getString(_cursorIndexOfParentUuid);
          }
          final long _tmpProjectId;
          _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
          // Each row adds one device; the same device reached through several metadata rows is
          // added once per row.
          _item_1 = new IotBackupIncompleteDevice(_tmpId,_tmpUuid,_tmpName,_tmpZigbeeAddress,_tmpBleAddress,_tmpParentUUID,_tmpProjectId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads daylight-area backup metadata whose text id equals a map key and appends each row to
   * that key's list. Unlike the other fill methods, keys here are strings, and they match the
   * metadata row's own id column, not a parent reference column.
   */
  public final void fillDaylightAreaMetadata(
      final HashMap<String, ArrayList<IotBackupDaylightAreaMetadata>> _map) {
    // String keys; fillDaylightAreasByZone seeds them from the area id read as text.
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // Chunking over 999 keys mirrors the Long-keyed methods, with String sub-maps holding the
    // caller's lists.
    if (_map.size() > 999) {
      // check if the size is too big, if so divide;
      HashMap<String, ArrayList<IotBackupDaylightAreaMetadata>> _tmpInnerMap = new HashMap<String, ArrayList<IotBackupDaylightAreaMetadata>>(999);
      int _tmpIndex = 0;
      final Iterator<String> _keyIterator = _mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        final String _key = _keyIterator.next();
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillDaylightAreaMetadata(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, ArrayList<IotBackupDaylightAreaMetadata>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fillDaylightAreaMetadata(_tmpInnerMap);
      }
      return;
    }
    // Filters on the metadata table's id column; daylight_area_id is selected only to be stored on
    // the result.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `name`,`id`,`e_tag`,`location`,`synced_at`,`synced_by`,`daylight_area_id`,`created_at`,`updated_at`,`updated_by` FROM `iot_backup_metadata_daylight_area` WHERE `id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null key binds SQL NULL, which matches no row.
    for (String _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // Keys bind as text. A key matches only when its text equals the stored id under SQLite's
        // comparison rules for that column.
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The id column is located by name; if absent, the method returns and all lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfETag = 2;
      final int _cursorIndexOfLocation = 3;
      final int _cursorIndexOfSyncedAt = 4;
      final int _cursorIndexOfSyncedBy = 5;
      final int _cursorIndexOfDaylightAreaId = 6;
      final int _cursorIndexOfCreatedAt = 7;
      final int _cursorIndexOfUpdatedAt = 8;
      final int _cursorIndexOfUpdatedBy = 9;
      while(_cursor.moveToNext()) {
        // getString of the id picks the list. The text must equal a key exactly, so "42" and "042"
        // are different keys.
        final ArrayList<IotBackupDaylightAreaMetadata> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final IotBackupDaylightAreaMetadata _item_1;
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpID;
          // The row's id is stored again on the item itself, with NULL read as null.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpID = null;
          } else {
            _tmpID = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpETag;
          if (_cursor.isNull(_cursorIndexOfETag)) {
            _tmpETag = null;
          } else {
            _tmpETag = _cursor.getString(_cursorIndexOfETag);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfSyncedAt);
          }
          final Date _tmpSyncedAt;
          // synced_at goes through the shared date converter; a NULL arrives as null.
          _tmpSyncedAt = this.dateConverter.toDate(_tmp);
          final String _tmpSyncedBy;
          if (_cursor.isNull(_cursorIndexOfSyncedBy)) {
            _tmpSyncedBy = null;
          } else {
            _tmpSyncedBy = _cursor.getString(_cursorIndexOfSyncedBy);
          }
          final long _tmpDaylightAreaId;
          // daylight_area_id is read as a primitive long with no null check.
          _tmpDaylightAreaId = _cursor.getLong(_cursorIndexOfDaylightAreaId);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = this.dateConverter.toDate(_tmp_1);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = this.dateConverter.toDate(_tmp_2);
          final String _tmpUpdatedBy;
          if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
          }
          // The constructor order is name, id, e_tag, location, sync fields, area id, then the
          // audit timestamps, matching the SELECT list.
          _item_1 = new IotBackupDaylightAreaMetadata(_tmpName,_tmpID,_tmpETag,_tmpLocation,_tmpSyncedAt,_tmpSyncedBy,_tmpDaylightAreaId,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends group backup metadata rows to the list of their group_id. Called by findByAccountId
   * with one list per group.
   */
  public final void fillGroupMetadata(final HashMap<Long, ArrayList<IotBackupGroupMetadata>> _map) {
    final Set<Long> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // check if the size is too big, if so divide;
      HashMap<Long, ArrayList<IotBackupGroupMetadata>> _tmpInnerMap = new HashMap<Long, ArrayList<IotBackupGroupMetadata>>(999);
      int _tmpIndex = 0;
      final Iterator<Long> _keyIterator = _mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        final Long _key = _keyIterator.next();
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillGroupMetadata(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<IotBackupGroupMetadata>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fillGroupMetadata(_tmpInnerMap);
      }
      return;
    }
    // Filters on group_id, the parent reference column, unlike the daylight-area variant, which
    // filters on id.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `name`,`id`,`e_tag`,`location`,`synced_at`,`synced_by`,`group_id`,`created_at`,`updated_at`,`updated_by` FROM `iot_backup_metadata_group` WHERE `group_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The group_id column is looked up by name; -1 returns and the lists stay as passed in.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "group_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfETag = 2;
      final int _cursorIndexOfLocation = 3;
      final int _cursorIndexOfSyncedAt = 4;
      final int _cursorIndexOfSyncedBy = 5;
      final int _cursorIndexOfGroupId = 6;
      final int _cursorIndexOfCreatedAt = 7;
      final int _cursorIndexOfUpdatedAt = 8;
      final int _cursorIndexOfUpdatedBy = 9;
      while(_cursor.moveToNext()) {
        // Each row goes to its group's list, and several metadata rows for one group all land in
        // that one list.
        final ArrayList<IotBackupGroupMetadata> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final IotBackupGroupMetadata _item_1;
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpID;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpID = null;
          } else {
            _tmpID = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpETag;
          if (_cursor.isNull(_cursorIndexOfETag)) {
            _tmpETag = null;
          } else {
            _tmpETag = _cursor.getString(_cursorIndexOfETag);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfSyncedAt);
          }
          final Date _tmpSyncedAt;
          _tmpSyncedAt = this.dateConverter.toDate(_tmp);
          final String _tmpSyncedBy;
          if (_cursor.isNull(_cursorIndexOfSyncedBy)) {
            _tmpSyncedBy = null;
          } else {
            _tmpSyncedBy = _cursor.getString(_cursorIndexOfSyncedBy);
          }
          final long _tmpGroupId;
          // group_id is read as a primitive long and stored on the item.
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = this.dateConverter.toDate(_tmp_1);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = this.dateConverter.toDate(_tmp_2);
          final String _tmpUpdatedBy;
          if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
          }
          // Builds the metadata item in SELECT order and appends it to the group's list.
          _item_1 = new IotBackupGroupMetadata(_tmpName,_tmpID,_tmpETag,_tmpLocation,_tmpSyncedAt,_tmpSyncedBy,_tmpGroupId,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends zone backup metadata rows to the list of their zone_id. Called by fillZonesByGroup
   * with one list per zone.
   */
  public final void fillZoneMetadata(final HashMap<Long, ArrayList<IotBackupZoneMetadata>> _map) {
    final Set<Long> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // check if the size is too big, if so divide;
      HashMap<Long, ArrayList<IotBackupZoneMetadata>> _tmpInnerMap = new HashMap<Long, ArrayList<IotBackupZoneMetadata>>(999);
      int _tmpIndex = 0;
      final Iterator<Long> _keyIterator = _mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        final Long _key = _keyIterator.next();
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillZoneMetadata(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<IotBackupZoneMetadata>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fillZoneMetadata(_tmpInnerMap);
      }
      return;
    }
    // Filters on zone_id; the rest of the row is copied field by field into IotBackupZoneMetadata.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `name`,`id`,`e_tag`,`location`,`synced_at`,`synced_by`,`zone_id`,`created_at`,`updated_at`,`updated_by` FROM `iot_backup_metadata_zone` WHERE `zone_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // An absent zone_id column means an early return with the lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "zone_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfETag = 2;
      final int _cursorIndexOfLocation = 3;
      final int _cursorIndexOfSyncedAt = 4;
      final int _cursorIndexOfSyncedBy = 5;
      final int _cursorIndexOfZoneId = 6;
      final int _cursorIndexOfCreatedAt = 7;
      final int _cursorIndexOfUpdatedAt = 8;
      final int _cursorIndexOfUpdatedBy = 9;
      while(_cursor.moveToNext()) {
        // Matches on zone_id; rows for zones not in this call's map are ignored.
        final ArrayList<IotBackupZoneMetadata> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final IotBackupZoneMetadata _item_1;
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpID;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpID = null;
          } else {
            _tmpID = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpETag;
          if (_cursor.isNull(_cursorIndexOfETag)) {
            _tmpETag = null;
          } else {
            _tmpETag = _cursor.getString(_cursorIndexOfETag);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfSyncedAt);
          }
          final Date _tmpSyncedAt;
          _tmpSyncedAt = this.dateConverter.toDate(_tmp);
          final String _tmpSyncedBy;
          if (_cursor.isNull(_cursorIndexOfSyncedBy)) {
            _tmpSyncedBy = null;
          } else {
            _tmpSyncedBy = _cursor.getString(_cursorIndexOfSyncedBy);
          }
          final long _tmpZoneId;
          // zone_id is read as a primitive long.
          _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = this.dateConverter.toDate(_tmp_1);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = this.dateConverter.toDate(_tmp_2);
          final String _tmpUpdatedBy;
          if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
          }
          // Constructor order matches the ten selected columns.
          _item_1 = new IotBackupZoneMetadata(_tmpName,_tmpID,_tmpETag,_tmpLocation,_tmpSyncedAt,_tmpSyncedBy,_tmpZoneId,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each zone id's list one Light2 per lights row with that zone_id. Several column
   * groups are folded into nullable embedded objects: LightInfo, InitialEnergyReport,
   * ColorTemperature, DimmingLevelConstraints, NetworkRefreshParameters and CommissioningStatus.
   */
  public final void fillLightsByZone(final HashMap<Long, ArrayList<Light2>> _map) {
    final Set<Long> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // Chunks larger maps into 999-key sub-maps that share the caller's lists, then returns without
    // a combined query.
    if (_map.size() > 999) {
      // check if the size is too big, if so divide;
      HashMap<Long, ArrayList<Light2>> _tmpInnerMap = new HashMap<Long, ArrayList<Light2>>(999);
      int _tmpIndex = 0;
      final Iterator<Long> _keyIterator = _mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        final Long _key = _keyIterator.next();
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillLightsByZone(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<Light2>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fillLightsByZone(_tmpInnerMap);
      }
      return;
    }
    // Thirty-four columns in a fixed order; positions 0 to 33 below must stay in step with this
    // list.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`mac_address`,`name`,`short_address`,`light_type`,`zone_id`,`configuration_id`,`created_at`,`updated_at`,`updated_by`,`fw_revision`,`ia_ready_version`,`operational_certificate`,`uuid`,`device_12NC`,`device_tag`,`ble_mac_address`,`extended_mac_address`,`proof_of_ownership`,`light_capabilities`,`brightness_level`,`task_level`,`is_turned_on`,`calibrated_point`,`energy_value`,`burning_hours`,`color_temperature_min`,`color_temperature_max`,`dimming_level_min`,`dimming_level_max`,`last_successful_network_refresh_at`,`commissioning_status_turned_on`,`commissioning_status_function_test_schedule_configured`,`commissioning_status_duration_test_schedule_configured` FROM `lights` WHERE `zone_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Lights have no nested relations here, so one pass suffices and no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The zone_id key is located by name even though its position is also fixed at 5.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "zone_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions: identity and audit fields first (0 to 9), then firmware and security
      // fields (10 to 19), then the embedded groups (20 to 33).
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfMacAddress = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfShortAddress = 3;
      final int _cursorIndexOfLightType = 4;
      final int _cursorIndexOfZoneId = 5;
      final int _cursorIndexOfConfigurationId = 6;
      final int _cursorIndexOfCreatedAt = 7;
      final int _cursorIndexOfUpdatedAt = 8;
      final int _cursorIndexOfUpdatedBy = 9;
      final int _cursorIndexOfFirmwareRevision = 10;
      final int _cursorIndexOfIaReadyVersion = 11;
      final int _cursorIndexOfOperationalCertificate = 12;
      final int _cursorIndexOfUuid = 13;
      // device_12NC at 14 and device_tag at 15 feed the constructor's external reference and
      // product number arguments.
      final int _cursorIndex12nc = 14;
      final int _cursorIndexOfDeviceTag = 15;
      final int _cursorIndexOfBleMacAddress = 16;
      final int _cursorIndexOfExtendedMacAddress = 17;
      final int _cursorIndexOfProofOfOwnership = 18;
      final int _cursorIndexOfLightCapabilities = 19;
      final int _cursorIndexOfBrightnessLevel = 20;
      final int _cursorIndexOfTaskLevel = 21;
      final int _cursorIndexOfIsTurnedOn = 22;
      final int _cursorIndexOfCalibratedPoint = 23;
      final int _cursorIndexOfEnergyValue = 24;
      final int _cursorIndexOfBurningHours = 25;
      // The first min/max pair (26, 27) is colour temperature; the _1 pair (28, 29) is dimming
      // level.
      final int _cursorIndexOfMin = 26;
      final int _cursorIndexOfMax = 27;
      final int _cursorIndexOfMin_1 = 28;
      final int _cursorIndexOfMax_1 = 29;
      final int _cursorIndexOfLastSuccessfulNetworkRefreshAt = 30;
      final int _cursorIndexOfTurnedOn = 31;
      final int _cursorIndexOfFunctionTestScheduleConfigured = 32;
      final int _cursorIndexOfDurationTestScheduleConfigured = 33;
      while(_cursor.moveToNext()) {
        // The light is appended to its zone's list; a zone_id not in the map is skipped.
        final ArrayList<Light2> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final Light2 _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpMacAddress;
          if (_cursor.isNull(_cursorIndexOfMacAddress)) {
            _tmpMacAddress = null;
          } else {
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpShortAddress;
          if (_cursor.isNull(_cursorIndexOfShortAddress)) {
            _tmpShortAddress = null;
          } else {
            _tmpShortAddress = _cursor.getString(_cursorIndexOfShortAddress);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfLightType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfLightType);
          }
          final LightType _tmpLightType;
          // The light type text, or null, is converted by the shared converter.
          _tmpLightType = this.lightTypeConverter.toLightType(_tmp);
          final long _tmpZoneId;
          _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
          final Long _tmpConfigurationId;
          if (_cursor.isNull(_cursorIndexOfConfigurationId)) {
            _tmpConfigurationId = null;
          } else {
            _tmpConfigurationId = _cursor.getLong(_cursorIndexOfConfigurationId);
          }
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = this.dateConverter.toDate(_tmp_1);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = this.dateConverter.toDate(_tmp_2);
          final String _tmpUpdatedBy;
          if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
          }
          final String _tmpFwRevision;
          if (_cursor.isNull(_cursorIndexOfFirmwareRevision)) {
            _tmpFwRevision = null;
          } else {
            _tmpFwRevision = _cursor.getString(_cursorIndexOfFirmwareRevision);
          }
          final String _tmpIaReadyVersion;
          if (_cursor.isNull(_cursorIndexOfIaReadyVersion)) {
            _tmpIaReadyVersion = null;
          } else {
            _tmpIaReadyVersion = _cursor.getString(_cursorIndexOfIaReadyVersion);
          }
          // The operational certificate is read as raw bytes; NULL becomes a null array.
          final byte[] _tmpOperationalCertificate;
          if (_cursor.isNull(_cursorIndexOfOperationalCertificate)) {
            _tmpOperationalCertificate = null;
          } else {
            _tmpOperationalCertificate = _cursor.getBlob(_cursorIndexOfOperationalCertificate);
          }
          final String _tmpUUID;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUUID = null;
          } else {
            _tmpUUID = _cursor.getString(_cursorIndexOfUuid);
          }
          // device_12NC becomes the value passed as the external reference.
          final String _tmpExternalRef;
          if (_cursor.isNull(_cursorIndex12nc)) {
            _tmpExternalRef = null;
          } else {
            _tmpExternalRef = _cursor.getString(_cursorIndex12nc);
          }
          final String _tmpProductNumber;
          if (_cursor.isNull(_cursorIndexOfDeviceTag)) {
            _tmpProductNumber = null;
          } else {
            _tmpProductNumber = _cursor.getString(_cursorIndexOfDeviceTag);
          }
          // The BLE and extended MAC addresses and the proof of ownership are blobs, each null
          // when its column is NULL.
          final byte[] _tmpBleMacAddress;
          if (_cursor.isNull(_cursorIndexOfBleMacAddress)) {
            _tmpBleMacAddress = null;
          } else {
            _tmpBleMacAddress = _cursor.getBlob(_cursorIndexOfBleMacAddress);
          }
          final byte[] _tmpIeeeMacAddress;
          if (_cursor.isNull(_cursorIndexOfExtendedMacAddress)) {
            _tmpIeeeMacAddress = null;
          } else {
            _tmpIeeeMacAddress = _cursor.getBlob(_cursorIndexOfExtendedMacAddress);
          }
          final byte[] _tmpProof;
          if (_cursor.isNull(_cursorIndexOfProofOfOwnership)) {
            _tmpProof = null;
          } else {
            _tmpProof = _cursor.getBlob(_cursorIndexOfProofOfOwnership);
          }
          // Capabilities are stored as a nullable int and converted through the adapter.
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfLightCapabilities)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfLightCapabilities);
          }
          final LightCapabilities _tmpCapabilities;
          // toCapabilities gets null for a NULL column, so the adapter decides what a light
          // without capabilities gets.
          _tmpCapabilities = this.lightCapabilitiesAdapter.toCapabilities(_tmp_3);
          final LightInfo _tmpInfo;
          final boolean _tmp_4;
          if (_cursor.isNull(_cursorIndexOfBrightnessLevel)) {
            _tmp_4 = true;
          } else {
            _tmp_4 = false;
          }
          final boolean _tmp_5;
          if (_cursor.isNull(_cursorIndexOfTaskLevel)) {
            _tmp_5 = true;
          } else {
            _tmp_5 = false;
          }
          final boolean _tmp_6;
          if (_cursor.isNull(_cursorIndexOfIsTurnedOn)) {
            _tmp_6 = true;
          } else {
            _tmp_6 = false;
          }
          final boolean _tmp_7;
          if (_cursor.isNull(_cursorIndexOfCalibratedPoint)) {
            _tmp_7 = true;
          } else {
            _tmp_7 = false;
          }
          // LightInfo is null only when brightness, task level, on flag and calibrated point are
          // all NULL. Otherwise each of the four is read as a nullable Integer, so one set column
          // gives a LightInfo whose other fields are null.
          if (_tmp_4 && _tmp_5 && _tmp_6 && _tmp_7) {
            _tmpInfo = null;
          } else {
            final Integer _tmpBrightnessLevel;
            if (_cursor.isNull(_cursorIndexOfBrightnessLevel)) {
              _tmpBrightnessLevel = null;
            } else {
              _tmpBrightnessLevel = _cursor.getInt(_cursorIndexOfBrightnessLevel);
            }
            final Integer _tmpTaskLevel;
            if (_cursor.isNull(_cursorIndexOfTaskLevel)) {
              _tmpTaskLevel = null;
            } else {
              _tmpTaskLevel = _cursor.getInt(_cursorIndexOfTaskLevel);
            }
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsTurnedOn)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsTurnedOn);
            }
            final Boolean _tmpIsTurnedOn;
            // The on flag stays three-valued: NULL gives null, 0 gives false, and any other stored
            // integer, such as 2, gives true.
            _tmpIsTurnedOn = _tmp_8 == null ? null : _tmp_8 != 0;
            final Integer _tmpCalibratedPoint;
            if (_cursor.isNull(_cursorIndexOfCalibratedPoint)) {
              _tmpCalibratedPoint = null;
            } else {
              _tmpCalibratedPoint = _cursor.getInt(_cursorIndexOfCalibratedPoint);
            }
            _tmpInfo = new LightInfo(_tmpBrightnessLevel,_tmpTaskLevel,_tmpIsTurnedOn,_tmpCalibratedPoint);
          }
          final InitialEnergyReport _tmpEnergyReport;
          final boolean _tmp_9;
          if (_cursor.isNull(_cursorIndexOfEnergyValue)) {
            _tmp_9 = true;
          } else {
            _tmp_9 = false;
          }
          final boolean _tmp_10;
          if (_cursor.isNull(_cursorIndexOfBurningHours)) {
            _tmp_10 = true;
          } else {
            _tmp_10 = false;
          }
          // Built when at least one of energy_value and burning_hours is non-NULL. Both are then
          // read as primitive doubles with no null check of their own, so a lone NULL becomes
          // whatever getDouble returns for it.
          if (_tmp_9 && _tmp_10) {
            _tmpEnergyReport = null;
          } else {
            final double _tmpEnergyValue;
            _tmpEnergyValue = _cursor.getDouble(_cursorIndexOfEnergyValue);
            final double _tmpBurningHours;
            _tmpBurningHours = _cursor.getDouble(_cursorIndexOfBurningHours);
            _tmpEnergyReport = new InitialEnergyReport(_tmpEnergyValue,_tmpBurningHours);
          }
          final ColorTemperature _tmpColorTemperature;
          final boolean _tmp_11;
          if (_cursor.isNull(_cursorIndexOfMin)) {
            _tmp_11 = true;
          } else {
            _tmp_11 = false;
          }
          final boolean _tmp_12;
          if (_cursor.isNull(_cursorIndexOfMax)) {
            _tmp_12 = true;
          } else {
            _tmp_12 = false;
          }
          // ColorTemperature follows the same rule: null only when both bounds are NULL, otherwise
          // both are read as primitive doubles.
          if (_tmp_11 && _tmp_12) {
            _tmpColorTemperature = null;
          } else {
            final double _tmpMin;
            _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
            final double _tmpMax;
            _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
            _tmpColorTemperature = new ColorTemperature(_tmpMin,_tmpMax);
          }
          final DimmingLevelConstraints _tmpDimmingLevelConstraints;
          final boolean _tmp_13;
          if (_cursor.isNull(_cursorIndexOfMin_1)) {
            _tmp_13 = true;
          } else {
            _tmp_13 = false;
          }
          final boolean _tmp_14;
          if (_cursor.isNull(_cursorIndexOfMax_1)) {
            _tmp_14 = true;
          } else {
            _tmp_14 = false;
          }
          // Dimming bounds are null only as a pair; otherwise both are read with getInt, with no
          // per-column null check.
          if (_tmp_13 && _tmp_14) {
            _tmpDimmingLevelConstraints = null;
          } else {
            final int _tmpMin_1;
            _tmpMin_1 = _cursor.getInt(_cursorIndexOfMin_1);
            final int _tmpMax_1;
            _tmpMax_1 = _cursor.getInt(_cursorIndexOfMax_1);
            _tmpDimmingLevelConstraints = new DimmingLevelConstraints(_tmpMin_1,_tmpMax_1);
          }
          final NetworkRefreshParameters _tmpNetworkRefresh;
          final boolean _tmp_15;
          if (_cursor.isNull(_cursorIndexOfLastSuccessfulNetworkRefreshAt)) {
            _tmp_15 = true;
          } else {
            _tmp_15 = false;
          }
          // A non-NULL refresh time yields NetworkRefreshParameters; a NULL one leaves the whole
          // object null.
          if (!_tmp_15) {
            final Long _tmp_16;
            // Inside this branch the column is known to be non-NULL, so this inner check always
            // takes the else path.
            if (_cursor.isNull(_cursorIndexOfLastSuccessfulNetworkRefreshAt)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getLong(_cursorIndexOfLastSuccessfulNetworkRefreshAt);
            }
            final Date _tmpLastSuccessfulNetworkRefreshAt;
            _tmpLastSuccessfulNetworkRefreshAt = this.dateConverter.toDate(_tmp_16);
            _tmpNetworkRefresh = new NetworkRefreshParameters(_tmpLastSuccessfulNetworkRefreshAt);
          } else {
            _tmpNetworkRefresh = null;
          }
          // CommissioningStatus is null only when all three flags are null. Otherwise each flag
          // is read as an int with no null check of its own, and non-zero means true.
          final CommissioningStatus _tmpCommissioningStatus;
          final boolean _tmp_17;
          if (_cursor.isNull(_cursorIndexOfTurnedOn)) {
            _tmp_17 = true;
          } else {
            _tmp_17 = false;
          }
          final boolean _tmp_18;
          if (_cursor.isNull(_cursorIndexOfFunctionTestScheduleConfigured)) {
            _tmp_18 = true;
          } else {
            _tmp_18 = false;
          }
          final boolean _tmp_19;
          if (_cursor.isNull(_cursorIndexOfDurationTestScheduleConfigured)) {
            _tmp_19 = true;
          } else {
            _tmp_19 = false;
          }
          if (_tmp_17 && _tmp_18 && _tmp_19) {
            _tmpCommissioningStatus = null;
          } else {
            final boolean _tmpTurnedOn;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfTurnedOn);
            _tmpTurnedOn = _tmp_20 != 0;
            final boolean _tmpFunctionTestScheduleConfigured;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfFunctionTestScheduleConfigured);
            _tmpFunctionTestScheduleConfigured = _tmp_21 != 0;
            final boolean _tmpDurationTestScheduleConfigured;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfDurationTestScheduleConfigured);
            _tmpDurationTestScheduleConfigured = _tmp_22 != 0;
            _tmpCommissioningStatus = new CommissioningStatus(_tmpTurnedOn,_tmpFunctionTestScheduleConfigured,_tmpDurationTestScheduleConfigured);
          }
          // Constructor order differs from column order. The embedded objects follow the light
          // type, zone and configuration come next, and capabilities go last. Match positions
          // carefully when editing.
          _item_1 = new Light2(_tmpId,_tmpMacAddress,_tmpName,_tmpShortAddress,_tmpLightType,_tmpInfo,_tmpEnergyReport,_tmpColorTemperature,_tmpDimmingLevelConstraints,_tmpZoneId,_tmpConfigurationId,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy,_tmpNetworkRefresh,_tmpFwRevision,_tmpIaReadyVersion,_tmpOperationalCertificate,_tmpUUID,_tmpExternalRef,_tmpProductNumber,_tmpBleMacAddress,_tmpIeeeMacAddress,_tmpProof,_tmpCommissioningStatus,_tmpCapabilities);
          // Appends to the zone's list, which fillZonesByGroup later passes into ZoneWithDevices.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Map-valued variant: keys are light ids mapped to null placeholders, and each light found
   * replaces its placeholder. Ids with no matching row keep a null value. fillSceneLightLevels
   * uses this to attach a Light2 to each scene level.
   */
  public final void fillLightsById(final HashMap<Long, Light2> _map) {
    final Set<Long> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // Chunking differs from the list-valued methods because the values are replaced rather than
    // appended to.
    if (_map.size() > 999) {
      // check if the size is too big, if so divide;
      HashMap<Long, Light2> _tmpInnerMap = new HashMap<Long, Light2>(999);
      int _tmpIndex = 0;
      final Iterator<Long> _keyIterator = _mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        // Each sub-map starts with null values for its keys; the recursive call overwrites the
        // ones it finds.
        _tmpInnerMap.put(_keyIterator.next(), null);
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // Loads one chunk of up to 999 ids into the sub-map.
          fillLightsById(_tmpInnerMap);
          // Copies the chunk's results back into the caller's map. The values are new Light2
          // objects, not shared references, so without this every light in a map over 999 keys
          // would stay null.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, Light2>(999);
          _tmpIndex = 0;
        }
      }
      // The last partial chunk is loaded and copied back the same way. For example, 1500 ids give
      // chunks of 999 and 501.
      if (_tmpIndex > 0) {
        fillLightsById(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Same column list as fillLightsByZone, so the same fixed positions apply, but here the filter
    // is on the light id.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`mac_address`,`name`,`short_address`,`light_type`,`zone_id`,`configuration_id`,`created_at`,`updated_at`,`updated_by`,`fw_revision`,`ia_ready_version`,`operational_certificate`,`uuid`,`device_12NC`,`device_tag`,`ble_mac_address`,`extended_mac_address`,`proof_of_ownership`,`light_capabilities`,`brightness_level`,`task_level`,`is_turned_on`,`calibrated_point`,`energy_value`,`burning_hours`,`color_temperature_min`,`color_temperature_max`,`dimming_level_min`,`dimming_level_max`,`last_successful_network_refresh_at`,`commissioning_status_turned_on`,`commissioning_status_function_test_schedule_configured`,`commissioning_status_duration_test_schedule_configured` FROM `lights` WHERE `id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // A single pass; each id occurs at most once as a key.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // id is located by name; -1 returns and leaves every placeholder null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfMacAddress = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfShortAddress = 3;
      final int _cursorIndexOfLightType = 4;
      final int _cursorIndexOfZoneId = 5;
      final int _cursorIndexOfConfigurationId = 6;
      final int _cursorIndexOfCreatedAt = 7;
      final int _cursorIndexOfUpdatedAt = 8;
      final int _cursorIndexOfUpdatedBy = 9;
      final int _cursorIndexOfFirmwareRevision = 10;
      final int _cursorIndexOfIaReadyVersion = 11;
      final int _cursorIndexOfOperationalCertificate = 12;
      final int _cursorIndexOfUuid = 13;
      final int _cursorIndex12nc = 14;
      final int _cursorIndexOfDeviceTag = 15;
      final int _cursorIndexOfBleMacAddress = 16;
      final int _cursorIndexOfExtendedMacAddress = 17;
      final int _cursorIndexOfProofOfOwnership = 18;
      final int _cursorIndexOfLightCapabilities = 19;
      final int _cursorIndexOfBrightnessLevel = 20;
      final int _cursorIndexOfTaskLevel = 21;
      final int _cursorIndexOfIsTurnedOn = 22;
      final int _cursorIndexOfCalibratedPoint = 23;
      final int _cursorIndexOfEnergyValue = 24;
      final int _cursorIndexOfBurningHours = 25;
      final int _cursorIndexOfMin = 26;
      final int _cursorIndexOfMax = 27;
      final int _cursorIndexOfMin_1 = 28;
      final int _cursorIndexOfMax_1 = 29;
      final int _cursorIndexOfLastSuccessfulNetworkRefreshAt = 30;
      final int _cursorIndexOfTurnedOn = 31;
      final int _cursorIndexOfFunctionTestScheduleConfigured = 32;
      final int _cursorIndexOfDurationTestScheduleConfigured = 33;
      while(_cursor.moveToNext()) {
        // The light id from the row is the map key to fill.
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // containsKey rather than get, because every value starts as null and get could not tell a
        // requested id from an absent one.
        if (_map.containsKey(_tmpKey)) {
          final Light2 _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpMacAddress;
          if (_cursor.isNull(_cursorIndexOfMacAddress)) {
            _tmpMacAddress = null;
          } else {
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpShortAddress;
          if (_cursor.isNull(_cursorIndexOfShortAddress)) {
            _tmpShortAddress = null;
          } else {
            _tmpShortAddress = _cursor.getString(_cursorIndexOfShortAddress);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfLightType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfLightType);
          }
          final LightType _tmpLightType;
          // Light type conversion is the same as in the zone variant.
          _tmpLightType = this.lightTypeConverter.toLightType(_tmp);
          final long _tmpZoneId;
          _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
          final Long _tmpConfigurationId;
          if (_cursor.isNull(_cursorIndexOfConfigurationId)) {
            _tmpConfigurationId = null;
          } else {
            _tmpConfigurationId = _cursor.getLong(_cursorIndexOfConfigurationId);
          }
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = this.dateConverter.toDate(_tmp_1);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = this.dateConverter.toDate(_tmp_2);
          final String _tmpUpdatedBy;
          if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
          }
          final String _tmpFwRevision;
          if (_cursor.isNull(_cursorIndexOfFirmwareRevision)) {
            _tmpFwRevision = null;
          } else {
            _tmpFwRevision = _cursor.getString(_cursorIndexOfFirmwareRevision);
          }
          final String _tmpIaReadyVersion;
          if (_cursor.isNull(_cursorIndexOfIaReadyVersion)) {
            _tmpIaReadyVersion = null;
          } else {
            _tmpIaReadyVersion = _cursor.getString(_cursorIndexOfIaReadyVersion);
          }
          final byte[] _tmpOperationalCertificate;
          if (_cursor.isNull(_cursorIndexOfOperationalCertificate)) {
            _tmpOperationalCertificate = null;
          } else {
            _tmpOperationalCertificate = _cursor.getBlob(_cursorIndexOfOperationalCertificate);
          }
          final String _tmpUUID;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUUID = null;
          } else {
            _tmpUUID = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpExternalRef;
          if (_cursor.isNull(_cursorIndex12nc)) {
            _tmpExternalRef = null;
          } else {
            _tmpExternalRef = _cursor.getString(_cursorIndex12nc);
          }
          final String _tmpProductNumber;
          if (_cursor.isNull(_cursorIndexOfDeviceTag)) {
            _tmpProductNumber = null;
          } else {
            _tmpProductNumber = _cursor.getString(_cursorIndexOfDeviceTag);
          }
          final byte[] _tmpBleMacAddress;
          if (_cursor.isNull(_cursorIndexOfBleMacAddress)) {
            _tmpBleMacAddress = null;
          } else {
            _tmpBleMacAddress = _cursor.getBlob(_cursorIndexOfBleMacAddress);
          }
          final byte[] _tmpIeeeMacAddress;
          if (_cursor.isNull(_cursorIndexOfExtendedMacAddress)) {
            _tmpIeeeMacAddress = null;
          } else {
            _tmpIeeeMacAddress = _cursor.getBlob(_cursorIndexOfExtendedMacAddress);
          }
          final byte[] _tmpProof;
          if (_cursor.isNull(_cursorIndexOfProofOfOwnership)) {
            _tmpProof = null;
          } else {
            _tmpProof = _cursor.getBlob(_cursorIndexOfProofOfOwnership);
          }
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfLightCapabilities)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfLightCapabilities);
          }
          final LightCapabilities _tmpCapabilities;
          // Capabilities are converted through the shared adapter; NULL is passed as null.
          _tmpCapabilities = this.lightCapabilitiesAdapter.toCapabilities(_tmp_3);
          final LightInfo _tmpInfo;
          final boolean _tmp_4;
          if (_cursor.isNull(_cursorIndexOfBrightnessLevel)) {
            _tmp_4 = true;
          } else {
            _tmp_4 = false;
          }
          final boolean _tmp_5;
          if (_cursor.isNull(_cursorIndexOfTaskLevel)) {
            _tmp_5 = true;
          } else {
            _tmp_5 = false;
          }
          final boolean _tmp_6;
          if (_cursor.isNull(_cursorIndexOfIsTurnedOn)) {
            _tmp_6 = true;
          } else {
            _tmp_6 = false;
          }
          final boolean _tmp_7;
          if (_cursor.isNull(_cursorIndexOfCalibratedPoint)) {
            _tmp_7 = true;
          } else {
            _tmp_7 = false;
          }
          // The LightInfo rule matches the zone variant: null only if all four columns are NULL.
          if (_tmp_4 && _tmp_5 && _tmp_6 && _tmp_7) {
            _tmpInfo = null;
          } else {
            final Integer _tmpBrightnessLevel;
            if (_cursor.isNull(_cursorIndexOfBrightnessLevel)) {
              _tmpBrightnessLevel = null;
            } else {
              _tmpBrightnessLevel = _cursor.getInt(_cursorIndexOfBrightnessLevel);
            }
            final Integer _tmpTaskLevel;
            if (_cursor.isNull(_cursorIndexOfTaskLevel)) {
              _tmpTaskLevel = null;
            } else {
              _tmpTaskLevel = _cursor.getInt(_cursorIndexOfTaskLevel);
            }
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsTurnedOn)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsTurnedOn);
            }
            final Boolean _tmpIsTurnedOn;
            _tmpIsTurnedOn = _tmp_8 == null ? null : _tmp_8 != 0;
            final Integer _tmpCalibratedPoint;
            if (_cursor.isNull(_cursorIndexOfCalibratedPoint)) {
              _tmpCalibratedPoint = null;
            } else {
              _tmpCalibratedPoint = _cursor.getInt(_cursorIndexOfCalibratedPoint);
            }
            _tmpInfo = new LightInfo(_tmpBrightnessLevel,_tmpTaskLevel,_tmpIsTurnedOn,_tmpCalibratedPoint);
          }
          final InitialEnergyReport _tmpEnergyReport;
          final boolean _tmp_9;
          if (_cursor.isNull(_cursorIndexOfEnergyValue)) {
            _tmp_9 = true;
          } else {
            _tmp_9 = false;
          }
          final boolean _tmp_10;
          if (_cursor.isNull(_cursorIndexOfBurningHours)) {
            _tmp_10 = true;
          } else {
            _tmp_10 = false;
          }
          // InitialEnergyReport is null only when both columns are NULL; otherwise both are read
          // as primitive doubles.
          if (_tmp_9 && _tmp_10) {
            _tmpEnergyReport = null;
          } else {
            final double _tmpEnergyValue;
            _tmpEnergyValue = _cursor.getDouble(_cursorIndexOfEnergyValue);
            final double _tmpBurningHours;
            _tmpBurningHours = _cursor.getDouble(_cursorIndexOfBurningHours);
            _tmpEnergyReport = new InitialEnergyReport(_tmpEnergyValue,_tmpBurningHours);
          }
          final ColorTemperature _tmpColorTemperature;
          final boolean _tmp_11;
          if (_cursor.isNull(_cursorIndexOfMin)) {
            _tmp_11 = true;
          } else {
            _tmp_11 = false;
          }
          final boolean _tmp_12;
          if (_cursor.isNull(_cursorIndexOfMax)) {
            _tmp_12 = true;
          } else {
            _tmp_12 = false;
          }
          if (_tmp_11 && _tmp_12) {
            _tmpColorTemperature = null;
          } else {
            final double _tmpMin;
            _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
            final double _tmpMax;
            _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
            _tmpColorTemperature = new ColorTemperature(_tmpMin,_tmpMax);
          }
          final DimmingLevelConstraints _tmpDimmingLevelConstraints;
          final boolean _tmp_13;
          if (_cursor.isNull(_cursorIndexOfMin_1)) {
            _tmp_13 = true;
          } else {
            _tmp_13 = false;
          }
          final boolean _tmp_14;
          if (_cursor.isNull(_cursorIndexOfMax_1)) {
            _tmp_14 = true;
          } else {
            _tmp_14 = false;
          }
          if (_tmp_13 && _tmp_14) {
            _tmpDimmingLevelConstraints = null;
          } else {
            final int _tmpMin_1;
            _tmpMin_1 = _cursor.getInt(_cursorIndexOfMin_1);
            final int _tmpMax_1;
            _tmpMax_1 = _cursor.getInt(_cursorIndexOfMax_1);
            _tmpDimmingLevelConstraints = new DimmingLevelConstraints(_tmpMin_1,_tmpMax_1);
          }
          final NetworkRefreshParameters _tmpNetworkRefresh;
          final boolean _tmp_15;
          if (_cursor.isNull(_cursorIndexOfLastSuccessfulNetworkRefreshAt)) {
            _tmp_15 = true;
          } else {
            _tmp_15 = false;
          }
          // The refresh parameters exist only when the timestamp column is set.
          if (!_tmp_15) {
            final Long _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLastSuccessfulNetworkRefreshAt)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getLong(_cursorIndexOfLastSuccessfulNetworkRefreshAt);
            }
            final Date _tmpLastSuccessfulNetworkRefreshAt;
            _tmpLastSuccessfulNetworkRefreshAt = this.dateConverter.toDate(_tmp_16);
            _tmpNetworkRefresh = new NetworkRefreshParameters(_tmpLastSuccessfulNetworkRefreshAt);
          } else {
            _tmpNetworkRefresh = null;
          }
          final CommissioningStatus _tmpCommissioningStatus;
          final boolean _tmp_17;
          if (_cursor.isNull(_cursorIndexOfTurnedOn)) {
            _tmp_17 = true;
          } else {
            _tmp_17 = false;
          }
          final boolean _tmp_18;
          if (_cursor.isNull(_cursorIndexOfFunctionTestScheduleConfigured)) {
            _tmp_18 = true;
          } else {
            _tmp_18 = false;
          }
          final boolean _tmp_19;
          if (_cursor.isNull(_cursorIndexOfDurationTestScheduleConfigured)) {
            _tmp_19 = true;
          } else {
            _tmp_19 = false;
          }
          // All three commissioning flags must be NULL for a null status; otherwise each is read
          // as an int and non-zero means true.
          if (_tmp_17 && _tmp_18 && _tmp_19) {
            _tmpCommissioningStatus = null;
          } else {
            final boolean _tmpTurnedOn;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfTurnedOn);
            _tmpTurnedOn = _tmp_20 != 0;
            final boolean _tmpFunctionTestScheduleConfigured;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfFunctionTestScheduleConfigured);
            _tmpFunctionTestScheduleConfigured = _tmp_21 != 0;
            final boolean _tmpDurationTestScheduleConfigured;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfDurationTestScheduleConfigured);
            _tmpDurationTestScheduleConfigured = _tmp_22 != 0;
            _tmpCommissioningStatus = new CommissioningStatus(_tmpTurnedOn,_tmpFunctionTestScheduleConfigured,_tmpDurationTestScheduleConfigured);
          }
          // Built with the same argument order as in fillLightsByZone.
          _item_1 = new Light2(_tmpId,_tmpMacAddress,_tmpName,_tmpShortAddress,_tmpLightType,_tmpInfo,_tmpEnergyReport,_tmpColorTemperature,_tmpDimmingLevelConstraints,_tmpZoneId,_tmpConfigurationId,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy,_tmpNetworkRefresh,_tmpFwRevision,_tmpIaReadyVersion,_tmpOperationalCertificate,_tmpUUID,_tmpExternalRef,_tmpProductNumber,_tmpBleMacAddress,_tmpIeeeMacAddress,_tmpProof,_tmpCommissioningStatus,_tmpCapabilities);
          // Replaces the null placeholder for this id. A duplicate id row would overwrite the
          // earlier object.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends Light2 objects to each daylight area id's list through the daylight_area_to_light
   * junction. A light linked to several areas becomes a separate object in each area's list.
   */
  public final void fillLightsByDaylightArea(final HashMap<Long, ArrayList<Light2>> _map) {
    final Set<Long> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // check if the size is too big, if so divide;
      HashMap<Long, ArrayList<Light2>> _tmpInnerMap = new HashMap<Long, ArrayList<Light2>>(999);
      int _tmpIndex = 0;
      final Iterator<Long> _keyIterator = _mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        final Long _key = _keyIterator.next();
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillLightsByDaylightArea(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<Light2>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fillLightsByDaylightArea(_tmpInnerMap);
      }
      return;
    }
    // The lights columns are aliased to their plain names and the junction's daylight_area_id is
    // added at position 34, so positions 0 to 33 match the other light queries.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `lights`.`id` AS `id`,`lights`.`mac_address` AS `mac_address`,`lights`.`name` AS `name`,`lights`.`short_address` AS `short_address`,`lights`.`light_type` AS `light_type`,`lights`.`zone_id` AS `zone_id`,`lights`.`configuration_id` AS `configuration_id`,`lights`.`created_at` AS `created_at`,`lights`.`updated_at` AS `updated_at`,`lights`.`updated_by` AS `updated_by`,`lights`.`fw_revision` AS `fw_revision`,`lights`.`ia_ready_version` AS `ia_ready_version`,`lights`.`operational_certificate` AS `operational_certificate`,`lights`.`uuid` AS `uuid`,`lights`.`device_12NC` AS `device_12NC`,`lights`.`device_tag` AS `device_tag`,`lights`.`ble_mac_address` AS `ble_mac_address`,`lights`.`extended_mac_address` AS `extended_mac_address`,`lights`.`proof_of_ownership` AS `proof_of_ownership`,`lights`.`light_capabilities` AS `light_capabilities`,`lights`.`brightness_level` AS `brightness_level`,`lights`.`task_level` AS `task_level`,`lights`.`is_turned_on` AS `is_turned_on`,`lights`.`calibrated_point` AS `calibrated_point`,`lights`.`energy_value` AS `energy_value`,`lights`.`burning_hours` AS `burning_hours`,`lights`.`color_temperature_min` AS `color_temperature_min`,`lights`.`color_temperature_max` AS `color_temperature_max`,`lights`.`dimming_level_min` AS `dimming_level_min`,`lights`.`dimming_level_max` AS `dimming_level_max`,`lights`.`last_successful_network_refresh_at` AS `last_successful_network_refresh_at`,`lights`.`commissioning_status_turned_on` AS `commissioning_status_turned_on`,`lights`.`commissioning_status_function_test_schedule_configured` AS `commissioning_status_function_test_schedule_configured`,`lights`.`commissioning_status_duration_test_schedule_configured` AS `commissioning_status_duration_test_schedule_configured`,_junction.`daylight_area_id` FROM `daylight_area_to_light` AS _junction INNER JOIN `lights` ON (_junction.`id` = `lights`.`id`) WHERE _junction.`daylight_area_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // One pass, no nested fills.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // _junction.daylight_area_id;
      final int _itemKeyIndex = 34;
      // Same fixed positions as the other light loaders; the key is the extra junction column at
      // 34.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfMacAddress = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfShortAddress = 3;
      final int _cursorIndexOfLightType = 4;
      final int _cursorIndexOfZoneId = 5;
      final int _cursorIndexOfConfigurationId = 6;
      final int _cursorIndexOfCreatedAt = 7;
      final int _cursorIndexOfUpdatedAt = 8;
      final int _cursorIndexOfUpdatedBy = 9;
      final int _cursorIndexOfFirmwareRevision = 10;
      final int _cursorIndexOfIaReadyVersion = 11;
      final int _cursorIndexOfOperationalCertificate = 12;
      final int _cursorIndexOfUuid = 13;
      final int _cursorIndex12nc = 14;
      final int _cursorIndexOfDeviceTag = 15;
      final int _cursorIndexOfBleMacAddress = 16;
      final int _cursorIndexOfExtendedMacAddress = 17;
      final int _cursorIndexOfProofOfOwnership = 18;
      final int _cursorIndexOfLightCapabilities = 19;
      final int _cursorIndexOfBrightnessLevel = 20;
      final int _cursorIndexOfTaskLevel = 21;
      final int _cursorIndexOfIsTurnedOn = 22;
      final int _cursorIndexOfCalibratedPoint = 23;
      final int _cursorIndexOfEnergyValue = 24;
      final int _cursorIndexOfBurningHours = 25;
      final int _cursorIndexOfMin = 26;
      final int _cursorIndexOfMax = 27;
      final int _cursorIndexOfMin_1 = 28;
      final int _cursorIndexOfMax_1 = 29;
      final int _cursorIndexOfLastSuccessfulNetworkRefreshAt = 30;
      final int _cursorIndexOfTurnedOn = 31;
      final int _cursorIndexOfFunctionTestScheduleConfigured = 32;
      final int _cursorIndexOfDurationTestScheduleConfigured = 33;
      while(_cursor.moveToNext()) {
        // The junction's area id picks the list; only lights that have a junction row are returned
        // at all.
        final ArrayList<Light2> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final Light2 _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpMacAddress;
          if (_cursor.isNull(_cursorIndexOfMacAddress)) {
            _tmpMacAddress = null;
          } else {
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpShortAddress;
          if (_cursor.isNull(_cursorIndexOfShortAddress)) {
            _tmpShortAddress = null;
          } else {
            _tmpShortAddress = _cursor.getString(_cursorIndexOfShortAddress);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfLightType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfLightType);
          }
          final LightType _tmpLightType;
          // Converts the type text as in the other light loaders.
          _tmpLightType = this.lightTypeConverter.toLightType(_tmp);
          final long _tmpZoneId;
          _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
          final Long _tmpConfigurationId;
          if (_cursor.isNull(_cursorIndexOfConfigurationId)) {
            _tmpConfigurationId = null;
          } else {
            _tmpConfigurationId = _cursor.getLong(_cursorIndexOfConfigurationId);
          }
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = this.dateConverter.toDate(_tmp_1);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = this.dateConverter.toDate(_tmp_2);
          final String _tmpUpdatedBy;
          if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
          }
          final String _tmpFwRevision;
          if (_cursor.isNull(_cursorIndexOfFirmwareRevision)) {
            _tmpFwRevision = null;
          } else {
            _tmpFwRevision = _cursor.getString(_cursorIndexOfFirmwareRevision);
          }
          final String _tmpIaReadyVersion;
          if (_cursor.isNull(_cursorIndexOfIaReadyVersion)) {
            _tmpIaReadyVersion = null;
          } else {
            _tmpIaReadyVersion = _cursor.getString(_cursorIndexOfIaReadyVersion);
          }
          final byte[] _tmpOperationalCertificate;
          if (_cursor.isNull(_cursorIndexOfOperationalCertificate)) {
            _tmpOperationalCertificate = null;
          } else {
            _tmpOperationalCertificate = _cursor.getBlob(_cursorIndexOfOperationalCertificate);
          }
          final String _tmpUUID;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUUID = null;
          } else {
            _tmpUUID = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpExternalRef;
          if (_cursor.isNull(_cursorIndex12nc)) {
            _tmpExternalRef = null;
          } else {
            _tmpExternalRef = _cursor.getString(_cursorIndex12nc);
          }
          final String _tmpProductNumber;
          if (_cursor.isNull(_cursorIndexOfDeviceTag)) {
            _tmpProductNumber = null;
          } else {
            _tmpProductNumber = _cursor.getString(_cursorIndexOfDeviceTag);
          }
          final byte[] _tmpBleMacAddress;
          if (_cursor.isNull(_cursorIndexOfBleMacAddress)) {
            _tmpBleMacAddress = null;
          } else {
            _tmpBleMacAddress = _cursor.getBlob(_cursorIndexOfBleMacAddress);
          }
          final byte[] _tmpIeeeMacAddress;
          if (_cursor.isNull(_cursorIndexOfExtendedMacAddress)) {
            _tmpIeeeMacAddress = null;
          } else {
            _tmpIeeeMacAddress = _cursor.getBlob(_cursorIndexOfExtendedMacAddress);
          }
          final byte[] _tmpProof;
          if (_cursor.isNull(_cursorIndexOfProofOfOwnership)) {
            _tmpProof = null;
          } else {
            _tmpProof = _cursor.getBlob(_cursorIndexOfProofOfOwnership);
          }
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfLightCapabilities)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfLightCapabilities);
          }
          final LightCapabilities _tmpCapabilities;
          _tmpCapabilities = this.lightCapabilitiesAdapter.toCapabilities(_tmp_3);
          final LightInfo _tmpInfo;
          final boolean _tmp_4;
          if (_cursor.isNull(_cursorIndexOfBrightnessLevel)) {
            _tmp_4 = true;
          } else {
            _tmp_4 = false;
          }
          final boolean _tmp_5;
          if (_cursor.isNull(_cursorIndexOfTaskLevel)) {
            _tmp_5 = true;
          } else {
            _tmp_5 = false;
          }
          final boolean _tmp_6;
          if (_cursor.isNull(_cursorIndexOfIsTurnedOn)) {
            _tmp_6 = true;
          } else {
            _tmp_6 = false;
          }
          final boolean _tmp_7;
          if (_cursor.isNull(_cursorIndexOfCalibratedPoint)) {
            _tmp_7 = true;
          } else {
            _tmp_7 = false;
          }
          // LightInfo is null only if all four of its columns are NULL.
          if (_tmp_4 && _tmp_5 && _tmp_6 && _tmp_7) {
            _tmpInfo = null;
          } else {
            final Integer _tmpBrightnessLevel;
            if (_cursor.isNull(_cursorIndexOfBrightnessLevel)) {
              _tmpBrightnessLevel = null;
            } else {
              _tmpBrightnessLevel = _cursor.getInt(_cursorIndexOfBrightnessLevel);
            }
            final Integer _tmpTaskLevel;
            if (_cursor.isNull(_cursorIndexOfTaskLevel)) {
              _tmpTaskLevel = null;
            } else {
              _tmpTaskLevel = _cursor.getInt(_cursorIndexOfTaskLevel);
            }
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsTurnedOn)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsTurnedOn);
            }
            final Boolean _tmpIsTurnedOn;
            _tmpIsTurnedOn = _tmp_8 == null ? null : _tmp_8 != 0;
            final Integer _tmpCalibratedPoint;
            if (_cursor.isNull(_cursorIndexOfCalibratedPoint)) {
              _tmpCalibratedPoint = null;
            } else {
              _tmpCalibratedPoint = _cursor.getInt(_cursorIndexOfCalibratedPoint);
            }
            _tmpInfo = new LightInfo(_tmpBrightnessLevel,_tmpTaskLevel,_tmpIsTurnedOn,_tmpCalibratedPoint);
          }
          final InitialEnergyReport _tmpEnergyReport;
          final boolean _tmp_9;
          if (_cursor.isNull(_cursorIndexOfEnergyValue)) {
            _tmp_9 = true;
          } else {
            _tmp_9 = false;
          }
          final boolean _tmp_10;
          if (_cursor.isNull(_cursorIndexOfBurningHours)) {
            _tmp_10 = true;
          } else {
            _tmp_10 = false;
          }
          // Energy values are read together once either column is set.
          if (_tmp_9 && _tmp_10) {
            _tmpEnergyReport = null;
          } else {
            final double _tmpEnergyValue;
            _tmpEnergyValue = _cursor.getDouble(_cursorIndexOfEnergyValue);
            final double _tmpBurningHours;
            _tmpBurningHours = _cursor.getDouble(_cursorIndexOfBurningHours);
            _tmpEnergyReport = new InitialEnergyReport(_tmpEnergyValue,_tmpBurningHours);
          }
          final ColorTemperature _tmpColorTemperature;
          final boolean _tmp_11;
          if (_cursor.isNull(_cursorIndexOfMin)) {
            _tmp_11 = true;
          } else {
            _tmp_11 = false;
          }
          final boolean _tmp_12;
          if (_cursor.isNull(_cursorIndexOfMax)) {
            _tmp_12 = true;
          } else {
            _tmp_12 = false;
          }
          if (_tmp_11 && _tmp_12) {
            _tmpColorTemperature = null;
          } else {
            final double _tmpMin;
            _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
            final double _tmpMax;
            _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
            _tmpColorTemperature = new ColorTemperature(_tmpMin,_tmpMax);
          }
          final DimmingLevelConstraints _tmpDimmingLevelConstraints;
          final boolean _tmp_13;
          if (_cursor.isNull(_cursorIndexOfMin_1)) {
            _tmp_13 = true;
          } else {
            _tmp_13 = false;
          }
          final boolean _tmp_14;
          if (_cursor.isNull(_cursorIndexOfMax_1)) {
            _tmp_14 = true;
          } else {
            _tmp_14 = false;
          }
          // Dimming bounds are read as ints once either is set.
          if (_tmp_13 && _tmp_14) {
            _tmpDimmingLevelConstraints = null;
          } else {
            final int _tmpMin_1;
            _tmpMin_1 = _cursor.getInt(_cursorIndexOfMin_1);
            final int _tmpMax_1;
            _tmpMax_1 = _cursor.getInt(_cursorIndexOfMax_1);
            _tmpDimmingLevelConstraints = new DimmingLevelConstraints(_tmpMin_1,_tmpMax_1);
          }
          final NetworkRefreshParameters _tmpNetworkRefresh;
          final boolean _tmp_15;
          if (_cursor.isNull(_cursorIndexOfLastSuccessfulNetworkRefreshAt)) {
            _tmp_15 = true;
          } else {
            _tmp_15 = false;
          }
          if (!_tmp_15) {
            final Long _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLastSuccessfulNetworkRefreshAt)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getLong(_cursorIndexOfLastSuccessfulNetworkRefreshAt);
            }
            final Date _tmpLastSuccessfulNetworkRefreshAt;
            _tmpLastSuccessfulNetworkRefreshAt = this.dateConverter.toDate(_tmp_16);
            _tmpNetworkRefresh = new NetworkRefreshParameters(_tmpLastSuccessfulNetworkRefreshAt);
          } else {
            _tmpNetworkRefresh = null;
          }
          final CommissioningStatus _tmpCommissioningStatus;
          final boolean _tmp_17;
          if (_cursor.isNull(_cursorIndexOfTurnedOn)) {
            _tmp_17 = true;
          } else {
            _tmp_17 = false;
          }
          final boolean _tmp_18;
          if (_cursor.isNull(_cursorIndexOfFunctionTestScheduleConfigured)) {
            _tmp_18 = true;
          } else {
            _tmp_18 = false;
          }
          final boolean _tmp_19;
          if (_cursor.isNull(_cursorIndexOfDurationTestScheduleConfigured)) {
            _tmp_19 = true;
          } else {
            _tmp_19 = false;
          }
          // The commissioning status is null only when all three flags are NULL.
          if (_tmp_17 && _tmp_18 && _tmp_19) {
            _tmpCommissioningStatus = null;
          } else {
            final boolean _tmpTurnedOn;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfTurnedOn);
            _tmpTurnedOn = _tmp_20 != 0;
            final boolean _tmpFunctionTestScheduleConfigured;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfFunctionTestScheduleConfigured);
            _tmpFunctionTestScheduleConfigured = _tmp_21 != 0;
            final boolean _tmpDurationTestScheduleConfigured;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfDurationTestScheduleConfigured);
            _tmpDurationTestScheduleConfigured = _tmp_22 != 0;
            _tmpCommissioningStatus = new CommissioningStatus(_tmpTurnedOn,_tmpFunctionTestScheduleConfigured,_tmpDurationTestScheduleConfigured);
          }
          // Same constructor order as the other two light loaders.
          _item_1 = new Light2(_tmpId,_tmpMacAddress,_tmpName,_tmpShortAddress,_tmpLightType,_tmpInfo,_tmpEnergyReport,_tmpColorTemperature,_tmpDimmingLevelConstraints,_tmpZoneId,_tmpConfigurationId,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy,_tmpNetworkRefresh,_tmpFwRevision,_tmpIaReadyVersion,_tmpOperationalCertificate,_tmpUUID,_tmpExternalRef,_tmpProductNumber,_tmpBleMacAddress,_tmpIeeeMacAddress,_tmpProof,_tmpCommissioningStatus,_tmpCapabilities);
          // Added to the area's list, which fillDaylightAreasByZone passes into
          // DaylightAreaWithDevices.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each scene id's list one LightSceneModel per scene_by_light row with that scene_id,
   * each with its Light2 loaded through fillLightsById. Called by fillScenesBySwitch.
   */
  public final void fillSceneLightLevels(final HashMap<Long, ArrayList<LightSceneModel>> _map) {
    final Set<Long> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // check if the size is too big, if so divide;
      HashMap<Long, ArrayList<LightSceneModel>> _tmpInnerMap = new HashMap<Long, ArrayList<LightSceneModel>>(999);
      int _tmpIndex = 0;
      final Iterator<Long> _keyIterator = _mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        final Long _key = _keyIterator.next();
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillSceneLightLevels(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<LightSceneModel>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fillSceneLightLevels(_tmpInnerMap);
      }
      return;
    }
    // scene_id is selected last, at position 7, after the level and audit columns.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`light_level`,`color_temperature_level`,`light_id`,`created_at`,`updated_at`,`updated_by`,`scene_id` FROM `scene_by_light` WHERE `scene_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // true because the rows are read twice: first for light ids, then to build models.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      // The scene_id key is found by name; -1 returns with the scene lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "scene_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLightLevel = 1;
      final int _cursorIndexOfColorTemperatureLevel = 2;
      final int _cursorIndexOfLightId = 3;
      final int _cursorIndexOfCreatedAt = 4;
      final int _cursorIndexOfUpdatedAt = 5;
      final int _cursorIndexOfUpdatedBy = 6;
      // Light ids map to null placeholders that fillLightsById replaces with loaded lights.
      final HashMap<Long, Light2> _collectionLight = new HashMap<Long, Light2>();
      // Collects every light_id in the cursor. Repeated ids collapse into one key, so each light
      // is queried once even if many scenes use it.
      while (_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_cursorIndexOfLightId);
        _collectionLight.put(_tmpKey, null);
      }
      // Rewinds so the build loop rereads the rows from the start.
      _cursor.moveToPosition(-1);
      // Must run before the build loop reads from this map; otherwise every model would get a null
      // light.
      this.fillLightsById(_collectionLight);
      while(_cursor.moveToNext()) {
        // The row is matched to its scene's list by scene_id.
        final ArrayList<LightSceneModel> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final int _tmpLightLevel;
          // light_level is read as a primitive int with no null check.
          _tmpLightLevel = _cursor.getInt(_cursorIndexOfLightLevel);
          final Double _tmpColorTemperatureLevel;
          if (_cursor.isNull(_cursorIndexOfColorTemperatureLevel)) {
            _tmpColorTemperatureLevel = null;
          } else {
            // The colour temperature level stays null for a NULL column.
            _tmpColorTemperatureLevel = _cursor.getDouble(_cursorIndexOfColorTemperatureLevel);
          }
          final long _tmpLightId;
          _tmpLightId = _cursor.getLong(_cursorIndexOfLightId);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = this.dateConverter.toDate(_tmp);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = this.dateConverter.toDate(_tmp_1);
          final String _tmpUpdatedBy;
          if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
          }
          final Light2 _tmpLight;
          // May be null when light_id has no row in lights, since fillLightsById leaves such
          // placeholders null. Scenes sharing a light share the one Light2 instance.
          _tmpLight = _collectionLight.get(_cursor.getLong(_cursorIndexOfLightId));
          // The model keeps both the raw light_id and the loaded light, so a caller can still see
          // the id when the light is null.
          _tmpRelation.add(new LightSceneModel(_tmpId,_tmpLightLevel,_tmpColorTemperatureLevel,_tmpLightId,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy,_tmpLight));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each switch id's list one SceneWithLights per scenes row with that switch_id, each
   * with its per-light levels loaded through fillSceneLightLevels. Called by fillSwitchesByZone.
   */
  public final void fillScenesBySwitch(final HashMap<Long, ArrayList<SceneWithLights>> _map) {
    final Set<Long> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // check if the size is too big, if so divide;
      HashMap<Long, ArrayList<SceneWithLights>> _tmpInnerMap = new HashMap<Long, ArrayList<SceneWithLights>>(999);
      int _tmpIndex = 0;
      final Iterator<Long> _keyIterator = _mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        final Long _key = _keyIterator.next();
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillScenesBySwitch(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<SceneWithLights>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fillScenesBySwitch(_tmpInnerMap);
      }
      return;
    }
    // color_temperature_level is selected last, at position 7.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`switch_id`,`button_index`,`light_level`,`created_at`,`updated_at`,`updated_by`,`color_temperature_level` FROM `scenes` WHERE `switch_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // true because the rows are read in two passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      // switch_id is found by name; -1 returns early.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "switch_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfSwitchId = 1;
      final int _cursorIndexOfButtonIndex = 2;
      final int _cursorIndexOfLightLevel = 3;
      final int _cursorIndexOfCreatedAt = 4;
      final int _cursorIndexOfUpdatedAt = 5;
      final int _cursorIndexOfUpdatedBy = 6;
      final int _cursorIndexOfColorTemperatureLevel = 7;
      // Maps each scene id to the empty list that fillSceneLightLevels will fill.
      final HashMap<Long, ArrayList<LightSceneModel>> _collectionLightLevels = new HashMap<Long, ArrayList<LightSceneModel>>();
      // Seeds one list per scene id in the first pass.
      while (_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<LightSceneModel> _tmpLightLevelsCollection = _collectionLightLevels.get(_tmpKey);
        if (_tmpLightLevelsCollection == null) {
          _tmpLightLevelsCollection = new ArrayList<LightSceneModel>();
          _collectionLightLevels.put(_tmpKey, _tmpLightLevelsCollection);
        }
      }
      // Rewinds before building scenes.
      _cursor.moveToPosition(-1);
      // Fills the level lists, and through them the lights, before the second pass attaches them.
      this.fillSceneLightLevels(_collectionLightLevels);
      while(_cursor.moveToNext()) {
        final ArrayList<SceneWithLights> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpSwitchId;
          _tmpSwitchId = _cursor.getLong(_cursorIndexOfSwitchId);
          final long _tmpButtonIndex;
          // button_index is read as a primitive long.
          _tmpButtonIndex = _cursor.getLong(_cursorIndexOfButtonIndex);
          final int _tmpLightLevel;
          _tmpLightLevel = _cursor.getInt(_cursorIndexOfLightLevel);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = this.dateConverter.toDate(_tmp);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = this.dateConverter.toDate(_tmp_1);
          final String _tmpUpdatedBy;
          if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
          }
          final Double _tmpColorTemperatureLevel;
          if (_cursor.isNull(_cursorIndexOfColorTemperatureLevel)) {
            _tmpColorTemperatureLevel = null;
          } else {
            _tmpColorTemperatureLevel = _cursor.getDouble(_cursorIndexOfColorTemperatureLevel);
          }
          // Takes the seeded list by scene id; an empty one is created only as a guard.
          ArrayList<LightSceneModel> _tmpDevicesCollection = _collectionLightLevels.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpDevicesCollection == null) {
            _tmpDevicesCollection = new ArrayList<LightSceneModel>();
          }
          // The level list goes last in the constructor, after the colour temperature level.
          _tmpRelation.add(new SceneWithLights(_tmpId,_tmpSwitchId,_tmpButtonIndex,_tmpLightLevel,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy,_tmpColorTemperatureLevel,_tmpDevicesCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Sensors linked through daylight_area_to_sensor, built as plain Sensor with the raw type_id and
   * no typed SensorType. The daylight area loader fills its unsupported sensors map through this
   * method.
   */
  public final void fillSensorsByDaylightArea(final HashMap<Long, ArrayList<Sensor>> _map) {
    // Called by fillDaylightAreasByZone with one list per area id.
    final Set<Long> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // check if the size is too big, if so divide;
      HashMap<Long, ArrayList<Sensor>> _tmpInnerMap = new HashMap<Long, ArrayList<Sensor>>(999);
      int _tmpIndex = 0;
      final Iterator<Long> _keyIterator = _mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        final Long _key = _keyIterator.next();
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillSensorsByDaylightArea(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<Sensor>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fillSensorsByDaylightArea(_tmpInnerMap);
      }
      return;
    }
    // Sensors reach an area only through daylight_area_to_sensor; the junction key is added at
    // position 26, after the 26 sensor columns.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `sensors`.`id` AS `id`,`sensors`.`zone_id` AS `zone_id`,`sensors`.`type_id` AS `type_id`,`sensors`.`created_at` AS `created_at`,`sensors`.`updated_at` AS `updated_at`,`sensors`.`updated_by` AS `updated_by`,`sensors`.`zgp_options` AS `zgp_options`,`sensors`.`zgp_source_id` AS `zgp_source_id`,`sensors`.`zgp_gpd_security_frm_counter` AS `zgp_gpd_security_frm_counter`,`sensors`.`zgp_gpd_cmd_id` AS `zgp_gpd_cmd_id`,`sensors`.`zgp_device_id` AS `zgp_device_id`,`sensors`.`zgp_gpdf_options` AS `zgp_gpdf_options`,`sensors`.`zgp_ext_options` AS `zgp_ext_options`,`sensors`.`zgp_key` AS `zgp_key`,`sensors`.`zgp_gpd_outgoing_counter` AS `zgp_gpd_outgoing_counter`,`sensors`.`zgp_app_info` AS `zgp_app_info`,`sensors`.`zgp_manufacturer_id` AS `zgp_manufacturer_id`,`sensors`.`zgp_model_id` AS `zgp_model_id`,`sensors`.`zgp_command_list_payload` AS `zgp_command_list_payload`,`sensors`.`zgp_command_list_payload_length` AS `zgp_command_list_payload_length`,`sensors`.`zgp_cluster_list_payload` AS `zgp_cluster_list_payload`,`sensors`.`zgp_cluster_list_payload_length` AS `zgp_cluster_list_payload_length`,`sensors`.`zgp_sink_group_alias` AS `zgp_sink_group_alias`,`sensors`.`zgp_sink_alias` AS `zgp_sink_alias`,`sensors`.`zgp_sink_security_options` AS `zgp_sink_security_options`,`sensors`.`zgp_sink_gpd_security_frame_count` AS `zgp_sink_gpd_security_frame_count`,_junction.`daylight_area_id` FROM `daylight_area_to_sensor` AS _junction INNER JOIN `sensors` ON (_junction.`id` = `sensors`.`id`) WHERE _junction.`daylight_area_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // One pass, no nested fills.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // _junction.daylight_area_id;
      final int _itemKeyIndex = 26;
      // Positions 0 to 5 are sensor identity and audit fields, 6 to 25 the twenty zgp_ columns.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfZoneId = 1;
      // type_id is kept as a raw number here; no SensorType is joined in this query.
      final int _cursorIndexOfTypeId = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfUpdatedAt = 4;
      final int _cursorIndexOfUpdatedBy = 5;
      final int _cursorIndexOfOptions = 6;
      final int _cursorIndexOfSourceId = 7;
      final int _cursorIndexOfGpdSecurityFrmCounter = 8;
      final int _cursorIndexOfGpdCmdId = 9;
      final int _cursorIndexOfDeviceId = 10;
      final int _cursorIndexOfGpdfOptions = 11;
      final int _cursorIndexOfExtOptions = 12;
      final int _cursorIndexOfKey = 13;
      final int _cursorIndexOfGpdOutgoingCounter = 14;
      final int _cursorIndexOfAppInfo = 15;
      final int _cursorIndexOfManufacturerId = 16;
      final int _cursorIndexOfModelId = 17;
      final int _cursorIndexOfCommandListPayload = 18;
      final int _cursorIndexOfCommandListPayloadLength = 19;
      final int _cursorIndexOfClusterListPayload = 20;
      final int _cursorIndexOfClusterListPayloadLength = 21;
      final int _cursorIndexOfSinkGroupAlias = 22;
      final int _cursorIndexOfSinkAlias = 23;
      final int _cursorIndexOfSinkSecurityOptions = 24;
      final int _cursorIndexOfSinkGpdSecurityFrameCount = 25;
      while(_cursor.moveToNext()) {
        // The junction's daylight_area_id chooses the list.
        final ArrayList<Sensor> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final Sensor _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpZoneId;
          _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
          final long _tmpSensorTypeId;
          // The raw type id is read as a primitive long.
          _tmpSensorTypeId = _cursor.getLong(_cursorIndexOfTypeId);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = this.dateConverter.toDate(_tmp);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = this.dateConverter.toDate(_tmp_1);
          final String _tmpUpdatedBy;
          if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
          }
          final GpdParameters _tmpGpdParameters;
          final boolean _tmp_2;
          if (_cursor.isNull(_cursorIndexOfOptions)) {
            _tmp_2 = true;
          } else {
            _tmp_2 = false;
          }
          final boolean _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSourceId)) {
            _tmp_3 = true;
          } else {
            _tmp_3 = false;
          }
          final boolean _tmp_4;
          if (_cursor.isNull(_cursorIndexOfGpdSecurityFrmCounter)) {
            _tmp_4 = true;
          } else {
            _tmp_4 = false;
          }
          final boolean _tmp_5;
          if (_cursor.isNull(_cursorIndexOfGpdCmdId)) {
            _tmp_5 = true;
          } else {
            _tmp_5 = false;
          }
          final boolean _tmp_6;
          if (_cursor.isNull(_cursorIndexOfDeviceId)) {
            _tmp_6 = true;
          } else {
            _tmp_6 = false;
          }
          final boolean _tmp_7;
          if (_cursor.isNull(_cursorIndexOfGpdfOptions)) {
            _tmp_7 = true;
          } else {
            _tmp_7 = false;
          }
          final boolean _tmp_8;
          if (_cursor.isNull(_cursorIndexOfExtOptions)) {
            _tmp_8 = true;
          } else {
            _tmp_8 = false;
          }
          final boolean _tmp_9;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmp_9 = true;
          } else {
            _tmp_9 = false;
          }
          final boolean _tmp_10;
          if (_cursor.isNull(_cursorIndexOfGpdOutgoingCounter)) {
            _tmp_10 = true;
          } else {
            _tmp_10 = false;
          }
          final boolean _tmp_11;
          if (_cursor.isNull(_cursorIndexOfAppInfo)) {
            _tmp_11 = true;
          } else {
            _tmp_11 = false;
          }
          final boolean _tmp_12;
          if (_cursor.isNull(_cursorIndexOfManufacturerId)) {
            _tmp_12 = true;
          } else {
            _tmp_12 = false;
          }
          final boolean _tmp_13;
          if (_cursor.isNull(_cursorIndexOfModelId)) {
            _tmp_13 = true;
          } else {
            _tmp_13 = false;
          }
          final boolean _tmp_14;
          if (_cursor.isNull(_cursorIndexOfCommandListPayload)) {
            _tmp_14 = true;
          } else {
            _tmp_14 = false;
          }
          final boolean _tmp_15;
          if (_cursor.isNull(_cursorIndexOfCommandListPayloadLength)) {
            _tmp_15 = true;
          } else {
            _tmp_15 = false;
          }
          final boolean _tmp_16;
          if (_cursor.isNull(_cursorIndexOfClusterListPayload)) {
            _tmp_16 = true;
          } else {
            _tmp_16 = false;
          }
          final boolean _tmp_17;
          if (_cursor.isNull(_cursorIndexOfClusterListPayloadLength)) {
            _tmp_17 = true;
          } else {
            _tmp_17 = false;
          }
          final boolean _tmp_18;
          if (_cursor.isNull(_cursorIndexOfSinkGroupAlias)) {
            _tmp_18 = true;
          } else {
            _tmp_18 = false;
          }
          final boolean _tmp_19;
          if (_cursor.isNull(_cursorIndexOfSinkAlias)) {
            _tmp_19 = true;
          } else {
            _tmp_19 = false;
          }
          final boolean _tmp_20;
          if (_cursor.isNull(_cursorIndexOfSinkSecurityOptions)) {
            _tmp_20 = true;
          } else {
            _tmp_20 = false;
          }
          final boolean _tmp_21;
          if (_cursor.isNull(_cursorIndexOfSinkGpdSecurityFrameCount)) {
            _tmp_21 = true;
          } else {
            _tmp_21 = false;
          }
          // GpdParameters is null only when all twenty zgp_ columns are NULL. Otherwise thirteen
          // numeric fields are read as primitive longs with no null check, while the key, the two
          // payload strings and the four sink values stay nullable.
          if (_tmp_2 && _tmp_3 && _tmp_4 && _tmp_5 && _tmp_6 && _tmp_7 && _tmp_8 && _tmp_9 && _tmp_10 && _tmp_11 && _tmp_12 && _tmp_13 && _tmp_14 && _tmp_15 && _tmp_16 && _tmp_17 && _tmp_18 && _tmp_19 && _tmp_20 && _tmp_21) {
            _tmpGpdParameters = null;
          } else {
            final long _tmpOptions;
            _tmpOptions = _cursor.getLong(_cursorIndexOfOptions);
            final long _tmpSourceId;
            _tmpSourceId = _cursor.getLong(_cursorIndexOfSourceId);
            final long _tmpGpdSecurityFrmCounter;
            _tmpGpdSecurityFrmCounter = _cursor.getLong(_cursorIndexOfGpdSecurityFrmCounter);
            final long _tmpGpdCmdId;
            _tmpGpdCmdId = _cursor.getLong(_cursorIndexOfGpdCmdId);
            final long _tmpGpdId;
            _tmpGpdId = _cursor.getLong(_cursorIndexOfDeviceId);
            final long _tmpGpdfOptions;
            _tmpGpdfOptions = _cursor.getLong(_cursorIndexOfGpdfOptions);
            final long _tmpExtOptions;
            _tmpExtOptions = _cursor.getLong(_cursorIndexOfExtOptions);
            // The zgp key is kept as text and may be null even when other zgp_ fields are set.
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final long _tmpGpdOutgoingCounter;
            _tmpGpdOutgoingCounter = _cursor.getLong(_cursorIndexOfGpdOutgoingCounter);
            final long _tmpAppInfo;
            _tmpAppInfo = _cursor.getLong(_cursorIndexOfAppInfo);
            final long _tmpManufacturerId;
            _tmpManufacturerId = _cursor.getLong(_cursorIndexOfManufacturerId);
            final long _tmpModelId;
            _tmpModelId = _cursor.getLong(_cursorIndexOfModelId);
            final String _tmpCommandListPayload;
            if (_cursor.isNull(_cursorIndexOfCommandListPayload)) {
              _tmpCommandListPayload = null;
            } else {
              _tmpCommandListPayload = _cursor.getString(_cursorIndexOfCommandListPayload);
            }
            final long _tmpCommandListPayloadLength;
            // The payload lengths are primitive longs, read separately from their nullable payload
            // strings.
            _tmpCommandListPayloadLength = _cursor.getLong(_cursorIndexOfCommandListPayloadLength);
            final String _tmpClusterListPayload;
            if (_cursor.isNull(_cursorIndexOfClusterListPayload)) {
              _tmpClusterListPayload = null;
            } else {
              _tmpClusterListPayload = _cursor.getString(_cursorIndexOfClusterListPayload);
            }
            final long _tmpMClusterListPayloadLength;
            _tmpMClusterListPayloadLength = _cursor.getLong(_cursorIndexOfClusterListPayloadLength);
            final Long _tmpSinkGroupAlias;
            if (_cursor.isNull(_cursorIndexOfSinkGroupAlias)) {
              _tmpSinkGroupAlias = null;
            } else {
              _tmpSinkGroupAlias = _cursor.getLong(_cursorIndexOfSinkGroupAlias);
            }
            final Long _tmpSinkAlias;
            if (_cursor.isNull(_cursorIndexOfSinkAlias)) {
              _tmpSinkAlias = null;
            } else {
              _tmpSinkAlias = _cursor.getLong(_cursorIndexOfSinkAlias);
            }
            final Long _tmpSinkSecurityOptions;
            if (_cursor.isNull(_cursorIndexOfSinkSecurityOptions)) {
              _tmpSinkSecurityOptions = null;
            } else {
              _tmpSinkSecurityOptions = _cursor.getLong(_cursorIndexOfSinkSecurityOptions);
            }
            final Long _tmpSinkGpdSecurityFrameCount;
            if (_cursor.isNull(_cursorIndexOfSinkGpdSecurityFrameCount)) {
              _tmpSinkGpdSecurityFrameCount = null;
            } else {
              _tmpSinkGpdSecurityFrameCount = _cursor.getLong(_cursorIndexOfSinkGpdSecurityFrameCount);
            }
            // Twenty constructor arguments in the same order as the zgp_ columns.
            _tmpGpdParameters = new GpdParameters(_tmpOptions,_tmpSourceId,_tmpGpdSecurityFrmCounter,_tmpGpdCmdId,_tmpGpdId,_tmpGpdfOptions,_tmpExtOptions,_tmpKey,_tmpGpdOutgoingCounter,_tmpAppInfo,_tmpManufacturerId,_tmpModelId,_tmpCommandListPayload,_tmpCommandListPayloadLength,_tmpClusterListPayload,_tmpMClusterListPayloadLength,_tmpSinkGroupAlias,_tmpSinkAlias,_tmpSinkSecurityOptions,_tmpSinkGpdSecurityFrameCount);
          }
          // The Sensor constructor takes the GPD parameters before the zone id, then the raw type
          // id.
          _item_1 = new Sensor(_tmpId,_tmpGpdParameters,_tmpZoneId,_tmpSensorTypeId,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Sensors of the requested zones from sensors_with_type, each with a SensorType built from the
   * type_ columns.
   */
  public final void fillSensorsByZone(final HashMap<Long, ArrayList<SensorWithType>> _map) {
    // Called with lists keyed by zone id from both fillZonesByGroup and fillDaylightAreasByZone.
    final Set<Long> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // check if the size is too big, if so divide;
      HashMap<Long, ArrayList<SensorWithType>> _tmpInnerMap = new HashMap<Long, ArrayList<SensorWithType>>(999);
      int _tmpIndex = 0;
      final Iterator<Long> _keyIterator = _mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        final Long _key = _keyIterator.next();
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillSensorsByZone(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<SensorWithType>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fillSensorsByZone(_tmpInnerMap);
      }
      return;
    }
    // Reads sensors_with_type. The sensor's own columns come first, and the five type_ columns
    // follow at 25 to 29.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`zone_id`,`created_at`,`updated_at`,`updated_by`,`zgp_options`,`zgp_source_id`,`zgp_gpd_security_frm_counter`,`zgp_gpd_cmd_id`,`zgp_device_id`,`zgp_gpdf_options`,`zgp_ext_options`,`zgp_key`,`zgp_gpd_outgoing_counter`,`zgp_app_info`,`zgp_manufacturer_id`,`zgp_model_id`,`zgp_command_list_payload`,`zgp_command_list_payload_length`,`zgp_cluster_list_payload`,`zgp_cluster_list_payload_length`,`zgp_sink_group_alias`,`zgp_sink_alias`,`zgp_sink_security_options`,`zgp_sink_gpd_security_frame_count`,`type_id`,`type_name`,`type_brand`,`type_model`,`type_sensor_type_identification` FROM `sensors_with_type` WHERE `zone_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // One pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The zone_id key is found by name; -1 returns early.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "zone_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfZoneId = 1;
      final int _cursorIndexOfCreatedAt = 2;
      final int _cursorIndexOfUpdatedAt = 3;
      final int _cursorIndexOfUpdatedBy = 4;
      final int _cursorIndexOfOptions = 5;
      final int _cursorIndexOfSourceId = 6;
      final int _cursorIndexOfGpdSecurityFrmCounter = 7;
      final int _cursorIndexOfGpdCmdId = 8;
      final int _cursorIndexOfDeviceId = 9;
      final int _cursorIndexOfGpdfOptions = 10;
      final int _cursorIndexOfExtOptions = 11;
      final int _cursorIndexOfKey = 12;
      final int _cursorIndexOfGpdOutgoingCounter = 13;
      final int _cursorIndexOfAppInfo = 14;
      final int _cursorIndexOfManufacturerId = 15;
      final int _cursorIndexOfModelId = 16;
      final int _cursorIndexOfCommandListPayload = 17;
      final int _cursorIndexOfCommandListPayloadLength = 18;
      final int _cursorIndexOfClusterListPayload = 19;
      final int _cursorIndexOfClusterListPayloadLength = 20;
      final int _cursorIndexOfSinkGroupAlias = 21;
      final int _cursorIndexOfSinkAlias = 22;
      final int _cursorIndexOfSinkSecurityOptions = 23;
      final int _cursorIndexOfSinkGpdSecurityFrameCount = 24;
      // type_id at 25 is the first type column; the sensor's own id stays at 0.
      final int _cursorIndexOfId_1 = 25;
      final int _cursorIndexOfName = 26;
      final int _cursorIndexOfBrand = 27;
      final int _cursorIndexOfModel = 28;
      final int _cursorIndexOfSensorTypeIdentification = 29;
      while(_cursor.moveToNext()) {
        // Each sensor goes to its zone's list; lists for other zones are untouched.
        final ArrayList<SensorWithType> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final SensorWithType _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpZoneId;
          _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = this.dateConverter.toDate(_tmp);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = this.dateConverter.toDate(_tmp_1);
          final String _tmpUpdatedBy;
          if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
          }
          final GpdParameters _tmpGpdParameters;
          final boolean _tmp_2;
          if (_cursor.isNull(_cursorIndexOfOptions)) {
            _tmp_2 = true;
          } else {
            _tmp_2 = false;
          }
          final boolean _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSourceId)) {
            _tmp_3 = true;
          } else {
            _tmp_3 = false;
          }
          final boolean _tmp_4;
          if (_cursor.isNull(_cursorIndexOfGpdSecurityFrmCounter)) {
            _tmp_4 = true;
          } else {
            _tmp_4 = false;
          }
          final boolean _tmp_5;
          if (_cursor.isNull(_cursorIndexOfGpdCmdId)) {
            _tmp_5 = true;
          } else {
            _tmp_5 = false;
          }
          final boolean _tmp_6;
          if (_cursor.isNull(_cursorIndexOfDeviceId)) {
            _tmp_6 = true;
          } else {
            _tmp_6 = false;
          }
          final boolean _tmp_7;
          if (_cursor.isNull(_cursorIndexOfGpdfOptions)) {
            _tmp_7 = true;
          } else {
            _tmp_7 = false;
          }
          final boolean _tmp_8;
          if (_cursor.isNull(_cursorIndexOfExtOptions)) {
            _tmp_8 = true;
          } else {
            _tmp_8 = false;
          }
          final boolean _tmp_9;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmp_9 = true;
          } else {
            _tmp_9 = false;
          }
          final boolean _tmp_10;
          if (_cursor.isNull(_cursorIndexOfGpdOutgoingCounter)) {
            _tmp_10 = true;
          } else {
            _tmp_10 = false;
          }
          final boolean _tmp_11;
          if (_cursor.isNull(_cursorIndexOfAppInfo)) {
            _tmp_11 = true;
          } else {
            _tmp_11 = false;
          }
          final boolean _tmp_12;
          if (_cursor.isNull(_cursorIndexOfManufacturerId)) {
            _tmp_12 = true;
          } else {
            _tmp_12 = false;
          }
          final boolean _tmp_13;
          if (_cursor.isNull(_cursorIndexOfModelId)) {
            _tmp_13 = true;
          } else {
            _tmp_13 = false;
          }
          final boolean _tmp_14;
          if (_cursor.isNull(_cursorIndexOfCommandListPayload)) {
            _tmp_14 = true;
          } else {
            _tmp_14 = false;
          }
          final boolean _tmp_15;
          if (_cursor.isNull(_cursorIndexOfCommandListPayloadLength)) {
            _tmp_15 = true;
          } else {
            _tmp_15 = false;
          }
          final boolean _tmp_16;
          if (_cursor.isNull(_cursorIndexOfClusterListPayload)) {
            _tmp_16 = true;
          } else {
            _tmp_16 = false;
          }
          final boolean _tmp_17;
          if (_cursor.isNull(_cursorIndexOfClusterListPayloadLength)) {
            _tmp_17 = true;
          } else {
            _tmp_17 = false;
          }
          final boolean _tmp_18;
          if (_cursor.isNull(_cursorIndexOfSinkGroupAlias)) {
            _tmp_18 = true;
          } else {
            _tmp_18 = false;
          }
          final boolean _tmp_19;
          if (_cursor.isNull(_cursorIndexOfSinkAlias)) {
            _tmp_19 = true;
          } else {
            _tmp_19 = false;
          }
          final boolean _tmp_20;
          if (_cursor.isNull(_cursorIndexOfSinkSecurityOptions)) {
            _tmp_20 = true;
          } else {
            _tmp_20 = false;
          }
          final boolean _tmp_21;
          if (_cursor.isNull(_cursorIndexOfSinkGpdSecurityFrameCount)) {
            _tmp_21 = true;
          } else {
            _tmp_21 = false;
          }
          // The same all-twenty-NULL rule decides whether GpdParameters exists.
          if (_tmp_2 && _tmp_3 && _tmp_4 && _tmp_5 && _tmp_6 && _tmp_7 && _tmp_8 && _tmp_9 && _tmp_10 && _tmp_11 && _tmp_12 && _tmp_13 && _tmp_14 && _tmp_15 && _tmp_16 && _tmp_17 && _tmp_18 && _tmp_19 && _tmp_20 && _tmp_21) {
            _tmpGpdParameters = null;
          } else {
            final long _tmpOptions;
            _tmpOptions = _cursor.getLong(_cursorIndexOfOptions);
            final long _tmpSourceId;
            _tmpSourceId = _cursor.getLong(_cursorIndexOfSourceId);
            final long _tmpGpdSecurityFrmCounter;
            _tmpGpdSecurityFrmCounter = _cursor.getLong(_cursorIndexOfGpdSecurityFrmCounter);
            final long _tmpGpdCmdId;
            _tmpGpdCmdId = _cursor.getLong(_cursorIndexOfGpdCmdId);
            final long _tmpGpdId;
            _tmpGpdId = _cursor.getLong(_cursorIndexOfDeviceId);
            final long _tmpGpdfOptions;
            _tmpGpdfOptions = _cursor.getLong(_cursorIndexOfGpdfOptions);
            final long _tmpExtOptions;
            _tmpExtOptions = _cursor.getLong(_cursorIndexOfExtOptions);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final long _tmpGpdOutgoingCounter;
            _tmpGpdOutgoingCounter = _cursor.getLong(_cursorIndexOfGpdOutgoingCounter);
            final long _tmpAppInfo;
            _tmpAppInfo = _cursor.getLong(_cursorIndexOfAppInfo);
            final long _tmpManufacturerId;
            _tmpManufacturerId = _cursor.getLong(_cursorIndexOfManufacturerId);
            final long _tmpModelId;
            _tmpModelId = _cursor.getLong(_cursorIndexOfModelId);
            final String _tmpCommandListPayload;
            if (_cursor.isNull(_cursorIndexOfCommandListPayload)) {
              _tmpCommandListPayload = null;
            } else {
              _tmpCommandListPayload = _cursor.getString(_cursorIndexOfCommandListPayload);
            }
            final long _tmpCommandListPayloadLength;
            _tmpCommandListPayloadLength = _cursor.getLong(_cursorIndexOfCommandListPayloadLength);
            final String _tmpClusterListPayload;
            if (_cursor.isNull(_cursorIndexOfClusterListPayload)) {
              _tmpClusterListPayload = null;
            } else {
              _tmpClusterListPayload = _cursor.getString(_cursorIndexOfClusterListPayload);
            }
            final long _tmpMClusterListPayloadLength;
            _tmpMClusterListPayloadLength = _cursor.getLong(_cursorIndexOfClusterListPayloadLength);
            final Long _tmpSinkGroupAlias;
            if (_cursor.isNull(_cursorIndexOfSinkGroupAlias)) {
              _tmpSinkGroupAlias = null;
            } else {
              _tmpSinkGroupAlias = _cursor.getLong(_cursorIndexOfSinkGroupAlias);
            }
            final Long _tmpSinkAlias;
            if (_cursor.isNull(_cursorIndexOfSinkAlias)) {
              _tmpSinkAlias = null;
            } else {
              _tmpSinkAlias = _cursor.getLong(_cursorIndexOfSinkAlias);
            }
            final Long _tmpSinkSecurityOptions;
            if (_cursor.isNull(_cursorIndexOfSinkSecurityOptions)) {
              _tmpSinkSecurityOptions = null;
            } else {
              _tmpSinkSecurityOptions = _cursor.getLong(_cursorIndexOfSinkSecurityOptions);
            }
            final Long _tmpSinkGpdSecurityFrameCount;
            if (_cursor.isNull(_cursorIndexOfSinkGpdSecurityFrameCount)) {
              _tmpSinkGpdSecurityFrameCount = null;
            } else {
              _tmpSinkGpdSecurityFrameCount = _cursor.getLong(_cursorIndexOfSinkGpdSecurityFrameCount);
            }
            _tmpGpdParameters = new GpdParameters(_tmpOptions,_tmpSourceId,_tmpGpdSecurityFrmCounter,_tmpGpdCmdId,_tmpGpdId,_tmpGpdfOptions,_tmpExtOptions,_tmpKey,_tmpGpdOutgoingCounter,_tmpAppInfo,_tmpManufacturerId,_tmpModelId,_tmpCommandListPayload,_tmpCommandListPayloadLength,_tmpClusterListPayload,_tmpMClusterListPayloadLength,_tmpSinkGroupAlias,_tmpSinkAlias,_tmpSinkSecurityOptions,_tmpSinkGpdSecurityFrameCount);
          }
          // SensorType is null only when all five type columns are null. If any one is set,
          // type_id is read as a primitive.
          final SensorType _tmpType;
          final boolean _tmp_22;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmp_22 = true;
          } else {
            _tmp_22 = false;
          }
          final boolean _tmp_23;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmp_23 = true;
          } else {
            _tmp_23 = false;
          }
          final boolean _tmp_24;
          if (_cursor.isNull(_cursorIndexOfBrand)) {
            _tmp_24 = true;
          } else {
            _tmp_24 = false;
          }
          final boolean _tmp_25;
          if (_cursor.isNull(_cursorIndexOfModel)) {
            _tmp_25 = true;
          } else {
            _tmp_25 = false;
          }
          final boolean _tmp_26;
          if (_cursor.isNull(_cursorIndexOfSensorTypeIdentification)) {
            _tmp_26 = true;
          } else {
            _tmp_26 = false;
          }
          if (_tmp_22 && _tmp_23 && _tmp_24 && _tmp_25 && _tmp_26) {
            _tmpType = null;
          } else {
            final long _tmpId_1;
            // Read as a primitive long, even when type_id itself is the NULL column.
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmp_27;
            if (_cursor.isNull(_cursorIndexOfSensorTypeIdentification)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfSensorTypeIdentification);
            }
            final SensorTypeIdentification _tmpSensorTypeIdentification;
            // The field is assigned at declaration and never reassigned, so this check does not
            // throw here.
            Objects.requireNonNull(this.sensorTypeHelper);
            // The identification text is tested with d_2.d against MULTI first, then OCCUPANCY.
            // Anything that matches neither becomes UNKNOWN, so a new stored value needs a branch
            // here to get its own constant.
            if (androidx.camera.core.d_2.d(_tmp_27, "MULTI")) {
              _tmpSensorTypeIdentification = SensorTypeIdentification.MULTI;
            } else {
              if (androidx.camera.core.d_2.d(_tmp_27, "OCCUPANCY")) {
                _tmpSensorTypeIdentification = SensorTypeIdentification.OCCUPANCY;
              } else {
                _tmpSensorTypeIdentification = SensorTypeIdentification.UNKNOWN;
              }
            }
            // Built from the five type columns, with the mapped identification last.
            _tmpType = new SensorType(_tmpId_1,_tmpName,_tmpBrand,_tmpModel,_tmpSensorTypeIdentification);
          }
          // SensorWithType takes the type after the zone id and before the timestamps.
          _item_1 = new SensorWithType(_tmpId,_tmpGpdParameters,_tmpZoneId,_tmpType,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each zone id's list one SwitchWithType per switches_with_type row with that
   * zone_id, each with its nested SwitchType and its scenes, loaded through fillScenesBySwitch.
   */
  public final void fillSwitchesByZone(final HashMap<Long, ArrayList<SwitchWithType>> _map) {
    final Set<Long> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // check if the size is too big, if so divide;
      HashMap<Long, ArrayList<SwitchWithType>> _tmpInnerMap = new HashMap<Long, ArrayList<SwitchWithType>>(999);
      int _tmpIndex = 0;
      final Iterator<Long> _keyIterator = _mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        final Long _key = _keyIterator.next();
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillSwitchesByZone(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<SwitchWithType>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fillSwitchesByZone(_tmpInnerMap);
      }
      return;
    }
    // The twenty-five sensor-like columns come first, then ten type_ columns at 25 to 34.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`zone_id`,`created_at`,`updated_at`,`updated_by`,`zgp_options`,`zgp_source_id`,`zgp_gpd_security_frm_counter`,`zgp_gpd_cmd_id`,`zgp_device_id`,`zgp_gpdf_options`,`zgp_ext_options`,`zgp_key`,`zgp_gpd_outgoing_counter`,`zgp_app_info`,`zgp_manufacturer_id`,`zgp_model_id`,`zgp_command_list_payload`,`zgp_command_list_payload_length`,`zgp_cluster_list_payload`,`zgp_cluster_list_payload_length`,`zgp_sink_group_alias`,`zgp_sink_alias`,`zgp_sink_security_options`,`zgp_sink_gpd_security_frame_count`,`type_id`,`type_name`,`type_scene_count`,`type_brand`,`type_model`,`type_switch_identification`,`type_translation_table`,`type_created_at`,`type_updated_at`,`type_updated_by` FROM `switches_with_type` WHERE `zone_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // true because the rows are read twice: first for switch ids, then to build switches.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      // zone_id is found by name; -1 returns before any scenes are loaded.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "zone_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfZoneId = 1;
      final int _cursorIndexOfCreatedAt = 2;
      final int _cursorIndexOfUpdatedAt = 3;
      final int _cursorIndexOfUpdatedBy = 4;
      final int _cursorIndexOfOptions = 5;
      final int _cursorIndexOfSourceId = 6;
      final int _cursorIndexOfGpdSecurityFrmCounter = 7;
      final int _cursorIndexOfGpdCmdId = 8;
      final int _cursorIndexOfDeviceId = 9;
      final int _cursorIndexOfGpdfOptions = 10;
      final int _cursorIndexOfExtOptions = 11;
      final int _cursorIndexOfKey = 12;
      final int _cursorIndexOfGpdOutgoingCounter = 13;
      final int _cursorIndexOfAppInfo = 14;
      final int _cursorIndexOfManufacturerId = 15;
      final int _cursorIndexOfModelId = 16;
      final int _cursorIndexOfCommandListPayload = 17;
      final int _cursorIndexOfCommandListPayloadLength = 18;
      final int _cursorIndexOfClusterListPayload = 19;
      final int _cursorIndexOfClusterListPayloadLength = 20;
      final int _cursorIndexOfSinkGroupAlias = 21;
      final int _cursorIndexOfSinkAlias = 22;
      final int _cursorIndexOfSinkSecurityOptions = 23;
      final int _cursorIndexOfSinkGpdSecurityFrameCount = 24;
      // The type columns start at 25; the switch's own id stays at 0.
      final int _cursorIndexOfId_1 = 25;
      final int _cursorIndexOfName = 26;
      final int _cursorIndexOfSceneCount = 27;
      final int _cursorIndexOfBrand = 28;
      final int _cursorIndexOfModel = 29;
      final int _cursorIndexOfSwitchIdentification = 30;
      final int _cursorIndexOfTranslationTable = 31;
      final int _cursorIndexOfCreatedAt_1 = 32;
      final int _cursorIndexOfUpdatedAt_1 = 33;
      final int _cursorIndexOfUpdatedBy_1 = 34;
      // Maps each switch id to the list that fillScenesBySwitch fills.
      final HashMap<Long, ArrayList<SceneWithLights>> _collectionScenes = new HashMap<Long, ArrayList<SceneWithLights>>();
      // First pass: one seeded list per switch id.
      while (_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<SceneWithLights> _tmpScenesCollection = _collectionScenes.get(_tmpKey);
        if (_tmpScenesCollection == null) {
          _tmpScenesCollection = new ArrayList<SceneWithLights>();
          _collectionScenes.put(_tmpKey, _tmpScenesCollection);
        }
      }
      // Rewinds so the build loop starts again at the first row.
      _cursor.moveToPosition(-1);
      // Loads scenes, their levels and lights before the switches are built.
      this.fillScenesBySwitch(_collectionScenes);
      while(_cursor.moveToNext()) {
        // Each switch goes to its zone's list.
        final ArrayList<SwitchWithType> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final SwitchWithType _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpZoneId;
          _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = this.dateConverter.toDate(_tmp);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = this.dateConverter.toDate(_tmp_1);
          final String _tmpUpdatedBy;
          if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
          }
          final GpdParameters _tmpGpdParameters;
          final boolean _tmp_2;
          if (_cursor.isNull(_cursorIndexOfOptions)) {
            _tmp_2 = true;
          } else {
            _tmp_2 = false;
          }
          final boolean _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSourceId)) {
            _tmp_3 = true;
          } else {
            _tmp_3 = false;
          }
          final boolean _tmp_4;
          if (_cursor.isNull(_cursorIndexOfGpdSecurityFrmCounter)) {
            _tmp_4 = true;
          } else {
            _tmp_4 = false;
          }
          final boolean _tmp_5;
          if (_cursor.isNull(_cursorIndexOfGpdCmdId)) {
            _tmp_5 = true;
          } else {
            _tmp_5 = false;
          }
          final boolean _tmp_6;
          if (_cursor.isNull(_cursorIndexOfDeviceId)) {
            _tmp_6 = true;
          } else {
            _tmp_6 = false;
          }
          final boolean _tmp_7;
          if (_cursor.isNull(_cursorIndexOfGpdfOptions)) {
            _tmp_7 = true;
          } else {
            _tmp_7 = false;
          }
          final boolean _tmp_8;
          if (_cursor.isNull(_cursorIndexOfExtOptions)) {
            _tmp_8 = true;
          } else {
            _tmp_8 = false;
          }
          final boolean _tmp_9;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmp_9 = true;
          } else {
            _tmp_9 = false;
          }
          final boolean _tmp_10;
          if (_cursor.isNull(_cursorIndexOfGpdOutgoingCounter)) {
            _tmp_10 = true;
          } else {
            _tmp_10 = false;
          }
          final boolean _tmp_11;
          if (_cursor.isNull(_cursorIndexOfAppInfo)) {
            _tmp_11 = true;
          } else {
            _tmp_11 = false;
          }
          final boolean _tmp_12;
          if (_cursor.isNull(_cursorIndexOfManufacturerId)) {
            _tmp_12 = true;
          } else {
            _tmp_12 = false;
          }
          final boolean _tmp_13;
          if (_cursor.isNull(_cursorIndexOfModelId)) {
            _tmp_13 = true;
          } else {
            _tmp_13 = false;
          }
          final boolean _tmp_14;
          if (_cursor.isNull(_cursorIndexOfCommandListPayload)) {
            _tmp_14 = true;
          } else {
            _tmp_14 = false;
          }
          final boolean _tmp_15;
          if (_cursor.isNull(_cursorIndexOfCommandListPayloadLength)) {
            _tmp_15 = true;
          } else {
            _tmp_15 = false;
          }
          final boolean _tmp_16;
          if (_cursor.isNull(_cursorIndexOfClusterListPayload)) {
            _tmp_16 = true;
          } else {
            _tmp_16 = false;
          }
          final boolean _tmp_17;
          if (_cursor.isNull(_cursorIndexOfClusterListPayloadLength)) {
            _tmp_17 = true;
          } else {
            _tmp_17 = false;
          }
          final boolean _tmp_18;
          if (_cursor.isNull(_cursorIndexOfSinkGroupAlias)) {
            _tmp_18 = true;
          } else {
            _tmp_18 = false;
          }
          final boolean _tmp_19;
          if (_cursor.isNull(_cursorIndexOfSinkAlias)) {
            _tmp_19 = true;
          } else {
            _tmp_19 = false;
          }
          final boolean _tmp_20;
          if (_cursor.isNull(_cursorIndexOfSinkSecurityOptions)) {
            _tmp_20 = true;
          } else {
            _tmp_20 = false;
          }
          final boolean _tmp_21;
          if (_cursor.isNull(_cursorIndexOfSinkGpdSecurityFrameCount)) {
            _tmp_21 = true;
          } else {
            _tmp_21 = false;
          }
          if (_tmp_2 && _tmp_3 && _tmp_4 && _tmp_5 && _tmp_6 && _tmp_7 && _tmp_8 && _tmp_9 && _tmp_10 && _tmp_11 && _tmp_12 && _tmp_13 && _tmp_14 && _tmp_15 && _tmp_16 && _tmp_17 && _tmp_18 && _tmp_19 && _tmp_20 && _tmp_21) {
            _tmpGpdParameters = null;
          } else {
            final long _tmpOptions;
            _tmpOptions = _cursor.getLong(_cursorIndexOfOptions);
            final long _tmpSourceId;
            _tmpSourceId = _cursor.getLong(_cursorIndexOfSourceId);
            final long _tmpGpdSecurityFrmCounter;
            _tmpGpdSecurityFrmCounter = _cursor.getLong(_cursorIndexOfGpdSecurityFrmCounter);
            final long _tmpGpdCmdId;
            _tmpGpdCmdId = _cursor.getLong(_cursorIndexOfGpdCmdId);
            final long _tmpGpdId;
            _tmpGpdId = _cursor.getLong(_cursorIndexOfDeviceId);
            final long _tmpGpdfOptions;
            _tmpGpdfOptions = _cursor.getLong(_cursorIndexOfGpdfOptions);
            final long _tmpExtOptions;
            _tmpExtOptions = _cursor.getLong(_cursorIndexOfExtOptions);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final long _tmpGpdOutgoingCounter;
            _tmpGpdOutgoingCounter = _cursor.getLong(_cursorIndexOfGpdOutgoingCounter);
            final long _tmpAppInfo;
            _tmpAppInfo = _cursor.getLong(_cursorIndexOfAppInfo);
            final long _tmpManufacturerId;
            _tmpManufacturerId = _cursor.getLong(_cursorIndexOfManufacturerId);
            final long _tmpModelId;
            _tmpModelId = _cursor.getLong(_cursorIndexOfModelId);
            final String _tmpCommandListPayload;
            if (_cursor.isNull(_cursorIndexOfCommandListPayload)) {
              _tmpCommandListPayload = null;
            } else {
              _tmpCommandListPayload = _cursor.getString(_cursorIndexOfCommandListPayload);
            }
            final long _tmpCommandListPayloadLength;
            _tmpCommandListPayloadLength = _cursor.getLong(_cursorIndexOfCommandListPayloadLength);
            final String _tmpClusterListPayload;
            if (_cursor.isNull(_cursorIndexOfClusterListPayload)) {
              _tmpClusterListPayload = null;
            } else {
              _tmpClusterListPayload = _cursor.getString(_cursorIndexOfClusterListPayload);
            }
            final long _tmpMClusterListPayloadLength;
            _tmpMClusterListPayloadLength = _cursor.getLong(_cursorIndexOfClusterListPayloadLength);
            final Long _tmpSinkGroupAlias;
            if (_cursor.isNull(_cursorIndexOfSinkGroupAlias)) {
              _tmpSinkGroupAlias = null;
            } else {
              _tmpSinkGroupAlias = _cursor.getLong(_cursorIndexOfSinkGroupAlias);
            }
            final Long _tmpSinkAlias;
            if (_cursor.isNull(_cursorIndexOfSinkAlias)) {
              _tmpSinkAlias = null;
            } else {
              _tmpSinkAlias = _cursor.getLong(_cursorIndexOfSinkAlias);
            }
            final Long _tmpSinkSecurityOptions;
            if (_cursor.isNull(_cursorIndexOfSinkSecurityOptions)) {
              _tmpSinkSecurityOptions = null;
            } else {
              _tmpSinkSecurityOptions = _cursor.getLong(_cursorIndexOfSinkSecurityOptions);
            }
            final Long _tmpSinkGpdSecurityFrameCount;
            if (_cursor.isNull(_cursorIndexOfSinkGpdSecurityFrameCount)) {
              _tmpSinkGpdSecurityFrameCount = null;
            } else {
              _tmpSinkGpdSecurityFrameCount = _cursor.getLong(_cursorIndexOfSinkGpdSecurityFrameCount);
            }
            _tmpGpdParameters = new GpdParameters(_tmpOptions,_tmpSourceId,_tmpGpdSecurityFrmCounter,_tmpGpdCmdId,_tmpGpdId,_tmpGpdfOptions,_tmpExtOptions,_tmpKey,_tmpGpdOutgoingCounter,_tmpAppInfo,_tmpManufacturerId,_tmpModelId,_tmpCommandListPayload,_tmpCommandListPayloadLength,_tmpClusterListPayload,_tmpMClusterListPayloadLength,_tmpSinkGroupAlias,_tmpSinkAlias,_tmpSinkSecurityOptions,_tmpSinkGpdSecurityFrameCount);
          }
          final SwitchType _tmpType;
          final boolean _tmp_22;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmp_22 = true;
          } else {
            _tmp_22 = false;
          }
          final boolean _tmp_23;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmp_23 = true;
          } else {
            _tmp_23 = false;
          }
          final boolean _tmp_24;
          if (_cursor.isNull(_cursorIndexOfSceneCount)) {
            _tmp_24 = true;
          } else {
            _tmp_24 = false;
          }
          final boolean _tmp_25;
          if (_cursor.isNull(_cursorIndexOfBrand)) {
            _tmp_25 = true;
          } else {
            _tmp_25 = false;
          }
          final boolean _tmp_26;
          if (_cursor.isNull(_cursorIndexOfModel)) {
            _tmp_26 = true;
          } else {
            _tmp_26 = false;
          }
          final boolean _tmp_27;
          if (_cursor.isNull(_cursorIndexOfSwitchIdentification)) {
            _tmp_27 = true;
          } else {
            _tmp_27 = false;
          }
          final boolean _tmp_28;
          if (_cursor.isNull(_cursorIndexOfTranslationTable)) {
            _tmp_28 = true;
          } else {
            _tmp_28 = false;
          }
          final boolean _tmp_29;
          if (_cursor.isNull(_cursorIndexOfCreatedAt_1)) {
            _tmp_29 = true;
          } else {
            _tmp_29 = false;
          }
          final boolean _tmp_30;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
            _tmp_30 = true;
          } else {
            _tmp_30 = false;
          }
          final boolean _tmp_31;
          if (_cursor.isNull(_cursorIndexOfUpdatedBy_1)) {
            _tmp_31 = true;
          } else {
            _tmp_31 = false;
          }
          // SwitchType is null only when all ten type columns are NULL. If any is set, type_id and
          // type_scene_count are read as primitives with no null checks of their own.
          if (_tmp_22 && _tmp_23 && _tmp_24 && _tmp_25 && _tmp_26 && _tmp_27 && _tmp_28 && _tmp_29 && _tmp_30 && _tmp_31) {
            _tmpType = null;
          } else {
            final long _tmpId_1;
            // type_id is read as a primitive long once any type column is set.
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSceneCount;
            // The scene count is a primitive int.
            _tmpSceneCount = _cursor.getInt(_cursorIndexOfSceneCount);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmp_32;
            if (_cursor.isNull(_cursorIndexOfSwitchIdentification)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = _cursor.getString(_cursorIndexOfSwitchIdentification);
            }
            final SwitchIdentification _tmpSwitchIdentification;
            // The converter gets the identification text, or null for a NULL column.
            _tmpSwitchIdentification = this.switchIdentificationConverter.toSwitchIdentification(_tmp_32);
            final String _tmpLabels;
            if (_cursor.isNull(_cursorIndexOfTranslationTable)) {
              _tmpLabels = null;
            } else {
              _tmpLabels = _cursor.getString(_cursorIndexOfTranslationTable);
            }
            final List<String> _tmpTranslationTable;
            // The field is final and assigned at declaration, so this check passes.
            Objects.requireNonNull(this.stringHelper);
            // The translation table text is split on newline characters into a list, keeping empty
            // entries: "Up\n\nDown" gives ["Up", "", "Down"]. A NULL column gives null, not an
            // empty list.
            _tmpTranslationTable = _tmpLabels != null ? kotlin.text.StringsKt.split(_tmpLabels, new String[]{"\n"}, false, 0) : null;
            final Long _tmp_33;
            if (_cursor.isNull(_cursorIndexOfCreatedAt_1)) {
              _tmp_33 = null;
            } else {
              _tmp_33 = _cursor.getLong(_cursorIndexOfCreatedAt_1);
            }
            final Date _tmpCreatedAt_1;
            _tmpCreatedAt_1 = this.dateConverter.toDate(_tmp_33);
            final Long _tmp_34;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
              _tmp_34 = null;
            } else {
              _tmp_34 = _cursor.getLong(_cursorIndexOfUpdatedAt_1);
            }
            final Date _tmpUpdatedAt_1;
            _tmpUpdatedAt_1 = this.dateConverter.toDate(_tmp_34);
            final String _tmpUpdatedBy_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy_1)) {
              _tmpUpdatedBy_1 = null;
            } else {
              _tmpUpdatedBy_1 = _cursor.getString(_cursorIndexOfUpdatedBy_1);
            }
            _tmpType = new SwitchType(_tmpId_1,_tmpName,_tmpSceneCount,_tmpBrand,_tmpModel,_tmpSwitchIdentification,_tmpTranslationTable,_tmpCreatedAt_1,_tmpUpdatedAt_1,_tmpUpdatedBy_1);
          }
          // The seeded scene list for this switch id, already filled.
          ArrayList<SceneWithLights> _tmpScenesCollection_1 = _collectionScenes.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpScenesCollection_1 == null) {
            _tmpScenesCollection_1 = new ArrayList<SceneWithLights>();
          }
          // Note the argument order: the type comes before the scene list, and both follow the
          // audit fields.
          _item_1 = new SwitchWithType(_tmpId,_tmpGpdParameters,_tmpZoneId,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy,_tmpType,_tmpScenesCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each group id's list one ZoneWithDevices per zones row with that group_id. Each
   * zone carries lights, switches, sensors, gateways, daylight areas, zone metadata and incomplete
   * devices. Called by findByAccountId.
   */
  public final void fillZonesByGroup(final HashMap<Long, ArrayList<ZoneWithDevices>> _map) {
    final Set<Long> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // check if the size is too big, if so divide;
      HashMap<Long, ArrayList<ZoneWithDevices>> _tmpInnerMap = new HashMap<Long, ArrayList<ZoneWithDevices>>(999);
      int _tmpIndex = 0;
      final Iterator<Long> _keyIterator = _mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        final Long _key = _keyIterator.next();
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillZonesByGroup(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<ZoneWithDevices>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fillZonesByGroup(_tmpInnerMap);
      }
      return;
    }
    // group_id is at position 3; is_auto_created and task_level follow.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`name`,`zcl_zone_id`,`group_id`,`is_auto_created`,`task_level`,`last_applied_configuration`,`created_at`,`updated_at`,`updated_by` FROM `zones` WHERE `group_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // true because the rows are read twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      // group_id is found by name; -1 returns before any child loads.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "group_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfZclZoneId = 2;
      final int _cursorIndexOfGroupId = 3;
      final int _cursorIndexOfIsAutoCreated = 4;
      final int _cursorIndexOfTaskLevel = 5;
      final int _cursorIndexOfLastAppliedConfiguration = 6;
      final int _cursorIndexOfCreatedAt = 7;
      final int _cursorIndexOfUpdatedAt = 8;
      final int _cursorIndexOfUpdatedBy = 9;
      // Seven maps keyed by zone id, one per relation, each seeded with the same ids.
      final HashMap<Long, ArrayList<Light2>> _collectionLights = new HashMap<Long, ArrayList<Light2>>();
      final HashMap<Long, ArrayList<SwitchWithType>> _collectionSwitches = new HashMap<Long, ArrayList<SwitchWithType>>();
      final HashMap<Long, ArrayList<SensorWithType>> _collectionSensors = new HashMap<Long, ArrayList<SensorWithType>>();
      final HashMap<Long, ArrayList<GatewayWithType>> _collectionGateways = new HashMap<Long, ArrayList<GatewayWithType>>();
      final HashMap<Long, ArrayList<DaylightAreaWithDevices>> _collectionDaylightAreas = new HashMap<Long, ArrayList<DaylightAreaWithDevices>>();
      final HashMap<Long, ArrayList<IotBackupZoneMetadata>> _collectionMetadata = new HashMap<Long, ArrayList<IotBackupZoneMetadata>>();
      final HashMap<Long, ArrayList<IotBackupIncompleteDevice>> _collectionUnSyncedDevices = new HashMap<Long, ArrayList<IotBackupIncompleteDevice>>();
      // First pass: seeds an empty list per zone id in each of the seven maps.
      while (_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<Light2> _tmpLightsCollection = _collectionLights.get(_tmpKey);
        if (_tmpLightsCollection == null) {
          _tmpLightsCollection = new ArrayList<Light2>();
          _collectionLights.put(_tmpKey, _tmpLightsCollection);
        }
        final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<SwitchWithType> _tmpSwitchesCollection = _collectionSwitches.get(_tmpKey_1);
        if (_tmpSwitchesCollection == null) {
          _tmpSwitchesCollection = new ArrayList<SwitchWithType>();
          _collectionSwitches.put(_tmpKey_1, _tmpSwitchesCollection);
        }
        final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<SensorWithType> _tmpSensorsCollection = _collectionSensors.get(_tmpKey_2);
        if (_tmpSensorsCollection == null) {
          _tmpSensorsCollection = new ArrayList<SensorWithType>();
          _collectionSensors.put(_tmpKey_2, _tmpSensorsCollection);
        }
        final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<GatewayWithType> _tmpGatewaysCollection = _collectionGateways.get(_tmpKey_3);
        if (_tmpGatewaysCollection == null) {
          _tmpGatewaysCollection = new ArrayList<GatewayWithType>();
          _collectionGateways.put(_tmpKey_3, _tmpGatewaysCollection);
        }
        final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<DaylightAreaWithDevices> _tmpDaylightAreasCollection = _collectionDaylightAreas.get(_tmpKey_4);
        if (_tmpDaylightAreasCollection == null) {
          _tmpDaylightAreasCollection = new ArrayList<DaylightAreaWithDevices>();
          _collectionDaylightAreas.put(_tmpKey_4, _tmpDaylightAreasCollection);
        }
        final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<IotBackupZoneMetadata> _tmpMetadataCollection = _collectionMetadata.get(_tmpKey_5);
        if (_tmpMetadataCollection == null) {
          _tmpMetadataCollection = new ArrayList<IotBackupZoneMetadata>();
          _collectionMetadata.put(_tmpKey_5, _tmpMetadataCollection);
        }
        final Long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<IotBackupIncompleteDevice> _tmpUnSyncedDevicesCollection = _collectionUnSyncedDevices.get(_tmpKey_6);
        if (_tmpUnSyncedDevicesCollection == null) {
          _tmpUnSyncedDevicesCollection = new ArrayList<IotBackupIncompleteDevice>();
          _collectionUnSyncedDevices.put(_tmpKey_6, _tmpUnSyncedDevicesCollection);
        }
      }
      // Rewinds before building zones.
      _cursor.moveToPosition(-1);
      // Lights of all zones in one pass per 999-id chunk.
      this.fillLightsByZone(_collectionLights);
      // Switches, which in turn load their scenes, scene levels and lights.
      this.fillSwitchesByZone(_collectionSwitches);
      // Sensors with their types, for the zone's own sensor list.
      this.fillSensorsByZone(_collectionSensors);
      // Gateways with their types.
      this.fillGatewaysByZone(_collectionGateways);
      // Daylight areas. This loads lights, sensors and metadata again for each area, as objects
      // separate from the zone-level ones above.
      this.fillDaylightAreasByZone(_collectionDaylightAreas);
      // Zone backup metadata matched on zone_id.
      this.fillZoneMetadata(_collectionMetadata);
      // Incomplete devices reached through the zone metadata table.
      this.fillIncompleteDevicesByZone(_collectionUnSyncedDevices);
      while(_cursor.moveToNext()) {
        // Each zone goes to its group's list; other group ids are skipped.
        final ArrayList<ZoneWithDevices> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final long _tmpZclZoneId;
          // zcl_zone_id and group_id are primitive longs read with no null check.
          _tmpZclZoneId = _cursor.getLong(_cursorIndexOfZclZoneId);
          final long _tmpGroupId;
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
          final boolean _tmpIsAutoCreated;
          final int _tmp;
          // 0 is false and any other stored value true; unlike the group query, auto-created zones
          // are not filtered out.
          _tmp = _cursor.getInt(_cursorIndexOfIsAutoCreated);
          _tmpIsAutoCreated = _tmp != 0;
          final int _tmpTaskLevel;
          _tmpTaskLevel = _cursor.getInt(_cursorIndexOfTaskLevel);
          final Long _tmpLastAppliedConfiguration;
          if (_cursor.isNull(_cursorIndexOfLastAppliedConfiguration)) {
            _tmpLastAppliedConfiguration = null;
          } else {
            _tmpLastAppliedConfiguration = _cursor.getLong(_cursorIndexOfLastAppliedConfiguration);
          }
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = this.dateConverter.toDate(_tmp_1);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = this.dateConverter.toDate(_tmp_2);
          final String _tmpUpdatedBy;
          if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
          }
          // Each relation's seeded list is looked up by zone id; an empty list is substituted only
          // as a guard.
          ArrayList<Light2> _tmpLightsCollection_1 = _collectionLights.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpLightsCollection_1 == null) {
            _tmpLightsCollection_1 = new ArrayList<Light2>();
          }
          ArrayList<SwitchWithType> _tmpSwitchesCollection_1 = _collectionSwitches.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpSwitchesCollection_1 == null) {
            _tmpSwitchesCollection_1 = new ArrayList<SwitchWithType>();
          }
          ArrayList<SensorWithType> _tmpSensorsCollection_1 = _collectionSensors.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpSensorsCollection_1 == null) {
            _tmpSensorsCollection_1 = new ArrayList<SensorWithType>();
          }
          ArrayList<GatewayWithType> _tmpGatewaysCollection_1 = _collectionGateways.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpGatewaysCollection_1 == null) {
            _tmpGatewaysCollection_1 = new ArrayList<GatewayWithType>();
          }
          ArrayList<DaylightAreaWithDevices> _tmpDaylightAreasCollection_1 = _collectionDaylightAreas.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpDaylightAreasCollection_1 == null) {
            _tmpDaylightAreasCollection_1 = new ArrayList<DaylightAreaWithDevices>();
          }
          ArrayList<IotBackupZoneMetadata> _tmpMetadataCollection_1 = _collectionMetadata.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpMetadataCollection_1 == null) {
            _tmpMetadataCollection_1 = new ArrayList<IotBackupZoneMetadata>();
          }
          ArrayList<IotBackupIncompleteDevice> _tmpUnSyncedDevicesCollection_1 = _collectionUnSyncedDevices.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpUnSyncedDevicesCollection_1 == null) {
            _tmpUnSyncedDevicesCollection_1 = new ArrayList<IotBackupIncompleteDevice>();
          }
          final ZoneWithDevices _item_1;
          // The seven lists follow the ten zone columns in the constructor, in the order the maps
          // were declared.
          _item_1 = new ZoneWithDevices(_tmpId,_tmpName,_tmpZclZoneId,_tmpGroupId,_tmpIsAutoCreated,_tmpTaskLevel,_tmpLastAppliedConfiguration,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy,_tmpLightsCollection_1,_tmpSwitchesCollection_1,_tmpSensorsCollection_1,_tmpGatewaysCollection_1,_tmpDaylightAreasCollection_1,_tmpMetadataCollection_1,_tmpUnSyncedDevicesCollection_1);
          // Added to the group's list, which findByAccountId passes into GroupWithZones.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return when group_id is absent.
      _cursor.close();
    }
  }
}
