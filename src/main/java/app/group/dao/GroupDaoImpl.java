/*
 * Implements DeviceStorage over Room for the group_data table, turning each row into a Group with
 * nested QrData, ColorTemperature, Brightness and four Scene values, and turning Groups back into
 * rows. getAll and getById bind their SQL arguments, look up every column index by name, and map
 * each row field by field. insert and getIndex write through two adapter objects built once in the
 * constructor, and both adapters share the RoomDatabase held in __db. removeByIds compiles its own
 * DELETE against the writable database. Every write runs inside a transaction that is ended in a
 * finally block, and every read releases its cursor and pooled query the same way.
 */
package app.group.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import lighting.model.Brightness;
import lighting.model.ColorTemperature;
import lighting.model.Group;
import lighting.model.QrData;
import lighting.model.Scene;

/**
 * The database passed to the constructor serves queries, transactions and both adapters, so all
 * work done through one instance goes to that one database.
 */
public final class GroupDaoImpl implements DeviceStorage {
    public final RoomDatabase __db;
    /**
     * Supplies the shared INSERT statement: insert acquires it, binds a Group, executes it and
     * releases it for reuse by the next call.
     */
    public final GroupInsertionAdapter __insertionAdapterOfGroup;
    /**
     * Supplies the UPDATE … WHERE id statement; getIndex calls its handle method.
     */
    public final GroupUpdateAdapter __updateAdapterOfGroup;

    /**
     * Both adapters are created here from the same database, so the fields are non-null from
     * construction on.
     */
    public GroupDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGroup = new GroupInsertionAdapter(__db);
        this.__updateAdapterOfGroup = new GroupUpdateAdapter(__db);
    }

    /**
     * Returns every row of group_data as a Group, in whatever order SQLite yields them, since the
     * query has no ORDER BY. An empty table gives an empty list, never null.
     */
    @Override
    public final List<Group> getAll() {
        final String _sql = "SELECT * FROM group_data";
        // acquire takes a query object from Room's shared pool for zero arguments. The finally
        // block hands it back, and it must not be used after release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room rejects this blocking call when the current thread belongs to a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        // The cursor starts before the first row, so the first moveToNext below lands on row one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indexes are resolved by name once, before the loop, so the mapping does not
            // depend on the column order of SELECT *. A missing column throws
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDefaultBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "default_brightness");
            final int _cursorIndexOfDefaultColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "default_color_temperature");
            final int _cursorIndexOfQrUserCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_user_certificate");
            final int _cursorIndexOfQrUserPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_user_private_key");
            final int _cursorIndexOfQrSiteCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_site_certificate");
            final int _cursorIndexOfQrPanId = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_pan_id");
            final int _cursorIndexOfQrIsTwEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_is_tw_enabled");
            final int _cursorIndexOfQrIsSecurityEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_is_security_enabled");
            final int _cursorIndexOfQrZoneAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_zone_address");
            final int _cursorIndexOfColorTemperatureMin = CursorUtil.getColumnIndexOrThrow(_cursor, "color_temperature_min");
            final int _cursorIndexOfColorTemperatureMax = CursorUtil.getColumnIndexOrThrow(_cursor, "color_temperature_max");
            final int _cursorIndexOfBrightnessMin = CursorUtil.getColumnIndexOrThrow(_cursor, "brightness_min");
            final int _cursorIndexOfBrightnessMax = CursorUtil.getColumnIndexOrThrow(_cursor, "brightness_max");
            final int _cursorIndexOfScene1Brightness = CursorUtil.getColumnIndexOrThrow(_cursor, "scene1_brightness");
            final int _cursorIndexOfScene1ColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "scene1_color_temperature");
            final int _cursorIndexOfScene2Brightness = CursorUtil.getColumnIndexOrThrow(_cursor, "scene2_brightness");
            final int _cursorIndexOfScene2ColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "scene2_color_temperature");
            final int _cursorIndexOfScene3Brightness = CursorUtil.getColumnIndexOrThrow(_cursor, "scene3_brightness");
            final int _cursorIndexOfScene3ColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "scene3_color_temperature");
            final int _cursorIndexOfScene4Brightness = CursorUtil.getColumnIndexOrThrow(_cursor, "scene4_brightness");
            final int _cursorIndexOfScene4ColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "scene4_color_temperature");
            // The list is sized to the row count up front. With zero rows the loop body never runs
            // and the empty list is returned.
            final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Group _item;
                final long _tmpId;
                // id is read as a primitive long with no null check, unlike the nullable columns
                // that follow.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                // Nullable scalar columns go through isNull so that SQL NULL becomes a Java null
                // and not a number. A row with default_brightness NULL yields defaultBrightness
                // null, while a stored 0 yields 0.
                final Integer _tmpDefaultBrightness;
                if (_cursor.isNull(_cursorIndexOfDefaultBrightness)) {
                    _tmpDefaultBrightness = null;
                } else {
                    _tmpDefaultBrightness = _cursor.getInt(_cursorIndexOfDefaultBrightness);
                }
                final Double _tmpDefaultColorTemperature;
                if (_cursor.isNull(_cursorIndexOfDefaultColorTemperature)) {
                    _tmpDefaultColorTemperature = null;
                } else {
                    _tmpDefaultColorTemperature = _cursor.getDouble(_cursorIndexOfDefaultColorTemperature);
                }
                // QrData is null only when all seven qr_ columns are NULL. If any one is set, a
                // QrData is built and the missing blobs stay null. The adapters write seven NULLs
                // for a null QrData but 1 or 0 for the two flags of any non-null one, so a saved
                // QrData whose blobs are all null still reads back as a QrData, not as null.
                final QrData _tmpQrData;
                if (_cursor.isNull(_cursorIndexOfQrUserCertificate) && _cursor.isNull(_cursorIndexOfQrUserPrivateKey) && _cursor.isNull(_cursorIndexOfQrSiteCertificate) && _cursor.isNull(_cursorIndexOfQrPanId) && _cursor.isNull(_cursorIndexOfQrIsTwEnabled) && _cursor.isNull(_cursorIndexOfQrIsSecurityEnabled) && _cursor.isNull(_cursorIndexOfQrZoneAddress)) {
                    _tmpQrData = null;
                } else {
                    final byte[] _tmpUserCertificate;
                    if (_cursor.isNull(_cursorIndexOfQrUserCertificate)) {
                        _tmpUserCertificate = null;
                    } else {
                        _tmpUserCertificate = _cursor.getBlob(_cursorIndexOfQrUserCertificate);
                    }
                    final byte[] _tmpUserPrivateKey;
                    if (_cursor.isNull(_cursorIndexOfQrUserPrivateKey)) {
                        _tmpUserPrivateKey = null;
                    } else {
                        _tmpUserPrivateKey = _cursor.getBlob(_cursorIndexOfQrUserPrivateKey);
                    }
                    final byte[] _tmpSiteCertificate;
                    if (_cursor.isNull(_cursorIndexOfQrSiteCertificate)) {
                        _tmpSiteCertificate = null;
                    } else {
                        _tmpSiteCertificate = _cursor.getBlob(_cursorIndexOfQrSiteCertificate);
                    }
                    final byte[] _tmpPanId;
                    if (_cursor.isNull(_cursorIndexOfQrPanId)) {
                        _tmpPanId = null;
                    } else {
                        _tmpPanId = _cursor.getBlob(_cursorIndexOfQrPanId);
                    }
                    // The flags are read with getInt and no isNull check, and any non-zero value
                    // means true: a stored 1 gives true and a stored 0 gives false.
                    final boolean _tmpIsTwEnabled;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfQrIsTwEnabled);
                    _tmpIsTwEnabled = _tmp != 0;
                    final boolean _tmpIsSecurityEnabled;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfQrIsSecurityEnabled);
                    _tmpIsSecurityEnabled = _tmp_1 != 0;
                    final byte[] _tmpZoneAddress;
                    if (_cursor.isNull(_cursorIndexOfQrZoneAddress)) {
                        _tmpZoneAddress = null;
                    } else {
                        _tmpZoneAddress = _cursor.getBlob(_cursorIndexOfQrZoneAddress);
                    }
                    _tmpQrData = new QrData(_tmpUserCertificate,_tmpUserPrivateKey,_tmpSiteCertificate,_tmpPanId,_tmpIsTwEnabled,_tmpIsSecurityEnabled,_tmpZoneAddress);
                }
                // The range is null only when both bounds are NULL. When just one bound is NULL,
                // the other is still read by getDouble with no null check of its own.
                final ColorTemperature _tmpColorTemperature;
                if (_cursor.isNull(_cursorIndexOfColorTemperatureMin) && _cursor.isNull(_cursorIndexOfColorTemperatureMax)) {
                    _tmpColorTemperature = null;
                } else {
                    final double _tmpMin;
                    _tmpMin = _cursor.getDouble(_cursorIndexOfColorTemperatureMin);
                    final double _tmpMax;
                    _tmpMax = _cursor.getDouble(_cursorIndexOfColorTemperatureMax);
                    _tmpColorTemperature = new ColorTemperature(_tmpMin,_tmpMax);
                }
                // Brightness bounds are read as long, while the ColorTemperature bounds above are
                // doubles. The same both-NULL rule decides whether a Brightness is built.
                final Brightness _tmpBrightness;
                if (_cursor.isNull(_cursorIndexOfBrightnessMin) && _cursor.isNull(_cursorIndexOfBrightnessMax)) {
                    _tmpBrightness = null;
                } else {
                    final long _tmpMin_1;
                    _tmpMin_1 = _cursor.getLong(_cursorIndexOfBrightnessMin);
                    final long _tmpMax_1;
                    _tmpMax_1 = _cursor.getLong(_cursorIndexOfBrightnessMax);
                    _tmpBrightness = new Brightness(_tmpMin_1,_tmpMax_1);
                }
                // A scene comes back null only when both its columns are NULL. A saved Scene(null,
                // null) therefore reads back as a null scene, while a scene with one value set
                // keeps the other as null.
                final Scene _tmpScene1;
                if (_cursor.isNull(_cursorIndexOfScene1Brightness) && _cursor.isNull(_cursorIndexOfScene1ColorTemperature)) {
                    _tmpScene1 = null;
                } else {
                    final Integer _tmpBrightness_1;
                    if (_cursor.isNull(_cursorIndexOfScene1Brightness)) {
                        _tmpBrightness_1 = null;
                    } else {
                        _tmpBrightness_1 = _cursor.getInt(_cursorIndexOfScene1Brightness);
                    }
                    final Double _tmpColorTemperature_1;
                    if (_cursor.isNull(_cursorIndexOfScene1ColorTemperature)) {
                        _tmpColorTemperature_1 = null;
                    } else {
                        _tmpColorTemperature_1 = _cursor.getDouble(_cursorIndexOfScene1ColorTemperature);
                    }
                    _tmpScene1 = new Scene(_tmpBrightness_1,_tmpColorTemperature_1);
                }
                // Scenes 2 to 4 repeat the scene 1 mapping, each with its own column pair.
                final Scene _tmpScene2;
                if (_cursor.isNull(_cursorIndexOfScene2Brightness) && _cursor.isNull(_cursorIndexOfScene2ColorTemperature)) {
                    _tmpScene2 = null;
                } else {
                    final Integer _tmpBrightness_2;
                    if (_cursor.isNull(_cursorIndexOfScene2Brightness)) {
                        _tmpBrightness_2 = null;
                    } else {
                        _tmpBrightness_2 = _cursor.getInt(_cursorIndexOfScene2Brightness);
                    }
                    final Double _tmpColorTemperature_2;
                    if (_cursor.isNull(_cursorIndexOfScene2ColorTemperature)) {
                        _tmpColorTemperature_2 = null;
                    } else {
                        _tmpColorTemperature_2 = _cursor.getDouble(_cursorIndexOfScene2ColorTemperature);
                    }
                    _tmpScene2 = new Scene(_tmpBrightness_2,_tmpColorTemperature_2);
                }
                final Scene _tmpScene3;
                if (_cursor.isNull(_cursorIndexOfScene3Brightness) && _cursor.isNull(_cursorIndexOfScene3ColorTemperature)) {
                    _tmpScene3 = null;
                } else {
                    final Integer _tmpBrightness_3;
                    if (_cursor.isNull(_cursorIndexOfScene3Brightness)) {
                        _tmpBrightness_3 = null;
                    } else {
                        _tmpBrightness_3 = _cursor.getInt(_cursorIndexOfScene3Brightness);
                    }
                    final Double _tmpColorTemperature_3;
                    if (_cursor.isNull(_cursorIndexOfScene3ColorTemperature)) {
                        _tmpColorTemperature_3 = null;
                    } else {
                        _tmpColorTemperature_3 = _cursor.getDouble(_cursorIndexOfScene3ColorTemperature);
                    }
                    _tmpScene3 = new Scene(_tmpBrightness_3,_tmpColorTemperature_3);
                }
                final Scene _tmpScene4;
                if (_cursor.isNull(_cursorIndexOfScene4Brightness) && _cursor.isNull(_cursorIndexOfScene4ColorTemperature)) {
                    _tmpScene4 = null;
                } else {
                    final Integer _tmpBrightness_4;
                    if (_cursor.isNull(_cursorIndexOfScene4Brightness)) {
                        _tmpBrightness_4 = null;
                    } else {
                        _tmpBrightness_4 = _cursor.getInt(_cursorIndexOfScene4Brightness);
                    }
                    final Double _tmpColorTemperature_4;
                    if (_cursor.isNull(_cursorIndexOfScene4ColorTemperature)) {
                        _tmpColorTemperature_4 = null;
                    } else {
                        _tmpColorTemperature_4 = _cursor.getDouble(_cursorIndexOfScene4ColorTemperature);
                    }
                    _tmpScene4 = new Scene(_tmpBrightness_4,_tmpColorTemperature_4);
                }
                // Arguments follow the Group constructor order: id, name, QrData, color range,
                // brightness range, the two defaults, then scenes 1 to 4.
                _item = new Group(_tmpId,_tmpName,_tmpQrData,_tmpColorTemperature,_tmpBrightness,_tmpDefaultBrightness,_tmpDefaultColorTemperature,_tmpScene1,_tmpScene2,_tmpScene3,_tmpScene4);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing and releasing run even when mapping throws, so the pooled query object is
            // always handed back.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one group by id and returns null when no row matches. If several rows matched, only
     * the first would be mapped.
     */
    @Override
    public final Group getById(final long id) {
        final String _sql = "SELECT * FROM group_data WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite arguments are 1-based, so the single id is bound at index 1, not pasted into the
        // SQL text.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDefaultBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "default_brightness");
            final int _cursorIndexOfDefaultColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "default_color_temperature");
            final int _cursorIndexOfQrUserCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_user_certificate");
            final int _cursorIndexOfQrUserPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_user_private_key");
            final int _cursorIndexOfQrSiteCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_site_certificate");
            final int _cursorIndexOfQrPanId = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_pan_id");
            final int _cursorIndexOfQrIsTwEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_is_tw_enabled");
            final int _cursorIndexOfQrIsSecurityEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_is_security_enabled");
            final int _cursorIndexOfQrZoneAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_zone_address");
            final int _cursorIndexOfColorTemperatureMin = CursorUtil.getColumnIndexOrThrow(_cursor, "color_temperature_min");
            final int _cursorIndexOfColorTemperatureMax = CursorUtil.getColumnIndexOrThrow(_cursor, "color_temperature_max");
            final int _cursorIndexOfBrightnessMin = CursorUtil.getColumnIndexOrThrow(_cursor, "brightness_min");
            final int _cursorIndexOfBrightnessMax = CursorUtil.getColumnIndexOrThrow(_cursor, "brightness_max");
            final int _cursorIndexOfScene1Brightness = CursorUtil.getColumnIndexOrThrow(_cursor, "scene1_brightness");
            final int _cursorIndexOfScene1ColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "scene1_color_temperature");
            final int _cursorIndexOfScene2Brightness = CursorUtil.getColumnIndexOrThrow(_cursor, "scene2_brightness");
            final int _cursorIndexOfScene2ColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "scene2_color_temperature");
            final int _cursorIndexOfScene3Brightness = CursorUtil.getColumnIndexOrThrow(_cursor, "scene3_brightness");
            final int _cursorIndexOfScene3ColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "scene3_color_temperature");
            final int _cursorIndexOfScene4Brightness = CursorUtil.getColumnIndexOrThrow(_cursor, "scene4_brightness");
            final int _cursorIndexOfScene4ColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "scene4_color_temperature");
            final Group _result;
            // moveToFirst is false on an empty result, which is how a missing id becomes a null
            // return and not an exception.
            if(_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final Integer _tmpDefaultBrightness;
                if (_cursor.isNull(_cursorIndexOfDefaultBrightness)) {
                    _tmpDefaultBrightness = null;
                } else {
                    _tmpDefaultBrightness = _cursor.getInt(_cursorIndexOfDefaultBrightness);
                }
                final Double _tmpDefaultColorTemperature;
                if (_cursor.isNull(_cursorIndexOfDefaultColorTemperature)) {
                    _tmpDefaultColorTemperature = null;
                } else {
                    _tmpDefaultColorTemperature = _cursor.getDouble(_cursorIndexOfDefaultColorTemperature);
                }
                final QrData _tmpQrData;
                // The same all-NULL rule as in getAll decides whether QrData is null.
                if (_cursor.isNull(_cursorIndexOfQrUserCertificate) && _cursor.isNull(_cursorIndexOfQrUserPrivateKey) && _cursor.isNull(_cursorIndexOfQrSiteCertificate) && _cursor.isNull(_cursorIndexOfQrPanId) && _cursor.isNull(_cursorIndexOfQrIsTwEnabled) && _cursor.isNull(_cursorIndexOfQrIsSecurityEnabled) && _cursor.isNull(_cursorIndexOfQrZoneAddress)) {
                    _tmpQrData = null;
                } else {
                    final byte[] _tmpUserCertificate;
                    if (_cursor.isNull(_cursorIndexOfQrUserCertificate)) {
                        _tmpUserCertificate = null;
                    } else {
                        _tmpUserCertificate = _cursor.getBlob(_cursorIndexOfQrUserCertificate);
                    }
                    final byte[] _tmpUserPrivateKey;
                    if (_cursor.isNull(_cursorIndexOfQrUserPrivateKey)) {
                        _tmpUserPrivateKey = null;
                    } else {
                        _tmpUserPrivateKey = _cursor.getBlob(_cursorIndexOfQrUserPrivateKey);
                    }
                    final byte[] _tmpSiteCertificate;
                    if (_cursor.isNull(_cursorIndexOfQrSiteCertificate)) {
                        _tmpSiteCertificate = null;
                    } else {
                        _tmpSiteCertificate = _cursor.getBlob(_cursorIndexOfQrSiteCertificate);
                    }
                    final byte[] _tmpPanId;
                    if (_cursor.isNull(_cursorIndexOfQrPanId)) {
                        _tmpPanId = null;
                    } else {
                        _tmpPanId = _cursor.getBlob(_cursorIndexOfQrPanId);
                    }
                    final boolean _tmpIsTwEnabled;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfQrIsTwEnabled);
                    _tmpIsTwEnabled = _tmp != 0;
                    final boolean _tmpIsSecurityEnabled;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfQrIsSecurityEnabled);
                    _tmpIsSecurityEnabled = _tmp_1 != 0;
                    final byte[] _tmpZoneAddress;
                    if (_cursor.isNull(_cursorIndexOfQrZoneAddress)) {
                        _tmpZoneAddress = null;
                    } else {
                        _tmpZoneAddress = _cursor.getBlob(_cursorIndexOfQrZoneAddress);
                    }
                    _tmpQrData = new QrData(_tmpUserCertificate,_tmpUserPrivateKey,_tmpSiteCertificate,_tmpPanId,_tmpIsTwEnabled,_tmpIsSecurityEnabled,_tmpZoneAddress);
                }
                final ColorTemperature _tmpColorTemperature;
                if (_cursor.isNull(_cursorIndexOfColorTemperatureMin) && _cursor.isNull(_cursorIndexOfColorTemperatureMax)) {
                    _tmpColorTemperature = null;
                } else {
                    final double _tmpMin;
                    _tmpMin = _cursor.getDouble(_cursorIndexOfColorTemperatureMin);
                    final double _tmpMax;
                    _tmpMax = _cursor.getDouble(_cursorIndexOfColorTemperatureMax);
                    _tmpColorTemperature = new ColorTemperature(_tmpMin,_tmpMax);
                }
                final Brightness _tmpBrightness;
                if (_cursor.isNull(_cursorIndexOfBrightnessMin) && _cursor.isNull(_cursorIndexOfBrightnessMax)) {
                    _tmpBrightness = null;
                } else {
                    final long _tmpMin_1;
                    _tmpMin_1 = _cursor.getLong(_cursorIndexOfBrightnessMin);
                    final long _tmpMax_1;
                    _tmpMax_1 = _cursor.getLong(_cursorIndexOfBrightnessMax);
                    _tmpBrightness = new Brightness(_tmpMin_1,_tmpMax_1);
                }
                final Scene _tmpScene1;
                if (_cursor.isNull(_cursorIndexOfScene1Brightness) && _cursor.isNull(_cursorIndexOfScene1ColorTemperature)) {
                    _tmpScene1 = null;
                } else {
                    final Integer _tmpBrightness_1;
                    if (_cursor.isNull(_cursorIndexOfScene1Brightness)) {
                        _tmpBrightness_1 = null;
                    } else {
                        _tmpBrightness_1 = _cursor.getInt(_cursorIndexOfScene1Brightness);
                    }
                    final Double _tmpColorTemperature_1;
                    if (_cursor.isNull(_cursorIndexOfScene1ColorTemperature)) {
                        _tmpColorTemperature_1 = null;
                    } else {
                        _tmpColorTemperature_1 = _cursor.getDouble(_cursorIndexOfScene1ColorTemperature);
                    }
                    _tmpScene1 = new Scene(_tmpBrightness_1,_tmpColorTemperature_1);
                }
                final Scene _tmpScene2;
                if (_cursor.isNull(_cursorIndexOfScene2Brightness) && _cursor.isNull(_cursorIndexOfScene2ColorTemperature)) {
                    _tmpScene2 = null;
                } else {
                    final Integer _tmpBrightness_2;
                    if (_cursor.isNull(_cursorIndexOfScene2Brightness)) {
                        _tmpBrightness_2 = null;
                    } else {
                        _tmpBrightness_2 = _cursor.getInt(_cursorIndexOfScene2Brightness);
                    }
                    final Double _tmpColorTemperature_2;
                    if (_cursor.isNull(_cursorIndexOfScene2ColorTemperature)) {
                        _tmpColorTemperature_2 = null;
                    } else {
                        _tmpColorTemperature_2 = _cursor.getDouble(_cursorIndexOfScene2ColorTemperature);
                    }
                    _tmpScene2 = new Scene(_tmpBrightness_2,_tmpColorTemperature_2);
                }
                final Scene _tmpScene3;
                if (_cursor.isNull(_cursorIndexOfScene3Brightness) && _cursor.isNull(_cursorIndexOfScene3ColorTemperature)) {
                    _tmpScene3 = null;
                } else {
                    final Integer _tmpBrightness_3;
                    if (_cursor.isNull(_cursorIndexOfScene3Brightness)) {
                        _tmpBrightness_3 = null;
                    } else {
                        _tmpBrightness_3 = _cursor.getInt(_cursorIndexOfScene3Brightness);
                    }
                    final Double _tmpColorTemperature_3;
                    if (_cursor.isNull(_cursorIndexOfScene3ColorTemperature)) {
                        _tmpColorTemperature_3 = null;
                    } else {
                        _tmpColorTemperature_3 = _cursor.getDouble(_cursorIndexOfScene3ColorTemperature);
                    }
                    _tmpScene3 = new Scene(_tmpBrightness_3,_tmpColorTemperature_3);
                }
                final Scene _tmpScene4;
                if (_cursor.isNull(_cursorIndexOfScene4Brightness) && _cursor.isNull(_cursorIndexOfScene4ColorTemperature)) {
                    _tmpScene4 = null;
                } else {
                    final Integer _tmpBrightness_4;
                    if (_cursor.isNull(_cursorIndexOfScene4Brightness)) {
                        _tmpBrightness_4 = null;
                    } else {
                        _tmpBrightness_4 = _cursor.getInt(_cursorIndexOfScene4Brightness);
                    }
                    final Double _tmpColorTemperature_4;
                    if (_cursor.isNull(_cursorIndexOfScene4ColorTemperature)) {
                        _tmpColorTemperature_4 = null;
                    } else {
                        _tmpColorTemperature_4 = _cursor.getDouble(_cursorIndexOfScene4ColorTemperature);
                    }
                    _tmpScene4 = new Scene(_tmpBrightness_4,_tmpColorTemperature_4);
                }
                // This mapping repeats getAll's loop body, so a column added to group_data must be
                // mapped in both methods and bound in both adapters.
                _result = new Group(_tmpId,_tmpName,_tmpQrData,_tmpColorTemperature,_tmpBrightness,_tmpDefaultBrightness,_tmpDefaultColorTemperature,_tmpScene1,_tmpScene2,_tmpScene3,_tmpScene4);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts group through GroupInsertionAdapter inside a transaction and returns the rowid from
     * executeInsert. The query's nullif sends NULL instead of an id of 0. A key conflict makes OR
     * ABORT throw instead of replacing the existing row.
     */
    @Override
    public final long insert(final Group group) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // insert is assigned only inside the try, so the return is reached only after
        // executeInsert succeeds. Any exception propagates once endTransaction has run.
        long insert;
        try {
            final SupportSQLiteStatement _stmt = __insertionAdapterOfGroup.acquire();
            try {
                __insertionAdapterOfGroup.bind(_stmt, group);
                insert = _stmt.executeInsert();
            } finally {
                // Releasing in finally hands the shared statement back to the adapter even if
                // binding or execution throws, so later inserts can reuse it.
                __insertionAdapterOfGroup.release(_stmt);
            }
            // If setTransactionSuccessful is not reached, endTransaction rolls the insert back.
            // This is what happens when an exception leaves the try.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return insert;
    }

    /**
     * Deletes every row whose id is in groupIds with one DELETE … IN statement; the list must be
     * non-null, since its size is taken first. The SQL is built per call with one placeholder per
     * element, so three ids produce IN (?,?,?), bound as arguments 1 to 3 in list order. A null
     * element binds NULL, which no id equals under SQL comparison, so it removes nothing.
     */
    @Override
    public final void removeByIds(final List<Long> groupIds) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM group_data WHERE id IN (");
        final int _inputSize = groupIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // compiles the statement on the writable database of the open helper
        __db.assertNotMainThread();
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __db.getOpenHelper().getWritableDatabase().compileStatement(_sql);
        // _argIndex starts at 1 and advances once per element, null or not, so the k-th list item
        // always fills the k-th placeholder.
        int _argIndex = 1;
        for (Long _item : groupIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Only execution is wrapped in the transaction, so the deletes for all listed ids commit
        // together or not at all. The affected-row count is not returned.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes group over the row with the same id through GroupUpdateAdapter inside a transaction,
     * and returns the number of rows changed. A group whose id has no stored row yields 0 and
     * changes nothing.
     */
    @Override
    public final int getIndex(final Group group) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle binds the group, runs the UPDATE and returns its row count. Since the total
            // starts at 0, the method returns exactly that count for this one group.
            _total += __updateAdapterOfGroup.handle(group);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _total;
    }
}
